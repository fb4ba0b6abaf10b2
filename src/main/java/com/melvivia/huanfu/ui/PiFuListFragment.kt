/*
 * Shows a two-column, paged grid of skins for one type, with the type id and name passed in
 * through newInstance arguments. Every request goes through HuanfuVM.skin_get_skins with mPage,
 * and one skinPifu observer handles both first-page and load-more results. On page 1 it replaces
 * the adapter data, and on later pages it appends. A result of 10 or more items advances mPage,
 * while a shorter or null result marks the last page and shows the end view. The first load runs
 * in viewpager2GetData, not getData.
 */
package com.melvivia.huanfu.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cytetor.lib.core.BaseViewModelFragment
import com.cytetor.lib.core.baseadapter.base.OnLoadMoreListener
import com.melvivia.huanfu.R
import com.melvivia.huanfu.adapter.HomePifuAdapter
import com.melvivia.huanfu.databinding.FragmentPifuListBinding
import com.melvivia.huanfu.vm.HuanfuVM
import androidx.recyclerview.widget.GridLayoutManager

class PiFuListFragment: BaseViewModelFragment<FragmentPifuListBinding>() {

    companion object {
        /**
         * The "type" and "name" keys are read back in initView.
         */
        fun newInstance(typeId: Int,typeName:String): PiFuListFragment {
            val fragment = PiFuListFragment()
            val args = Bundle()
            args.putInt("type", typeId)
            args.putString("name",typeName)
            fragment.setArguments(args)
            return fragment
        }
    }


    val vm: HuanfuVM by lazy {
        getDefaultViewModelProviderFactory().create(HuanfuVM::class.java)
    }
    var typeId = 0
    var typeName = ""
    /**
     * Next page to request, 1-based; it advances only after a full page arrives.
     */
    var mPage = 1

    /**
     * Once true, load-more requests are skipped until a refresh returns a full page.
     */
    var mLastPage = false
    val mAdapter: HomePifuAdapter by lazy {
        HomePifuAdapter(this, null)
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPifuListBinding {
        return FragmentPifuListBinding.inflate(inflater,container,false)
    }

    override fun getData() {
    }

    /**
     * Requests page mPage, then empties the adapter until the result arrives.
     */
    override fun viewpager2GetData() {
        super.viewpager2GetData()
        vm.skin_get_skins(typeName,typeId,mPage)
        mAdapter.setNewData(ArrayList())
    }

    override fun initView() {
        // Falls back to 0 and "" when arguments or keys are missing.
        typeId = arguments?.getInt("type") ?:0
        typeName = arguments?.getString("name") ?:""
        vm.skinPifu.observe(this, {
            // The refresh indicator is stopped on every emission, including load-more results.
            mBinding.srf.finishRefresh()
            if (it != null) {
                if(mPage == 1){
                    mAdapter.reset()
                    mAdapter.setNewData(it)
                }else{
                    mAdapter.setLoadMoreData(it)
                }
            }
            // For example, 10 items on page 1 move mPage to 2 and keep load-more open, while 7
            // items mark the end and leave mPage unchanged.
            if(it != null && it.size >= 10){
                mLastPage =false
                mPage++
            }else{
                mLastPage =true
                mAdapter.loadEnd() //将LoadMoreState置为END
            }

        })
        mAdapter.setOnLoadMoreListener(object :
            OnLoadMoreListener {
            override fun onLoadMore(isReload: Boolean) {
                if(mLastPage){
                    return
                }
                vm.skin_get_skins(typeName,typeId,mPage)
            }
        })
        mAdapter.setLoadingView(R.layout.load_loading_layout)
        mAdapter.setLoadEndView(R.layout.load_end_layout)
        mBinding.rvData.setLayoutManager(GridLayoutManager(requireContext(),2))
        mBinding.rvData.setAdapter(mAdapter)
        mBinding.srf.setOnRefreshListener {
            // Resetting to 1 before the request makes the observer replace the data rather than
            // append to it.
            mPage=1
            vm.skin_get_skins(typeName,typeId,mPage)
        }

    }


}
