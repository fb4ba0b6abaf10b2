/*
 * Calls a skin-reward backend: each public method puts the stored token and any arguments into a
 * map, passes it through RequestParse.commonParse, and posts it inside launch. The reply goes into
 * one of five LiveData fields, and the failure branch sets that field to null. skinDeviceLogin
 * stores the token that the other methods read from MMKV. skinUserInfo and skin_skin_report also
 * write profile values back to MMKV and post LiveEventBus events so other observers can refresh.
 * The two report methods publish no LiveData.
 */
package com.melvivia.huanfu.vm

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.cl.library.localdata.LiveEventConstant
import com.cl.library.network.VO.SkinAwardFirst
import com.cl.library.network.VO.SkinUserInfo
import com.cytetor.lib.HuoYueInfo
import com.cytetor.lib.PiFutype
import com.cytetor.lib.PifuListInfo
import com.cytetor.lib.SkinReport
import com.cytetor.lib.localdata.MMKVConstant
import com.cytetor.lib.localdata.MMKVUtil
import com.cytetor.lib.localdata.putMMKV
import com.cytetor.lib.network.BaseVM
import com.cytetor.lib.network.launch
import com.cytetor.lib.network.intcepter.RequestParse
import com.cytetor.lib.util.LogUtil
import com.cytetor.lib.util.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus

class HuanfuVM : BaseVM() {
    val skinAward = MutableLiveData<SkinAwardFirst>()
    val skinUserInfo = MutableLiveData<SkinUserInfo>()
    val skinPiFuType = MutableLiveData<List<PiFutype>>()
    val skinPifu = MutableLiveData<List<PifuListInfo>>()
    val skinHuoyue = MutableLiveData<HuoYueInfo>()
    fun skinDeviceLogin(){
        // With a missing or empty device id, no request is sent and skinAward keeps its old value;
        // only a toast is shown.
        if (TextUtils.isEmpty(MMKVUtil.decodeString(MMKVConstant.deviceId))){
            ToastUtil.showToast("登录失败，请稍后再试")
            return
        }
        val map = HashMap<String, Any>()
        map["device"] = MMKVUtil.decodeString(MMKVConstant.deviceId)
        val body = RequestParse.commonParse(map)
        launch(
            {
                val service = request()
                val result =
                    post(
                        service.skin_award_first(body),
                        isRequestLoading = true
                    )
                // The token is overwritten only when both result and token are non-null, while the
                // login flag is written on every successful return, whether or not a token came
                // back.
                result?.token?.let { it.putMMKV(MMKVConstant.token) }
                true.putMMKV(MMKVConstant.login)
                skinAward.value = result
            },
            {
                // Observers receive null on failure, so they must treat null as the error case
                // rather than as an empty award.
                skinAward.value = null
            })
    }
    fun skinUserInfo(){
        val map = HashMap<String, Any>()
        map["token"] = MMKVUtil.decodeString(MMKVConstant.token)
        val body = RequestParse.commonParse(map)
        launch(
            {
                val service = request()
                val result =
                    post(
                        service.skin_get_user_info(body),
                        isRequestLoading = false
                    )
                // Each profile field is stored only when present, so a field missing from the
                // reply leaves the previously stored value in MMKV.
                result?.gold?.let { it.putMMKV(MMKVConstant.gold) }
                result?.liveness?.let { it.putMMKV(MMKVConstant.active) }
                result?.nickname?.let { it.putMMKV(MMKVConstant.nickname) }
                // The event is posted before skinUserInfo is set, so listeners that react to it
                // read the freshly written MMKV values, not the LiveData.
                LiveEventBus.get<Any?>(LiveEventConstant.userInfo).post(true)
                skinUserInfo.value = result
            },
            {
                skinUserInfo.value = null
            })
    }

    fun skin_get_games(){
        val map = HashMap<String, Any>()
        map["token"] = MMKVUtil.decodeString(MMKVConstant.token)
        val body = RequestParse.commonParse(map)
        launch(
            {
                val service = request()
                val result =
                    post(
                        service.skin_get_games(body),
                        isRequestLoading = true
                    )
                skinPiFuType.value = result
            },
            {
                skinPiFuType.value = null
            })
    }

    fun skin_get_skins(skinName:String,gameId:Int,pageIndex:Int) {
        val map = HashMap<String, Any>()
        map["token"] = MMKVUtil.decodeString(MMKVConstant.token)
        map["gameId"] = gameId
        map["pageIndex"] = pageIndex
        val body = RequestParse.commonParse(map)
        launch(
            {
                val service = request()
                val result =
                    post(
                        service.skin_get_skins(body),
                        isRequestLoading = true
                    )
                // Each call replaces the list with the page just fetched; an observer that pages
                // must append the pages itself.
                skinPifu.value = result
            },
            {
                skinPifu.value = null
            })
    }

    fun skin_receive_liveness() {
        val map = HashMap<String, Any>()
        map["token"] = MMKVUtil.decodeString(MMKVConstant.token)
        val body = RequestParse.commonParse(map)
        launch(
            {
                val service = request()
                val result =
                    post(
                        service.skin_receive_liveness(body),
                        isRequestLoading = true
                    )
                skinHuoyue.value = result
            },
            {
                skinHuoyue.value = null
            })
    }

    /**
     * There is no failure lambda and the reply is discarded, so callers get no signal either way.
     */
    fun skin_liveness_report(){
        val map = HashMap<String, Any>()
        map["token"] = MMKVUtil.decodeString(MMKVConstant.token)
        val body = RequestParse.commonParse(map)
        launch(
            {
                val service = request()
                post(
                    service.skin_liveness_report(body),
                    isRequestLoading = true
                )
            })
    }

    fun skin_skin_report(id:String){
        val map = HashMap<String, Any>()
        map["token"] = MMKVUtil.decodeString(MMKVConstant.token)
        map["id"] = id
        val body = RequestParse.commonParse(map)
        launch(
            {
                val service = request()
               val skinReport: SkinReport? = post(
                    service.skin_skin_report(body),
                    isRequestLoading = true
                )
                LogUtil.i("Fasfasdfdsaf","gold:=${skinReport}")
                skinReport?.let {
                    // add the reported reward to the locally stored gold
                    (MMKVUtil.decodeInt(MMKVConstant.gold)+it.gold).putMMKV(MMKVConstant.gold)
                    // This event carries only the increment, not the new total; the userInfo event
                    // that follows asks listeners to reload the whole profile.
                    LiveEventBus.get<Any?>(LiveEventConstant.gold).post(it.gold)
                    LiveEventBus.get<Any?>(LiveEventConstant.userInfo).post(true)
                }
            })
    }
}
