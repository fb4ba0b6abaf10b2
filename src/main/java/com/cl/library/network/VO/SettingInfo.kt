package com.cl.library.network.VO

/**
 * 基础信息
 */
data class SettingInfo(
    val zone: String? = "",
    //广告ID
    val adId: String? = "",
    val showAd: Boolean? = false
)
