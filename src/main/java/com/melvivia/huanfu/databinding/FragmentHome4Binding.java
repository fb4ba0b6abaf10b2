/*
 * Wraps the fragment_home_4 layout in an object with typed fields for its twelve id-bearing
 * children, plus the ConstraintLayout root, which is exposed both through getRoot and as
 * container. inflate creates the view tree and delegates to bind. bind, unlike the lookups for the
 * other children, casts the root first, then searches the children by id in order, and throws on
 * the first one absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvivia.huanfu.R;

public final class FragmentHome4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot(); it is taken from the root itself, not looked up
   * by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final AppCompatTextView tvHuoyue;

  @NonNull
  public final AppCompatTextView tvHuoyueHint;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvJinbi;

  @NonNull
  public final AppCompatTextView tvJinbiHint;

  @NonNull
  public final AppCompatTextView tvVersion;

  private FragmentHome4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivLogo, @NonNull View line1,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rl4, @NonNull AppCompatTextView tvHuoyue,
      @NonNull AppCompatTextView tvHuoyueHint, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvJinbi, @NonNull AppCompatTextView tvJinbiHint,
      @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.container = container;
    this.ivLogo = ivLogo;
    this.line1 = line1;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.tvHuoyue = tvHuoyue;
    this.tvHuoyueHint = tvHuoyueHint;
    this.tvId = tvId;
    this.tvJinbi = tvJinbi;
    this.tvJinbiHint = tvJinbiHint;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome4Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller owns placing getRoot() into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below so that root is always this layout's top view, which bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_home_4, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, before any missing id could be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each id is stored before its search, so if a lookup returns null the code after the block
      // still knows which id failed.
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line_1;
      // Typed as plain View, so any widget class carrying line_1 passes this step without a cast
      // failure.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl_4;
      RelativeLayout rl4 = rootView.findViewById(id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.tv_huoyue;
      AppCompatTextView tvHuoyue = rootView.findViewById(id);
      if (tvHuoyue == null) {
        break missingId;
      }

      id = R.id.tv_huoyue_hint;
      AppCompatTextView tvHuoyueHint = rootView.findViewById(id);
      if (tvHuoyueHint == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_jinbi;
      AppCompatTextView tvJinbi = rootView.findViewById(id);
      if (tvJinbi == null) {
        break missingId;
      }

      id = R.id.tv_jinbi_hint;
      AppCompatTextView tvJinbiHint = rootView.findViewById(id);
      if (tvJinbiHint == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container, so both fields point to
      // the same ConstraintLayout.
      return new FragmentHome4Binding((ConstraintLayout) rootView, container, ivLogo, line1, rl1,
          rl2, rl3, rl4, tvHuoyue, tvHuoyueHint, tvId, tvJinbi, tvJinbiHint, tvVersion);
    }
    // Example: if tv_jinbi_hint is absent, id still equals R.id.tv_jinbi_hint here and the message
    // ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
