/*
 * Binds the df_duihuan layout, a ConstraintLayout holding two images, a ProgressBar, five
 * AppCompatTextViews and one TextImageView. inflate builds the tree, and bind collects the nine
 * children by id in field order. When all are found it returns a holder whose fields are final;
 * otherwise it resolves the missing id to its resource name and throws. Every field is set from a
 * checked lookup, so once a binding exists callers can use any view without a null check.
 */
package com.melvivia.huanfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytetor.lib.view.TextImageView;
import com.melvivia.huanfu.R;

public final class DfDuihuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPifu;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final ProgressBar probar;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvCurrent;

  @NonNull
  public final TextImageView tvGotgold;

  @NonNull
  public final AppCompatTextView tvHint1;

  @NonNull
  public final AppCompatTextView tvPifuName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that a binding can only come from bind, which has already checked that no argument
   * is null.
   */
  private DfDuihuanBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivPifu,
      @NonNull AppCompatImageView ivTop, @NonNull ProgressBar probar,
      @NonNull AppCompatTextView tvBtn, @NonNull AppCompatTextView tvCurrent,
      @NonNull TextImageView tvGotgold, @NonNull AppCompatTextView tvHint1,
      @NonNull AppCompatTextView tvPifuName, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivPifu = ivPifu;
    this.ivTop = ivTop;
    this.probar = probar;
    this.tvBtn = tvBtn;
    this.tvCurrent = tvCurrent;
    this.tvGotgold = tvGotgold;
    this.tvHint1 = tvHint1;
    this.tvPifuName = tvPifuName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfDuihuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfDuihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the inflated ConstraintLayout itself;
    // with attachment it would return parent, which bind could not cast.
    View root = inflater.inflate(R.layout.df_duihuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfDuihuanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first break ends the search: a layout lacking both
      // tv_btn and tv_title reports only tv_btn.
      id = R.id.iv_pifu;
      AppCompatImageView ivPifu = rootView.findViewById(id);
      if (ivPifu == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      // probar is the only ProgressBar; a layout that declares this id with another widget type
      // throws ClassCastException on this assignment rather than the missing-id error.
      id = R.id.probar;
      ProgressBar probar = rootView.findViewById(id);
      if (probar == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      AppCompatTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_current;
      AppCompatTextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_gotgold;
      TextImageView tvGotgold = rootView.findViewById(id);
      if (tvGotgold == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      AppCompatTextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_pifu_name;
      AppCompatTextView tvPifuName = rootView.findViewById(id);
      if (tvPifuName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ConstraintLayout.
      return new DfDuihuanBinding((ConstraintLayout) rootView, ivPifu, ivTop, probar, tvBtn,
          tvCurrent, tvGotgold, tvHint1, tvPifuName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
