/*
 * Binds the activity_yin_si layout to six typed child views (three buttons, an image view, a
 * LinearLayout and a WebView) plus the root. inflate creates the tree and calls bind, which looks
 * each view up in a fixed order and stops at the first one that is absent. Callers must go through
 * inflate or bind, since the constructor is private.
 */
package com.melvivia.huanfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvivia.huanfu.R;

public final class ActivityYinSiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llYinsi;

  @NonNull
  public final WebView wvYinsi;

  private ActivityYinSiBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnCancle, @NonNull Button btnRefuse, @NonNull ImageView ivReturn,
      @NonNull LinearLayout llYinsi, @NonNull WebView wvYinsi) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnCancle = btnCancle;
    this.btnRefuse = btnRefuse;
    this.ivReturn = ivReturn;
    this.llYinsi = llYinsi;
    this.wvYinsi = wvYinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYinSiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYinSiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yin_si, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYinSiBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup last attempted, so when a break leaves the labelled
    // block the message below names the view that was missing. If btn_refuse is absent, for
    // example, id is R.id.btn_refuse and the two buttons already found are discarded.
    int id;
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_cancle;
      Button btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = rootView.findViewById(id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ll_yinsi;
      LinearLayout llYinsi = rootView.findViewById(id);
      if (llYinsi == null) {
        break missingId;
      }

      id = R.id.wv_yinsi;
      WebView wvYinsi = rootView.findViewById(id);
      if (wvYinsi == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast assumes the layout's top element
      // is a LinearLayout.
      return new ActivityYinSiBinding((LinearLayout) rootView, btnAgree, btnCancle, btnRefuse,
          ivReturn, llYinsi, wvYinsi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this local String share the name missingId, which is legal because labels have
    // their own namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
