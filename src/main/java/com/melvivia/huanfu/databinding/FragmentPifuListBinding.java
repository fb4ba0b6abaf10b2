/*
 * Binds the fragment_pifu_list layout, whose root is a SmartRefreshLayout holding a RecyclerView.
 * inflate builds the tree and hands it to bind, which finds the RecyclerView by id and reuses the
 * root for srf. It throws if rv_data is absent.
 */
package com.melvivia.huanfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvivia.huanfu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPifuListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout srf;

  private FragmentPifuListBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rvData,
      @NonNull SmartRefreshLayout srf) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.srf = srf;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPifuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPifuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below so that root stays the
    // SmartRefreshLayout that bind casts.
    View root = inflater.inflate(R.layout.fragment_pifu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPifuListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_data is the only child looked up, so it is the only id this method can ever report as
      // missing.
      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // Taken from the root, not by id, so srf and getRoot() are the same object; a root of
      // another type throws ClassCastException here.
      SmartRefreshLayout srf = (SmartRefreshLayout) rootView;

      return new FragmentPifuListBinding((SmartRefreshLayout) rootView, rvData, srf);
    }
    // Reached only when the rv_data lookup fails, so the message always names rv_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
