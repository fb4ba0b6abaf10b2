package com.melvivia.huanfu.adapter

import android.util.ArrayMap
import androidx.fragment.app.FragmentActivity
import com.cytetor.lib.PiFutype
import com.melvivia.huanfu.ui.PiFuListFragment

class HomeViewPagerAdapter(
    val mCon: FragmentActivity, val data: List<PiFutype>,
    val fragments: ArrayMap<Int, androidx.fragment.app.Fragment>
) :
    androidx.viewpager2.adapter.FragmentStateAdapter(mCon) {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun createFragment(position: Int): androidx.fragment.app.Fragment {
        if (fragments.get(position) == null) {
            fragments.put(
                position,
                PiFuListFragment.newInstance(
                    data.get(position).id,
                    data.get(position).name
                )
            )
        }
        return fragments.get(position)!!
    }
}
