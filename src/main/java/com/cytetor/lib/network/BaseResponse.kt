/*
 * Wraps each API reply as a status code, message and typed payload.
 */
package com.cytetor.lib.network

data class BaseResponse<T>(
    val code: Int, val msg: String, val data: T
)
