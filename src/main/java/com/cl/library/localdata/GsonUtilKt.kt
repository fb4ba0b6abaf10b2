@file:JvmName("GsonUtilKt")

package com.cl.library.localdata

/**
 * T is the receiver's static type, and Gson writes the value as that type.
 */
inline fun <reified T> T.toJson(): String {
    return GsonUtil.toJson(this)
}

/**
 * T comes from an explicit argument or the expected type; empty input gives null.
 */
inline fun <reified T> String.toBean(): T? {
    return GsonUtil.fromJson<T>(this)
}
