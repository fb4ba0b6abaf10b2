/*
 * Gives typed access to the views of the df_first_protocal layout. inflate turns the layout into
 * views, and bind looks up the agree button, the cancel button and the title by ID and wraps them
 * with the LinearLayout root in one object. Both inflate overloads end in bind, so a missing view
 * fails when the binding is created, not later when it is used.
 */
package com.cytetor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cytetor.lib.R;

/**
 * 隐私协议
 **/
public final class DfFirstProtocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvProtocalTitle;

  private DfFirstProtocalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvCancel, @NonNull AppCompatTextView tvProtocalTitle) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvProtocalTitle = tvProtocalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfFirstProtocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfFirstProtocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent, so
    // bind can cast it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.df_first_protocal, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfFirstProtocalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves the ID of the first
    // missing view for the code after the block.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_protocal_title;
      AppCompatTextView tvProtocalTitle = rootView.findViewById(id);
      if (tvProtocalTitle == null) {
        break missingId;
      }

      return new DfFirstProtocalBinding((LinearLayout) rootView, tvAgree, tvCancel,
          tvProtocalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
