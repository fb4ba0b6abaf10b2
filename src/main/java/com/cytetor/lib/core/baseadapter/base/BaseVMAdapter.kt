/*
 * Holds a copy of the items and, when load more is on and the list is not empty, one footer row
 * after them. Rows other than the footer take their type from getViewType. The holder made and
 * bound here is a full-width FrameLayout, and each bind inflates the loading or end layout into
 * it. Binding it before the end is reached calls the load-more listener. Every data change
 * refreshes the whole list.
 */
package com.cytetor.lib.core.baseadapter.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter with a footer: the loading view while more may come, the end view after loadEnd.
 * The footer coming into view, that is the list scrolled to its end, asks the listener for more.
 */
@SuppressLint("NotifyDataSetChanged")
abstract class BaseVMAdapter<T>(
    val mContext: Context?,
    data: List<T>?,
    private val isOpenLoadMore: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * getViewType must not return this value, or that item is treated as the footer in span
         * lookup and isCommonItemView.
         */
        const val TYPE_FOOTER = 100002
    }

    private val mDatas = ArrayList<T>(data ?: emptyList())
    /**
     * Always 0, so an adapter position is also the index into the data.
     */
    val headerCount = 0
    private var mLoadingView = 0
    private var mLoadEndView = 0
    private var mLoadEnd = false
    private var mLoadMoreListener: OnLoadMoreListener? = null

    abstract fun getViewType(position: Int, data: T): Int

    fun isCommonItemView(viewType: Int) = viewType != TYPE_FOOTER

    private fun hasFooter() = isOpenLoadMore && mDatas.isNotEmpty()

    /**
     * With load more on, 2 items give 3 rows and the footer sits at position 2; with it off, 2
     * items give 2 rows.
     */
    override fun getItemCount() = headerCount + mDatas.size + if (hasFooter()) 1 else 0

    override fun getItemViewType(position: Int): Int =
        getData(position)?.let { getViewType(position, it) } ?: TYPE_FOOTER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val footer = holder.itemView as FrameLayout
        footer.removeAllViews()
        val layout = if (mLoadEnd) mLoadEndView else mLoadingView
        if (layout != 0) {
            LayoutInflater.from(footer.context).inflate(layout, footer, true)
        }
        if (!mLoadEnd) {
            // Runs on every bind of the footer, so the listener can be called again for the same
            // page, for instance after each full refresh while the footer is visible.
            mLoadMoreListener?.onLoadMore(true)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            // In a grid the footer takes the whole row.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) =
                    if (getItemViewType(position) == TYPE_FOOTER) manager.spanCount else 1
            }
        }
    }

    fun getAllData(): List<T> = mDatas

    /**
     * Null for a position outside the list, such as the footer.
     */
    fun getData(position: Int): T? = mDatas.getOrNull(position - headerCount)

    fun setNewData(data: List<T>) {
        mDatas.clear()
        mDatas.addAll(data)
        notifyDataSetChanged()
    }

    fun setLoadMoreData(data: List<T>) {
        mDatas.addAll(data)
        notifyDataSetChanged()
    }

    fun reset() {
        // Clearing the end flag brings back the loading footer and its requests for the next round
        // of paging.
        mLoadEnd = false
        mDatas.clear()
        notifyDataSetChanged()
    }

    fun loadEnd() {
        mLoadEnd = true
        notifyDataSetChanged()
    }

    fun setLoadingView(layoutId: Int) {
        mLoadingView = layoutId
    }

    fun setLoadEndView(layoutId: Int) {
        mLoadEndView = layoutId
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        mLoadMoreListener = listener
    }
}
