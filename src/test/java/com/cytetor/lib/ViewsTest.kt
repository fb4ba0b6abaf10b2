/*
 * Checks BottomNavLayout tab activation and its listener veto, BaseVMAdapter paging through a
 * CommonViewBindingAdapter, ViewPager2Helper forwarding pager events to a navigator, and the
 * status bar helpers per maker. lay measures and places a view with exact sizes, 400 by 2000 by
 * default, so RecyclerView and ViewPager2 create their children without a window.
 */
package com.cytetor.lib

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.*
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.cytetor.lib.core.baseadapter.base.*
import com.cytetor.lib.statusbar.*
import com.cytetor.lib.view.*
import com.melvivia.huanfu.AppTest
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowBuild

class ViewsTest : AppTest() {
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private fun nav() = activity.layoutInflater.inflate(R.layout.activity_main, null).findViewById<BottomNavLayout>(R.id.nav_view)!!
    private fun BottomNavLayout.active() = arr.map { it.isActivated }
    private fun <V : View> V.lay(w: Int = 400, h: Int = 2000) = apply {
        measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        layout(0, 0, w, h)
    }

    /**
     * Each row is a bare TextView wrapped as its own binding, and convert writes the item into it;
     * open turns the load-more footer on.
     */
    class Adapter(ctx: Context, open: Boolean) : CommonViewBindingAdapter<String, ViewBinding>(ctx, null, open) {
        override fun convert(holder: ViewBindingHolder, data: String, position: Int) { (holder.itemView as TextView).text = data }
        override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = TextView(container!!.context).let { ViewBinding { it } }
        override fun itemClick(binding: ViewBinding, holder: ViewBindingHolder) {}
    }

    @Test fun tapActivatesTabOnlyWhenListenerAgrees() {
        val nav = nav()
        // With no listener a tap changes nothing, and the first tab stays active from the start.
        nav.arr[1].performClick()
        assertEquals(listOf(true, false, false), nav.active())
        val asked = mutableListOf<Int>()
        nav.setBottomClickListenr(object : BottomNavLayout.BottomTabClick {
            // Agrees only for index 2 and records every index it is asked about.
            override fun bottomItemClick(index: Int) = (index == 2).also { asked += index }
        })
        nav.arr[1].performClick()
        assertEquals(listOf(true, false, false), nav.active())
        nav.arr[2].performClick()
        assertEquals(listOf(false, false, true), nav.active())
        // The listener was asked about both taps, in order.
        assertEquals(listOf(1, 2), asked)
    }

    @Test fun tabCheckSelectsOneAndClearsOutsideRange() {
        val nav = nav()
        nav.tabCheck(1)
        // itemClick sets tab 2 without clearing tab 1, while tabCheck(1) cleared tab 0.
        nav.itemClick(2)
        assertEquals(listOf(false, true, true), nav.active())
        // tabCheck with 3 or -1 selects nothing and clears every tab.
        for (p in listOf(3, -1)) { nav.tabCheck(1); nav.tabCheck(p); assertEquals(listOf(false, false, false), nav.active()) }
    }

    @Test fun adapterPagesAndAsksForMoreUntilEnd() {
        val adapter = Adapter(activity, true).apply { setLoadingView(R.layout.load_loading_layout); setLoadEndView(R.layout.load_end_layout) }
        var asks = 0
        adapter.setOnLoadMoreListener { asks++ }
        val rv = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        // Lays out the list and names each child: the item text, or for the footer frame loading
        // or end by its first child's id, and none when the frame is empty.
        fun shown(): List<String> = (0 until rv.lay().childCount).map { i ->
            when (val v = rv.getChildAt(i)) {
                is TextView -> v.text.toString()
                else -> (v as FrameLayout).getChildAt(0)?.let { if (it.id == R.id.id_footer_loading) "loading" else "end" } ?: "none"
            }
        }
        // No items means no footer.
        assertEquals(emptyList<String>(), shown())
        adapter.setNewData(listOf("a", "b"))
        assertEquals(listOf("a", "b", "loading"), shown())
        // Position 2 is the footer and -1 is before the data; both give null.
        assertEquals(listOf("b", null, null), listOf(1, 2, -1).map { adapter.getData(it) })
        adapter.setLoadMoreData(listOf("c"))
        assertEquals(listOf("a", "b", "c", "loading"), shown())
        // Binding the loading footer asked the listener for more.
        assertTrue(asks > 0)
        val before = asks
        adapter.loadEnd()
        assertEquals(listOf("a", "b", "c", "end"), shown())
        // The end footer asks for nothing more.
        assertEquals(before, asks)
        // reset clears the end flag, so the next data shows the loading footer and asks for more
        // again.
        adapter.reset()
        adapter.setNewData(listOf("d"))
        assertEquals(listOf("d", "loading"), shown())
        assertTrue(asks > before)
        // With load more off, one item gives one row.
        assertEquals(1, Adapter(activity, false).apply { setNewData(listOf("a")) }.itemCount)
    }

    @Test fun viewPager2HelperForwardsPageEvents() {
        val events = mutableListOf<String>()
        val indicator = MagicIndicator(activity).apply { navigator = object : IPagerNavigator {
            override fun onPageScrolled(p: Int, o: Float, px: Int) { events += "scrolled $p" }
            override fun onPageSelected(p: Int) { events += "selected $p" }
            override fun onPageScrollStateChanged(s: Int) { events += "state $s" }
            override fun onAttachToMagicIndicator() {}
            override fun onDetachFromMagicIndicator() {}
        } }
        val pager = ViewPager2(activity).apply { adapter = object : RecyclerView.Adapter<ViewHolder>() {
            override fun getItemCount() = 3
            override fun onCreateViewHolder(p: ViewGroup, t: Int) = ViewHolder(View(activity).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) })
            override fun onBindViewHolder(h: ViewHolder, p: Int) {}
        } }
        ViewPager2Helper.bind(indicator, pager)
        pager.lay()
        pager.setCurrentItem(1, false)
        pager.lay()
        // A fake drag moves the pager into the dragging state.
        pager.beginFakeDrag()
        // containsAll checks the three forwarded events without fixing their order.
        assertTrue(events.containsAll(listOf("selected 1", "scrolled 1", "state ${ViewPager2.SCROLL_STATE_DRAGGING}")))
    }

    @Test fun statusBarMakerHelpersFailWithoutTheirFields() {
        // Both maker helpers report failure in this environment.
        assertFalse(MIUIHelper().setStatusBarLightMode(activity, true))
        assertFalse(FlymeHelper().setStatusBarLightMode(activity, true))
        // The maker cases return the helper's false and leave the platform light flag off. Other
        // makers return true and set the flag only when light is asked for.
        for ((maker, light, ok) in listOf(Triple("Xiaomi", true, false), Triple("meizu", true, false), Triple("google", true, true), Triple("google", false, true))) {
            ShadowBuild.setManufacturer(maker)
            assertEquals(maker, ok, StatusBarUtil.setSinkStatusBar(activity, light))
            val flags = activity.window.decorView.systemUiVisibility
            assertEquals(light && ok, flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
            // Every path makes the status bar transparent.
            assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
        }
    }
}
