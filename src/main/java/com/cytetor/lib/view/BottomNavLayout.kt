/*
 * A three-tab bottom bar that sets each tab's icon and marks the selected tab with the activated
 * state. The layout is inflated in the (Context, AttributeSet) constructor, the one used when
 * inflating from XML, and onFinishInflate then sets icons and click listeners on it. A tap asks
 * the BottomTabClick listener, and selection moves only when that returns true.
 */
package com.cytetor.lib.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.cytetor.lib.R
import com.cytetor.lib.databinding.MainBottomBinding
import com.cytetor.lib.util.DevicesUtil

class BottomNavLayout : LinearLayout {

    /**
     * With no listener set, taps never change the selection.
     */
    var click: BottomTabClick? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = MainBottomBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initBottom()
        TabClick()
    }

    private lateinit var binding: MainBottomBinding

    /**
     * Order gives tab1, tab2 and tab4 the indexes 0, 1 and 2 passed to bottomItemClick and
     * tabCheck.
     */
    val arr: ArrayList<View> by lazy {
        arrayListOf(binding.tab1,binding.tab2,binding.tab4)
    }
    private fun initBottom(){
        binding.run {
            // setCompoundDrawables uses the bounds already on each drawable, so each icon gets a
            // 20dp square here.
            var w = DevicesUtil.dpToPx(20f).toInt()
            tab1.visibility = View.VISIBLE
            tab2.visibility = View.VISIBLE
            tab4.visibility = View.VISIBLE

            tab1.setCompoundDrawables(
                null, AppCompatResources.getDrawable(
                    context, R.drawable.tab1
                )?.apply {
                    bounds = Rect(0, 0, w, w)
                },
                null, null
            )

            tab2.setCompoundDrawables(
                null, AppCompatResources.getDrawable(
                    context, R.drawable.tab2
                )?.apply {
                    bounds = Rect(0, 0, w, w)
                },
                null, null
            )

            tab4.setCompoundDrawables(
                null, AppCompatResources.getDrawable(
                    context, R.drawable.tab4
                )?.apply {
                    bounds = Rect(0, 0, w, w)
                },
                null, null
            )

            // tab1 starts out selected.
            tab1.apply {
                isActivated = true
            }
        }
    }

    private fun TabClick() {
        for ((i, v: View) in arr.withIndex()) {
            v.setOnClickListener {
                // A false or missing answer leaves every tab's state as it was.
                if (click?.bottomItemClick(i) == true) {
                    for ((index, v: View) in arr.withIndex()) {
                        v.isActivated = i == index
                    }
                }
            }
        }
    }

    /**
     * Only activates the chosen tab and leaves the others unchanged, whereas tabCheck also clears
     * them.
     */
    fun itemClick(position: Int = 0){
        listOf(binding.tab1,binding.tab2,binding.tab4).forEachIndexed { index, view ->
            if (index == position){
                view.isActivated = true
            }
        }
    }

    /**
     * An index outside 0 to 2 deactivates every tab.
     */
    fun tabCheck(position:Int){
        arr.forEachIndexed { index, view ->
            view.isActivated = position == index
        }
    }

    fun setBottomClickListenr(click: BottomTabClick) {
        this.click = click
    }

    interface BottomTabClick {
        /**
         * tab切换逻辑返回
         * @index 0、1、2
         */
        fun bottomItemClick(index: Int): Boolean
    }
}
