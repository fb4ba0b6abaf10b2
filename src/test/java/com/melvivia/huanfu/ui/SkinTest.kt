package com.melvivia.huanfu.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.cl.library.localdata.LiveEventConstant
import com.cytetor.lib.localdata.MMKVConstant
import com.cytetor.lib.localdata.MMKVUtil
import com.cytetor.lib.localdata.putMMKV
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvivia.huanfu.AppTest
import com.melvivia.huanfu.R
import com.melvivia.huanfu.df.DuihuanDF
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

class SkinTest : AppTest() {

    private val skins = "/skin/api/v1/get_skins"

    private fun ok(data: String) = """{"code":0,"msg":"ok","data":$data}"""

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun toast(): String? {
        idle()
        return ShadowToast.getTextOfLatestToast()
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** MainActivity of a logged-in user with the given gold, once its first skin page has loaded. */
    private fun firstPage(gold: Int = 0): Pair<MainActivity, PiFuListFragment> {
        true.putMMKV(MMKVConstant.login)
        "tok".putMMKV(MMKVConstant.token)
        overrides["/skin/api/v1/get_user_info"] = ok("""{"nickname":"阿狸","gold":$gold,"liveness":0}""")
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { (a.supportFragmentManager.findFragmentByTag("f0") as? PiFuListFragment)?.mAdapter?.getAllData()?.size == 12 }
        waitUntil { requests.contains("/skin/api/v1/get_user_info") && MMKVUtil.decodeInt(MMKVConstant.gold) == gold }
        return a to a.supportFragmentManager.findFragmentByTag("f0") as PiFuListFragment
    }

    /** Drags the list down from its top and lets go. */
    private fun pull(v: View) {
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) =
            v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 5f)
        for (step in 1..30) {
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)
            touch(MotionEvent.ACTION_MOVE, 5f + step * 10)
        }
        touch(MotionEvent.ACTION_UP, 305f)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
    }

    private fun row(list: PiFuListFragment, i: Int) = list.mBinding.rvData.findViewHolderForAdapterPosition(i)!!.itemView

    private fun duihuan(list: PiFuListFragment): DuihuanDF {
        click(row(list, 0).findViewById<View>(R.id.tv_duihuan)!!)
        return list.childFragmentManager.findFragmentByTag("duihuanDF") as DuihuanDF
    }

    @Test
    fun catalogueListsGamesAndPagesSkins() {
        val (a, list) = firstPage()
        val home1 = a.supportFragmentManager.findFragmentByTag("tab0") as Home1Fragment
        assertEquals(3, home1.mBinding.viewpager2.adapter!!.itemCount)
        assertEquals(listOf("王者荣耀", "和平精英", "英雄联盟"), texts(home1.mBinding.magicIndicator))
        val rv = list.mBinding.rvData
        assertEquals(2, (rv.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("星空之约", "已兑换320件", "1000", "兑换"), texts(row(list, 0)))

        val asked = requests.count { it == skins }
        rv.scrollToPosition(12)
        waitUntil { list.mAdapter.getAllData().size == 24 }
        assertEquals(asked + 1, requests.count { it == skins })

        overrides[skins] = ok("""[{"id":"9","name":"短","imageUrl":"","receivedNum":1,"gold":10,"viewTimes":0}]""")
        rv.scrollToPosition(0)
        idle()
        pull(list.mBinding.srf)
        waitUntil { list.mAdapter.getAllData().size == 1 }
        rv.scrollToPosition(1)
        idle()
        val footer = row(list, 1) as FrameLayout
        assertEquals(View.NO_ID, footer.getChildAt(0).id) // the end view; the loading view has an id
        assertEquals(asked + 2, requests.count { it == skins })
    }

    @Test
    fun redeemWithRewardVideos() {
        true.putMMKV(MMKVConstant.yinsi)
        true.putMMKV(MMKVConstant.rewardAdShow)
        "946000003".putMMKV(MMKVConstant.rewardAd)
        val ids = ArrayList<Any?>()
        val (_, list) = firstPage(gold = 1000)
        LiveEventBus.get<Any?>(LiveEventConstant.reward).observeForever { ids.add(it) }
        val df = duihuan(list)
        assertEquals("还有1个视频", df.binding.tvTitle.text.toString())
        assertEquals("当前金币：1000", df.binding.tvCurrent.text.toString())
        assertEquals(0, df.binding.probar.secondaryProgress)

        click(df.binding.tvBtn)
        waitUntil { MMKVUtil.decodeInt(MMKVConstant.gold) == 1100 }
        assertEquals(listOf("101"), ids)
        assertEquals(1, requests.count { it == "/skin/api/v1/skin_report" })
        assertEquals("恭喜获得", df.binding.tvTitle.text.toString())
        assertEquals("100个", df.binding.tvGotgold.text.toString())

        click(df.binding.tvBtn)
        waitUntil { MMKVUtil.decodeInt(MMKVConstant.gold) == 1200 }
        click(df.binding.tvBtn)
        assertEquals("请去领取活跃值！", toast())
        assertNull(list.childFragmentManager.findFragmentByTag("duihuanDF"))
        // A dismissed dialog counts no video for a later gold event.
        LiveEventBus.get<Any?>(LiveEventConstant.gold).post(100)
        idle()
        assertEquals(2, df.pifiInfo!!.viewTimes)

        1500.putMMKV(MMKVConstant.active)
        val df2 = duihuan(list)
        assertEquals("视频数量已达标", df2.binding.tvTitle.text.toString())
        assertEquals(100, df2.binding.probar.secondaryProgress)
        click(df2.binding.tvBtn)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val clip = list.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("wxid_example0001", clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功！", toast())
        assertEquals(listOf("101", "101"), ids)
    }

    @Test
    fun redeemWithoutAdsPointsToActivityTab() {
        val (a, list) = firstPage(gold = 350)
        click(row(list, 0).findViewById<View>(R.id.tv_duihuan)!!)
        assertEquals("您当前的金币为350，还需要签到领取活跃值，活跃值满足1000方可兑换皮肤", toast())
        assertNull(list.childFragmentManager.findFragmentByTag("duihuanDF"))
        assertNull(a.supportFragmentManager.findFragmentByTag("tab1"))
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(true, a.supportFragmentManager.findFragmentByTag("tab1")?.isVisible)
        assertEquals(false, a.supportFragmentManager.findFragmentByTag("tab0")?.isVisible)
        val bar = listOf(com.cytetor.lib.R.id.tab_1, com.cytetor.lib.R.id.tab_2, com.cytetor.lib.R.id.tab_4)
        assertEquals(listOf(false, true, false), bar.map { a.findViewById<View>(it)!!.isActivated })
    }
}
