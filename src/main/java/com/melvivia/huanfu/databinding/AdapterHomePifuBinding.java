/*
 * Binds the adapter_home_pifu layout, whose RelativeLayout root holds a logo image, four text
 * views and a TextImageView. The three-argument inflate with attachToParent false gives the root
 * layout params from parent without adding it, leaving the caller to attach it. bind finds each
 * view in turn and throws on the first missing id, naming it.
 */
package com.melvivia.huanfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cytetor.lib.view.TextImageView;
import com.melvivia.huanfu.R;

public final class AdapterHomePifuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvDuihuan;

  @NonNull
  public final TextImageView tvGolden;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReceiver;

  private AdapterHomePifuBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvDuihuan,
      @NonNull TextImageView tvGolden, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvReceiver) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvDuihuan = tvDuihuan;
    this.tvGolden = tvGolden;
    this.tvName = tvName;
    this.tvReceiver = tvReceiver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomePifuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomePifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater only reads layout params from parent.
    // Attachment, when asked for, happens through addView, so bind still receives the inflated
    // root; with attachment inside inflate, the parent would be returned instead.
    View root = inflater.inflate(R.layout.adapter_home_pifu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomePifuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_duihuan;
      AppCompatTextView tvDuihuan = rootView.findViewById(id);
      if (tvDuihuan == null) {
        break missingId;
      }

      id = R.id.tv_golden;
      // tv_golden is bound as a TextImageView rather than a plain text view, so the layout's
      // element must be of that class or this assignment fails with ClassCastException.
      TextImageView tvGolden = rootView.findViewById(id);
      if (tvGolden == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      AppCompatTextView tvReceiver = rootView.findViewById(id);
      if (tvReceiver == null) {
        break missingId;
      }

      return new AdapterHomePifuBinding((RelativeLayout) rootView, ivLogo, tvDuihuan, tvGolden,
          tvName, tvReceiver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
