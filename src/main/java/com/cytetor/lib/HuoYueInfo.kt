package com.cytetor.lib

/**
 * 活跃领取: state 0 granted, 1 video first, other states none left today.
 */
data class HuoYueInfo(
    val state: Int,
    val liveness: Int
)
