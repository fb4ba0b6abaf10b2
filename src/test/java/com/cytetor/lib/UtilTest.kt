/*
 * Checks utilities: MD5 text, colour parsing fallbacks, click throttling, channel choice by maker,
 * manifest and package info, main-process detection, density scaling and Umeng setup.
 */
package com.cytetor.lib

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Process
import com.cytetor.lib.util.*
import com.melvivia.huanfu.AppTest
import com.melvivia.huanfu.manage.UmengManage
import com.melvivia.huanfu.util.ChannelUtil
import com.melvivia.huanfu.util.VersionUtil
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.util.ReflectionHelpers
import java.math.BigInteger
import java.security.MessageDigest

class UtilTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test fun md5HasThirtyTwoHexDigitsWithLeadingZeros() {
        val md = MessageDigest.getInstance("MD5")
        // The expected text is zero-padded to 32 hex digits, so a digest that starts with a zero
        // nibble must keep it; the empty string is included.
        for (s in (0 until 100).map { "k$it" } + "") {
            assertEquals("%032x".format(BigInteger(1, md.digest(s.toByteArray()))), MD5Util.getMD5(s))
        }
    }

    @Test fun colorsFallBackToBlue() {
        for (parse in listOf<(String?) -> Int>(ColorUtil::parseColor, ResourcesUtils::parseColor)) {
            // Null, empty, too short and non-colour text each give blue.
            listOf(null, "", "#12", "nope").forEach { assertEquals(Color.BLUE, parse(it)) }
            assertEquals(Color.RED, parse("#ff0000"))
        }
    }

    /**
     * The first 510 ms sleep moves past any earlier accepted click, so the first call passes and
     * the next one, made at once, is rejected.
     */
    @Test fun clickUtilRejectsClicksWithin500ms() {
        // ClickUtil reads the wall clock, which Robolectric's clock shadows do not move: wait for real.
        val clicks = listOf(510L, 0, 200, 350).map { Thread.sleep(it); ClickUtil.canClick() }
        // The click rejected at 200 ms does not restart the window, so the one at 550 ms passes.
        assertEquals(listOf(true, false, false, true), clicks)
    }

    @Test fun channelMapsManufacturers() {
        // Two makers share one channel, and any other maker, an empty one or null gets the same
        // fallback channel.
        mapOf("HONOR" to "huawei", "Huawei" to "huawei", "Xiaomi" to "xiaomi", "OPPO" to "vivo",
            "nokia" to "vivo", "" to "vivo", null to "vivo").forEach { (maker, channel) ->
            ShadowBuild.setManufacturer(maker)
            assertEquals("$maker", channel, ChannelUtil.getChannel(app))
        }
    }

    @Test fun appInfoComesFromManifestAndPackage() {
        assertEquals("huawei", AppUtil.metaString("UMENG_CHANNEL"))
        assertNull(DevicesUtil.getAppMetaData("NONE"))
        assertEquals(listOf("2.0", "2.0", "2.0"), listOf(AppUtil.verNameF(), DevicesUtil.getVersionName(), VersionUtil.getLocalVersionName(app)))
        // For a package that is not installed, the version name is empty text instead of an
        // exception.
        val other = object : ContextWrapper(app) { override fun getPackageName() = "no.such.app" }
        assertEquals("", VersionUtil.getLocalVersionName(other))
    }

    @Test fun mainProcessIsNamedAfterPackage() {
        // With no process list set, the current process counts as the main one.
        assertTrue(AppUtil.isMainProcess)
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setProcesses(listOf(RunningAppProcessInfo("${app.packageName}:push", Process.myPid(), null)))
        assertFalse(AppUtil.isMainProcess)
    }

    /**
     * 360 dp at density 2 is 720 px, 1.5 dp is 3 px, and 10 sp is 20 px at font scale 1.
     */
    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun devicesUtilScalesByDensity() {
        assertEquals(720, DevicesUtil.getScreenWidth())
        assertEquals(3f, DevicesUtil.dpToPx(1.5f), 0f)
        assertEquals(20, DevicesUtil.sp2px(10f))
    }

    @Test fun umengGetsManifestChannel() {
        val c = UMConfigure::class.java
        fun field(name: String) = ReflectionHelpers.getStaticField<String?>(c, name)
        // umid is cleared so that a UMID can only come from this test's init.
        ReflectionHelpers.setStaticField(c, "umid", null)
        for (init in listOf(UmengManage::preInit, UmengManage::umengInit)) {
            // channel is cleared before each init, so each init must set it again.
            ReflectionHelpers.setStaticField(c, "channel", null)
            init(app)
            assertEquals("huawei" to "YOUR_UMENG_APPKEY", field("channel") to field("appKey"))
            // Only umengInit leaves a UMID; preInit does not.
            assertEquals(init == UmengManage::umengInit, UMConfigure.getUMIDString(app) != null)
        }
    }
}
