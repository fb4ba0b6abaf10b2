/*
 * RecyclerView holder that also keeps the row view it was created with, returned by
 * getConvertView.
 */
package com.cytetor.lib.core.baseadapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {

    private View mConvertView;

    public ViewHolder(View itemView) {
        super(itemView);
        this.mConvertView=itemView;
    }

    public View getConvertView() {
        return mConvertView;
    }
}
