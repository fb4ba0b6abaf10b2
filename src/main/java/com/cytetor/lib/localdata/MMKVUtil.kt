package com.cytetor.lib.localdata

import com.cl.library.localdata.GsonUtil
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

object MMKVUtil {

    val mmkv: MMKV = MMKV.defaultMMKV()

    inline fun <reified T> getByKey(key: String): T? {
        val strJson = mmkv.decodeString(key, null)
        return if (strJson != null) GsonUtil.gson.fromJson(strJson,
            object : TypeToken<T>() {}.type) else null

    }

    fun decodeInt(key: String): Int {
        return mmkv.decodeInt(key, 0)
    }

    fun decodeFloat(key: String): Float {
        return mmkv.decodeFloat(key, 0f)
    }

    fun decodeLong(key: String): Long {
        return mmkv.decodeLong(key, 0)
    }

    fun decodeString(key: String): String {
        return mmkv.decodeString(key,"")
    }

    fun decodeStringSet(key: String): Set<String> {
        return mmkv.decodeStringSet(key, emptySet())
    }

    fun decodeBoolean(key: String): Boolean {
        return mmkv.decodeBool(key, false)
    }


    fun decodeAny(key: String): JsonObject? {

        val strJson = mmkv.decodeString(key, null)
        return if (strJson != null) GsonUtil.gson.fromJson(strJson,
            object : TypeToken<JsonObject>() {}.type) else null
    }

}

/**
 * float 字段转 MM
 * @param key mm 存储字段单例
 */
fun Float.putMMKV(key: String): Boolean {
    return MMKVUtil.mmkv.putFloat(key, this).commit()
}

/**
 * int 字段转 MM
 * @param key mm 存储字段单例
 */
fun Int.putMMKV(key: String): Boolean {
    return MMKVUtil.mmkv.putInt(key, this).commit()

}

/**
 * string 字段转 MM
 * @param key mm 存储字段单例
 */
fun String.putMMKV(key: String): Boolean {
    return MMKVUtil.mmkv.putString(key, this).commit()

}

/**
 * Set<String> 字段转 MM
 * @param key mm 存储字段单例
 */
fun Set<String>.putMMKV(key: String): Boolean {
    return MMKVUtil.mmkv.putStringSet(key, this).commit()

}

/**
 * bool 字段转 MM
 * @param key mm 存储字段单例
 */
fun Boolean.putMMKV(key: String): Boolean {
    return MMKVUtil.mmkv.putBoolean(key, this).commit()

}

/**
 * long 字段转 MM
 * @param key mm 存储字段单例
 */
fun Long.putMMKV(key: String): Boolean {
    return MMKVUtil.mmkv.putLong(key, this).commit()

}

/**
 * 任意 字段转 MM
 * @param key mm 存储字段单例
 */
fun Any.putMMKV(key: String): Boolean {

    return MMKVUtil.mmkv.putString(key,
        GsonUtil.gson.toJson(this, object : TypeToken<Any>() {}.type)).commit()

}
