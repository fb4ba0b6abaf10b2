/*
 * Turns a parameter map into an encrypted JSON request body. It adds a timestamp, serialises the
 * map with fastjson, RSA-encrypts the string with the embedded public key, and wraps the result as
 * {"data": cipher}.
 */
package com.cytetor.lib.network.intcepter

import com.alibaba.fastjson.JSONObject
import com.cytetor.lib.util.AndroidRSAUtil
import com.cytetor.lib.util.LogUtil

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RequestParse {
    companion object {
        fun commonParse(map: HashMap<String, Any>): RequestBody {
            // The timestamp is in whole seconds and is written into the caller's own map, so a
            // reused map keeps the key, which is overwritten on each call.
            map["timestamp"] = System.currentTimeMillis() / 1000
            val  mRequestParamJSONString : String = JSONObject.toJSONString(map)
            LogUtil.i("http_net 请求的参数hashmap" , mRequestParamJSONString)
            val finalPrams = AndroidRSAUtil.publicEncrypt(mRequestParamJSONString , AndroidRSAUtil.getPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCg4KP+rMfLivDevnMC0Xabs3h5ekUa085BFi5/OGZ4X6ZUoS0yVkjlqQiRuSHFxpQRnqJEPihlbSvbuoyC+NKenZC+yqDfuHe/XvhClmNnG54isVkA138M3XSX2dJSTXoSbthDDf1Nk+UxEZ3KjXImgEQVkYTieqxU3giGLnqPGQIDAQAB"))
            val hashmapNew = HashMap<String , Any>()
            hashmapNew["data"] = finalPrams
            LogUtil.i("http_net 加密后请求的参数hashmap" , hashmapNew.toString())

            return JSONObject.toJSONString(hashmapNew).toRequestBody(
                "application/json;charset=UTF-8".toMediaType()
            )
        }
    }
}
