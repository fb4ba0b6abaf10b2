/*
 * Shows a list with one item layout on top of BaseVMAdapter, using ViewBinding. For item view
 * types, holders are built from the subclass's getBinding and get their click handling from
 * itemClick when they are created. Binding then passes the holder, its data element and the
 * element's index to convert. Every other view type is handed to BaseVMAdapter.
 */
package com.cytetor.lib.core.baseadapter.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * @Description:
 * 单类型~ViewBinding
 */
@SuppressLint("NotifyDataSetChanged")
abstract class CommonViewBindingAdapter<T, V : ViewBinding>
constructor(
    val mCtx: Context?,
    datas: List<T>?,
    isOpenLoadMore: Boolean = true,
) : BaseVMAdapter<T>(mCtx, datas, isOpenLoadMore) {
    /**
     * 得到item数据在范围内部得类型
     */
    override fun getViewType(position: Int, data: T): Int = 100001

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        if (isCommonItemView(viewType)) {
            val binding = getBinding(LayoutInflater.from(mCtx), parent)
            // itemClick runs once for each created holder, not on every bind, so it receives no
            // data item; any lookup of the item has to happen when the click fires.
            ViewBindingHolder(binding).apply { itemClick(binding, this) }
        } else super.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Other view types, such as the footer, are bound by BaseVMAdapter. The type check also
        // guards the unchecked cast in bindCommonItem.
        if (isCommonItemView(holder.itemViewType) && holder is ViewBindingHolder) {   //如果是mItemViewType中定义的 就进行子类的逻辑绑定
            // Subtracting headerCount turns the adapter position into an index into getAllData();
            // with one header, adapter position 3 reads element 2.
            bindCommonItem(holder, position - headerCount)
        } else super.onBindViewHolder(holder, position)
    }

    /**
     * 绑定数据
     */
    private fun bindCommonItem(holder: ViewHolder, position: Int) =
        convert(holder as ViewBindingHolder, getAllData()[position], position)

    /**
     * position is the same header-adjusted index that was used to read data from getAllData().
     */
    protected abstract fun convert(holder: ViewBindingHolder, data: T, position: Int)

    /**
     * item子类得ViewBinding
     */
    protected abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): V

    /**
     * itemview点击事件
     */
    protected abstract fun itemClick(binding: ViewBinding, holder: ViewBindingHolder)


}
