/*
 * Single callback for requesting more list items, with a sliding flag.
 */
package com.cytetor.lib.core.baseadapter.base;

public interface OnLoadMoreListener {
    void onLoadMore(boolean isSlidingToLast);
}
