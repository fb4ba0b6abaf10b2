@file:JvmName("MMKVUtilKt")

package com.cytetor.lib.localdata

import com.cl.library.localdata.GsonUtil
import com.google.gson.reflect.TypeToken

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

/**
 * 两参数形式: putMMKV(value, key)
 */
@JvmName("putBooleanMMKV")
fun putMMKV(value: Boolean, key: String): Boolean = value.putMMKV(key)

@JvmName("putIntMMKV")
fun putMMKV(value: Int, key: String): Boolean = value.putMMKV(key)

@JvmName("putStringMMKV")
fun putMMKV(value: String, key: String): Boolean = value.putMMKV(key)
