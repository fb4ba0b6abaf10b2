/*
 * Binds the title_toobar layout, whose root is a Toolbar containing a text view with id tv_title.
 * inflate builds the layout and passes the root to bind. bind reuses the root as toolbar and looks
 * up tv_title by id, throwing when it is absent.
 */
package com.melvivia.huanfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melvivia.huanfu.R;

public final class TitleToobarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private TitleToobarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleToobarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleToobarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the manual addView below keeps root as the Toolbar
    // itself, which bind depends on.
    View root = inflater.inflate(R.layout.title_toobar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleToobarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookup, so a non-Toolbar root throws ClassCastException before tv_title is
      // ever searched.
      Toolbar toolbar = (Toolbar) rootView;

      // findViewById covers the whole subtree under the Toolbar, so tv_title may be nested at any
      // depth.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root appears twice, so the rootView field and toolbar hold the same Toolbar instance.
      return new TitleToobarBinding((Toolbar) rootView, toolbar, tvTitle);
    }
    // Only tv_title can fail here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
