package com.melvivia.huanfu

import android.os.Looper
import android.view.View
import backend.BackendServer
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Base of the Robolectric tests: the app talks to the backend stand-in through a front server
 * that records each path and can answer a path with a test's own JSON instead.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val overrides = ConcurrentHashMap<String, String>()
        val requests = CopyOnWriteArrayList<String>()
        private var lastClick = 0L

        init {
            val backend = BackendServer.start(0).address.port
            val front = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            front.createContext("/") { exchange ->
                val path = exchange.requestURI.path
                requests.add(path)
                val body = overrides[path]?.toByteArray() ?: run {
                    val connection = URL("http://127.0.0.1:$backend${exchange.requestURI}").openConnection() as HttpURLConnection
                    connection.requestMethod = exchange.requestMethod
                    if (exchange.requestMethod == "POST") {
                        connection.doOutput = true
                        connection.outputStream.use { exchange.requestBody.copyTo(it) }
                    }
                    connection.inputStream.use { it.readBytes() }
                }
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            front.start()
            val url = "http://127.0.0.1:${front.address.port}/"
            System.setProperty("huanfu.baseUrl", url)
            System.setProperty("huanfu.settingUrl", url)
        }
    }

    @After
    fun clearBus() {
        overrides.clear()
        requests.clear()
        // LiveEventBus keeps its observers for the process: drop those of this test's screens.
        val core = Class.forName("com.jeremyliao.liveeventbus.core.LiveEventBusCore")
        val bus = core.getDeclaredField("bus").apply { isAccessible = true }
        (bus.get(core.getMethod("get").invoke(null)) as MutableMap<*, *>).clear()
    }

    /** Runs the main looper until the condition holds, while network answers come in. */
    fun waitUntil(seconds: Int = 10, condition: () -> Boolean) {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds.toLong())
        while (!condition()) {
            check(System.nanoTime() < end) { "condition not met in $seconds s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** ClickUtil lets one click through each 500 ms of the wall clock. */
    fun click(view: View) {
        Thread.sleep(maxOf(0, lastClick + 510 - System.currentTimeMillis()))
        lastClick = System.currentTimeMillis()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
