/*
 * Binds the activity_webview layout: bind treats the root as the llContainer field and finds the
 * included toolbar view, which it wraps in its own TitleToobarBinding so the nested layout's
 * children are reached through toolbar. A missing id ends in a NullPointerException naming the
 * resource.
 */
package com.melvivia.huanfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvivia.huanfu.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TitleToobarBinding toolbar;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TitleToobarBinding toolbar) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the container is the root itself; this cast runs before id is
      // set, so a wrong root type throws ClassCastException rather than the missing-id error.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Checking and binding the children of the included view is handed to
      // TitleToobarBinding.bind.
      TitleToobarBinding binding_toolbar = TitleToobarBinding.bind(toolbar);

      return new ActivityWebviewBinding((LinearLayout) rootView, llContainer, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
