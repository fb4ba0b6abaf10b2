package com.cytetor.lib

/**
 * 皮肤; viewTimes counts the reward videos watched for it.
 */
data class PifuListInfo(
    val id: String,
    val name: String,
    val imageUrl: String,
    val receivedNum: Int,
    val gold: Int,
    var viewTimes: Int
)
