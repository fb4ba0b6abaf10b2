/*
 * Checks the networking layer: RSA block encryption, request bodies, BaseVM code handling and
 * launch routing, the Retrofit services, and the header and crypt interceptors. serve starts a
 * loopback HTTP server on a free port, whose handler returns a status and a body. It keeps the
 * server so it can be stopped after the test and returns the server's base URL. seen gathers what
 * the handlers observed, in order.
 */
package com.cytetor.lib

import android.os.Looper.getMainLooper
import com.cytetor.lib.localdata.MMKVConstant
import com.cytetor.lib.localdata.MMKVUtil
import com.cytetor.lib.localdata.putMMKV
import com.cytetor.lib.network.*
import com.cytetor.lib.network.intcepter.*
import com.cytetor.lib.util.AndroidRSAUtil
import com.melvivia.huanfu.AppTest
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.*
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.security.KeyPairGenerator
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import javax.crypto.Cipher

class NetworkTest : AppTest() {
    private val servers = mutableListOf<HttpServer>()
    private val seen = mutableListOf<String>()

    @After fun stop() = servers.forEach { it.stop(0) }

    private fun serve(handle: (HttpExchange) -> Pair<Int, String>): String {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/") { ex ->
            val (code, body) = handle(ex)
            // The length is the byte count, not the character count, so multibyte bodies are sent
            // whole.
            ex.sendResponseHeaders(code, body.toByteArray().size.toLong())
            ex.responseBody.use { it.write(body.toByteArray()) }
        }
        servers += s.apply { start() }
        return "http://127.0.0.1:${s.address.port}"
    }

    @Test fun publicEncryptSplitsLongTextIntoBlocks() {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.genKeyPair()
        val text = "皮肤".repeat(60) + "x" // 361 bytes: 4 blocks of at most 117
        val raw = Base64.getDecoder().decode(AndroidRSAUtil.publicEncrypt(text, pair.public as RSAPublicKey))
        // A 1024-bit key has a 128-byte modulus, so each block holds 117 bytes. 361 bytes need 4
        // blocks, and each encrypts to 128 bytes.
        assertEquals(4 * 128, raw.size)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, pair.private) }
        // Each 128-byte chunk decrypts on its own, and the pieces are joined as bytes before they
        // are turned into text.
        val plain = raw.toList().chunked(128).flatMap { cipher.doFinal(it.toByteArray()).toList() }
        assertEquals(text, String(plain.toByteArray()))
    }

    @Test fun commonParseSendsOnlyDataAndStampsSeconds() {
        val map = hashMapOf<String, Any>("page" to 1)
        // commonParse adds the timestamp to the map it is given, and the last check reads it from
        // there.
        val body = RequestParse.commonParse(map)
        val json = JSONObject(okio.Buffer().also { body.writeTo(it) }.readUtf8())
        assertEquals(listOf("data"), json.keys().asSequence().toList())
        // The encrypted data is a whole number of 128-byte blocks.
        assertEquals(0, Base64.getDecoder().decode(json.getString("data")).size % 128)
        // Seconds, not milliseconds: the value must be within 5 of the current time in seconds.
        assertEquals(System.currentTimeMillis() / 1000.0, (map["timestamp"] as Long).toDouble(), 5.0)
    }

    @Test fun postAndPostCaigeHandleCodes() {
        val vm = BaseVM()
        val calls: List<(BaseResponse<String>, Boolean) -> String> = listOf(vm::post, vm::postCaige)
        for (call in calls) {
            // Returns how many toasts one failing call showed; idling the main looper lets posted
            // toasts appear before they are counted.
            fun fails(code: Int, show: Boolean): Int {
                val before = ShadowToast.shownToastCount()
                val e = assertThrows(FailException::class.java) { call(BaseResponse(code, "m$code", ""), show) }
                assertEquals(code to "m$code", e.code to e.msg)
                shadowOf(getMainLooper()).idle()
                return ShadowToast.shownToastCount() - before
            }
            assertEquals("ok", call(BaseResponse(0, "", "ok"), true))
            "t".putMMKV(MMKVConstant.token)
            // Code 2 toasts a fixed token message even when show is false, and it empties the
            // stored token.
            assertEquals(1, fails(2, false))
            assertEquals("token异常，请重新打开APP", ShadowToast.getTextOfLatestToast())
            assertEquals("", MMKVUtil.decodeString(MMKVConstant.token))
            // Other codes toast their own message, and only when show is true.
            assertEquals(0, fails(5, false))
            assertEquals(1, fails(5, true))
            assertEquals("m5", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test fun launchCompletesFirstAndRoutesTokenErrors() {
        // Runs launch with a block that throws error, if there is one, and returns the calls the
        // callbacks made, in order. A token handler is passed only when token is true.
        fun run(error: Throwable?, token: Boolean): List<String> {
            val log = mutableListOf<String>()
            BaseVM().launch({ error?.let { throw it } }, { log += "error ${(it as? FailException)?.code}" },
                { log += "complete" }, if (token) { { log += "token" } } else null)
            shadowOf(getMainLooper()).idle()
            return log
        }
        // complete always comes first. FailException code 2 goes to the token handler when there
        // is one and to the error handler otherwise. Other codes and other exceptions go to the
        // error handler.
        assertEquals(listOf("complete"), run(null, true))
        assertEquals(listOf("complete", "token"), run(FailException(2, ""), true))
        assertEquals(listOf("complete", "error 2"), run(FailException(2, ""), false))
        assertEquals(listOf("complete", "error 3"), run(FailException(3, ""), true))
        assertEquals(listOf("complete", "error null"), run(IllegalStateException(), true))
    }

    @Test fun retrofitServicesReachConfiguredServers() {
        overrides["/api/v1/award_first"] = """{"code":7,"msg":"m","data":"x"}"""
        overrides["/adc/api/get-settings"] = """{"code":0,"msg":"","data":[{"zone":"z"}]}"""
        // A code of 7 comes back as data, so the service does not fail on non-zero codes by
        // itself.
        val award = runBlocking { RetrofitManager.service.awardFirst(RequestParse.commonParse(hashMapOf())) }
        assertEquals(Triple(7, "m", "x"), Triple(award.code, award.msg, award.data))
        val setting = runBlocking { RetrofitManager.serviceSetting.setting("huawei", "2.0", "a") }
        assertEquals("z", setting.data[0].zone)
        assertTrue(requests.containsAll(listOf("/api/v1/award_first", "/adc/api/get-settings")))
    }

    @Test fun headerInterceptorAddsCommonHeaders() {
        val url = serve { ex -> seen += listOf("appKeyPre", "versionName", "channel").map { ex.requestHeaders.getFirst(it) }.toString(); 200 to "" }
        OkHttpClient.Builder().addInterceptor(HeaderIntercepor()).build()
            .newCall(Request.Builder().url(url).build()).execute().close()
        // The version name and channel are the test build's values.
        assertEquals(listOf("[${BuildConfig.appKeyPre}, 2.0, huawei]"), seen)
    }

    @Test fun cryptInterceptorEncodesRequestsAndDecodesOnlySuccesses() {
        val url = serve { ex ->
            seen += ex.requestMethod + " " + ex.requestBody.readBytes().decodeToString()
            // Only /ok answers 200, with Base64 text; other paths answer 500 with plain text.
            if (ex.requestURI.path == "/ok") 200 to Base64.getEncoder().encodeToString("答案".toByteArray()) else 500 to "raw"
        }
        val client = OkHttpClient.Builder().addInterceptor(CryptInterceptor()).build()
        val json = """{"a":"皮"}"""
        fun call(path: String, method: String) = client.newCall(Request.Builder().url(url + path)
            .method(method, json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        // A successful body is decoded from Base64, and PUT bodies are encoded just as POST bodies
        // are.
        assertEquals("答案", call("/ok", "PUT"))
        // The body of a failed response passes through undecoded.
        assertEquals("raw", call("/fail", "POST"))
        // The server saw plain Base64 of the JSON's UTF-8 bytes for both methods.
        val sent = " " + Base64.getEncoder().encodeToString(json.toByteArray())
        assertEquals(listOf("PUT$sent", "POST$sent"), seen)
    }
}
