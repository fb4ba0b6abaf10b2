/*
 * Shows the home tab, with game skin categories as ViewPager2 pages under a MagicIndicator tab
 * strip and a scrolling line of text. Each emission of `vm.skinPiFuType` replaces `mData` and
 * rebuilds both the pager adapter and the tab navigator from it. `getData` requests the games
 * again only when the login flag is set, and it fills the marquee with fixed lines. `onResume` and
 * `onStop` start and stop the marquee's scrolling.
 */
package com.melvivia.huanfu.ui

import android.content.Context
import android.graphics.Typeface
import android.util.ArrayMap
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cytetor.lib.PiFutype
import com.cytetor.lib.core.BaseViewModelFragment
import com.cytetor.lib.localdata.MMKVConstant
import com.cytetor.lib.localdata.MMKVUtil
import com.cytetor.lib.util.ColorUtil
import com.cytetor.lib.util.DevicesUtil
import com.cytetor.lib.view.ViewPager2Helper
import com.melvivia.huanfu.adapter.HomeViewPagerAdapter
import com.melvivia.huanfu.databinding.FragmentHome1Binding
import com.melvivia.huanfu.vm.HuanfuVM
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class Home1Fragment: BaseViewModelFragment<FragmentHome1Binding>() {

    /**
     * It starts empty, so any count read before the first emission is 0.
     */
    var mData: List<PiFutype> = ArrayList()

    /**
     * The factory is called directly on first access, so this instance is not held in the
     * fragment's ViewModelStore.
     */
    val vm by lazy {
        defaultViewModelProviderFactory.create(HuanfuVM::class.java)
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHome1Binding {
       return FragmentHome1Binding.inflate(inflater,container,false)
    }

    override fun getData() {
        if(MMKVUtil.decodeBoolean(MMKVConstant.login)){
            vm.skin_get_games()
        }
        //文字轮播
        val list: MutableList<String> = ArrayList()
        list.add("恭喜用户10086成功兑换【M416-红色方程式】")
        list.add("恭喜用户206成功兑换【王者皮肤2】")
        list.add("恭喜用户87623成功兑换【和平皮肤2】")
        // It passes a text size of 13f, 6dp converted to pixels, and the colour.
        mBinding.tvMarquee.setTextList(list)
        mBinding.tvMarquee.setText(
            13f,
            DevicesUtil.dpToPx(6f).toInt(), ColorUtil.parseColor("#312660")
        )
        mBinding.tvMarquee.setTextStillTime(3000) //设置停留时长间隔
        mBinding.tvMarquee.setAnimTime(500) //设置进入和退出和动画时间
    }

    override fun onResume() {
        super.onResume()
        // Scrolling runs only between resume and stop, so the marquee does not animate while the
        // fragment is stopped.
        mBinding.tvMarquee.startAutoScroll()
    }

    override fun onStop() {
        super.onStop()
        mBinding.tvMarquee.stopAutoScroll()
    }

    override fun initView() {
       (requireActivity() as MainActivity).statusPadding(mBinding.container)
        vm.skinPiFuType.observe(this){
            // A null emission keeps the previous `mData`, but the pages are still rebuilt from it.
            if(it!=null)
                this.mData = it
            viewPageData()
        }
        vm.skin_get_games()
    }

    private fun viewPageData() {

        // Every emission builds a new adapter with a fresh empty ArrayMap, so nothing from the
        // previous adapter is carried over.
        val mAdapter =
            HomeViewPagerAdapter(requireActivity(), this.mData, ArrayMap<Int, Fragment>())

        mBinding.viewpager2.adapter = mAdapter // 为ViewPager设置adapter

        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.isAdjustMode = false //是否自适应模式
        // The navigator reads `mData` when asked, which matches the list given to the adapter
        // because both are rebuilt right after `mData` is reassigned.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mData.size
            }

            // The index i runs from 0 to mData.size - 1, and tapping the title jumps the pager to
            // page i.
            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.normalColor = ColorUtil.parseColor("#FFFFFF")
                simplePagerTitleView.selectedColor = ColorUtil.parseColor("#78F9FE")
                simplePagerTitleView.text = mData[i].name
                // `sp2px` already turns 16sp into pixels, so the PX unit keeps that size without
                // scaling it a second time.
                simplePagerTitleView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, DevicesUtil.sp2px(16f).toFloat()) // 单位为像素px
                //设置点击事件
                simplePagerTitleView.setOnClickListener { mBinding.viewpager2.currentItem = i }
                simplePagerTitleView.setTypeface(null, Typeface.BOLD)
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.roundRadius = DevicesUtil.dpToPx(4f) // px，圆角半径
                // With MODE_EXACTLY the line has the fixed `lineWidth` of 28dp in pixels and does
                // not follow the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = DevicesUtil.dpToPx(28f)
                indicator.setColors(ColorUtil.parseColor("#78F9FE"))
                return indicator
            }
        }
        mBinding.magicIndicator.navigator = commonNavigator
        // This runs on every rebuild, so the indicator is tied to the new navigator each time.
        ViewPager2Helper.bind(mBinding.magicIndicator, mBinding.viewpager2)

    }


}
