/*
 * Binding for load_end_layout that exposes no child views, only its LinearLayout root, built by
 * inflate or by bind on an existing view.
 */
package com.cytetor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytetor.lib.R;

public final class LoadEndLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadEndLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true; a null
    // parent then throws.
    View root = inflater.inflate(R.layout.load_end_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadEndLayoutBinding bind(@NonNull View rootView) {
    // The only check here is for a null root, reported with the name rootView; there are no child
    // lookups, and the cast below fails for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadEndLayoutBinding((LinearLayout) rootView);
  }
}
