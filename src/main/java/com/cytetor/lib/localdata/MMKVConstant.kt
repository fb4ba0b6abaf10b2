/*
 * Holds the string keys under which app values are stored in MMKV, plus a logout helper that
 * writes through the Boolean putMMKV extension.
 */
package com.cytetor.lib.localdata

object MMKVConstant {

    val login: String = "login"

    val gold: String = "gold"

    //活跃人数
    val active: String = "active"

    //游戏昵称
    val nickname: String = "nickname"

    val deviceId: String = "deviceId"

    val token: String = "token"

    val caigeToken: String = "caigeToken"

    val caigeLogin: String = "caigeLogin"

    //是否同意隐私
    val yinsi: String = "yinsi"

    val userId: String = "userId"

    val splashAd: String = "splashAd"

    val splashAdShow: String = "splashAdShow"

    val fullAd: String = "fullAd"

    val fullAdShow: String = "fullAdShow"

    val rewardAd: String = "rewardAd"

    val rewardAdShow: String = "rewardAdShow"

    // 是否同意隐私
    val yinSiAgree: String = "yinSiAgree"
    // 是否拒绝隐私
    val yinSiRefuse: String = "yinSiRefuse"

    //活跃数据
    val huoyueData: String = "huoyuData"
    //活跃领取
    val huoyueLingqu: String = "huoyueLingqu"




    /**
     * Only sets the login key to false; token, userId and every other stored key keep their
     * values.
     */
    fun loginOut() {
        false.putMMKV(login)
    }

}
