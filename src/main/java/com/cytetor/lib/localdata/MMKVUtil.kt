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
