/*
 * Nullable user fields; only the three Int fields default to zero.
 */
package com.cl.library.network.VO

data class UserInfo(
    val headImgUrl: String?,
    val nickname: String?,
    val gold: Int?=0,
    val questionId: Int? = 0,
    val questionIndex: Int?=0
)
