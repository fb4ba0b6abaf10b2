/*
 * RecyclerView row holder built from a view binding, whose root becomes the row view; the binding
 * stays reachable and replaceable afterwards.
 */
package com.cytetor.lib.core.baseadapter.base;

import androidx.viewbinding.ViewBinding;

public class ViewBindingHolder extends ViewHolder {

    private ViewBinding mViewBinding;

    public ViewBindingHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.mViewBinding=viewBinding;
    }

    public ViewBinding getmViewBinding() {
        return mViewBinding;
    }

    public void setmViewBinding(ViewBinding mViewBinding) {
        this.mViewBinding = mViewBinding;
    }
}
