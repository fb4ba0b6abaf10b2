/*
 * Reified helpers over one shared Gson instance; the extension functions below only forward to
 * them.
 */
package com.cl.library.localdata

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object GsonUtil {

    val gson = Gson()

    inline fun <reified T> toJson(instance: T): String {
        return gson.toJson(instance, object : TypeToken<T>() {}.type)
    }

    inline fun <reified T> fromJson(jsonStr: String): T? {
        // Anonymous TypeToken subclass keeps T's generic arguments, e.g. List<Foo>.
        return gson.fromJson(jsonStr, object : TypeToken<T>() {}.type)
    }
}

inline fun <reified T> T.toJson(): String {
    return GsonUtil.toJson(this)
}

inline fun <reified T> String.toBean(): T? {
    return GsonUtil.fromJson<T>(this)
}
