/*
 * Binds the fragment_home_2 layout to typed references, so callers reach its fifteen named child
 * views and its LinearLayout root without repeated lookups. An instance comes either from inflate,
 * which builds the layout and passes its root to bind, or from bind applied to a view tree
 * inflated elsewhere. bind resolves each child by id in a fixed order and constructs the binding
 * only when every one is found; otherwise it throws and no binding exists.
 */
package com.melvivia.huanfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cytetor.lib.view.TextImageView;
import com.melvivia.huanfu.R;
import com.xubo.linescrollviewlib.LineScrollView;

public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineScrollView autoTv;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv10;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final AppCompatTextView tv7;

  @NonNull
  public final AppCompatTextView tv8;

  @NonNull
  public final AppCompatTextView tv9;

  @NonNull
  public final TextImageView tvGold;

  @NonNull
  public final TextImageView tvStar;

  private FragmentHome2Binding(@NonNull LinearLayout rootView, @NonNull LineScrollView autoTv,
      @NonNull AppCompatImageView ivLogo, @NonNull RelativeLayout rlContainer,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv10,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tv4, @NonNull AppCompatTextView tv5,
      @NonNull AppCompatTextView tv6, @NonNull AppCompatTextView tv7,
      @NonNull AppCompatTextView tv8, @NonNull AppCompatTextView tv9, @NonNull TextImageView tvGold,
      @NonNull TextImageView tvStar) {
    this.rootView = rootView;
    this.autoTv = autoTv;
    this.ivLogo = ivLogo;
    this.rlContainer = rlContainer;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvGold = tvGold;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build layout params
    // from, and nothing is attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent only supplies
    // layout params here, and attaching by hand below keeps root as the layout's own top view
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_home_2, parent, false);
    // attachToParent true requires a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. Only the first miss is reported: with tv_2 and tv_9 both absent, the block
    // breaks at tv_2 and tv_9 is never checked.
    missingId: {
      id = R.id.auto_tv;
      // findViewById searches rootView and its descendants and returns null when nothing carries
      // the id. A view that has the id but a different class fails this assignment with
      // ClassCastException instead of being reported as missing.
      LineScrollView autoTv = rootView.findViewById(id);
      if (autoTv == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_10;
      AppCompatTextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      AppCompatTextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      AppCompatTextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      AppCompatTextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      AppCompatTextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      AppCompatTextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      AppCompatTextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      AppCompatTextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextImageView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextImageView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // root of the wrong type can throw ClassCastException.
      return new FragmentHome2Binding((LinearLayout) rootView, autoTv, ivLogo, rlContainer, tv1,
          tv10, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvGold, tvStar);
    }
    // Resolves the failing id to its full name in package:type/entry form, so the message points
    // at the exact id entry.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes: the method either returns one with every field set or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
