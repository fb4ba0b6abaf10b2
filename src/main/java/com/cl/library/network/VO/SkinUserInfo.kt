/*
 * Holds a non-null nickname and four Int counts, all required.
 */
package com.cl.library.network.VO

data class SkinUserInfo(
    val nickname: String,
    val gold: Int,
    val liveness: Int,
    val receiveLivenessTimes: Int,
    val redPacket: Int
)
