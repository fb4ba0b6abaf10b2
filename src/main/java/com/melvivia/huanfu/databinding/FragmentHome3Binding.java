/*
 * Gives typed access to the seventeen named children of the fragment_home_3 layout and to its
 * NestedScrollView root. inflate builds the view tree from the layout resource and forwards the
 * root to bind. bind can also be called on its own for a tree that already exists. bind checks the
 * children one by one and builds the binding only after all seventeen lookups succeed; the first
 * absent id ends the search with an exception. The constructor only stores what bind found.
 */
package com.melvivia.huanfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cytetor.lib.view.TextImageView;
import com.melvivia.huanfu.R;

public final class FragmentHome3Binding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type is narrowed to NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivCenter;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ProgressBar probar;

  @NonNull
  public final RelativeLayout rlA1;

  @NonNull
  public final RelativeLayout rlA2;

  @NonNull
  public final RelativeLayout rlA3;

  @NonNull
  public final RelativeLayout rlA4;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvAnswer1;

  @NonNull
  public final AppCompatTextView tvAnswer2;

  @NonNull
  public final AppCompatTextView tvAnswer3;

  @NonNull
  public final AppCompatTextView tvAnswer4;

  @NonNull
  public final TextImageView tvDimaond;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final TextImageView tvRedpack;

  @NonNull
  public final AppCompatTextView tvSongPosi;

  @NonNull
  public final AppCompatTextView tvSurplus;

  private FragmentHome3Binding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivCenter, @NonNull AppCompatImageView ivLogo,
      @NonNull ProgressBar probar, @NonNull RelativeLayout rlA1, @NonNull RelativeLayout rlA2,
      @NonNull RelativeLayout rlA3, @NonNull RelativeLayout rlA4, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvAnswer1, @NonNull AppCompatTextView tvAnswer2,
      @NonNull AppCompatTextView tvAnswer3, @NonNull AppCompatTextView tvAnswer4,
      @NonNull TextImageView tvDimaond, @NonNull AppCompatTextView tvQuestion,
      @NonNull TextImageView tvRedpack, @NonNull AppCompatTextView tvSongPosi,
      @NonNull AppCompatTextView tvSurplus) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivLogo = ivLogo;
    this.probar = probar;
    this.rlA1 = rlA1;
    this.rlA2 = rlA2;
    this.rlA3 = rlA3;
    this.rlA4 = rlA4;
    this.tvAll = tvAll;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer2 = tvAnswer2;
    this.tvAnswer3 = tvAnswer3;
    this.tvAnswer4 = tvAnswer4;
    this.tvDimaond = tvDimaond;
    this.tvQuestion = tvQuestion;
    this.tvRedpack = tvRedpack;
    this.tvSongPosi = tvSongPosi;
    this.tvSurplus = tvSurplus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is neither attached nor given
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's top view. If the parent were attached
    // here, inflate would return the parent and the cast in bind would see the wrong view.
    View root = inflater.inflate(R.layout.fragment_home_3, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException, so it needs a
    // real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome3Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the value that failed. For example, if rl_a_3 is absent, id equals R.id.rl_a_3 when the code
    // below runs, and rl_a_4 and later ids are not searched.
    missingId: {
      id = R.id.iv_center;
      AppCompatImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.probar;
      // Lookups are by id only; a ProgressBar is accepted whatever style or visibility it has, as
      // long as its id is present in the tree.
      ProgressBar probar = rootView.findViewById(id);
      if (probar == null) {
        break missingId;
      }

      id = R.id.rl_a_1;
      RelativeLayout rlA1 = rootView.findViewById(id);
      if (rlA1 == null) {
        break missingId;
      }

      id = R.id.rl_a_2;
      RelativeLayout rlA2 = rootView.findViewById(id);
      if (rlA2 == null) {
        break missingId;
      }

      id = R.id.rl_a_3;
      RelativeLayout rlA3 = rootView.findViewById(id);
      if (rlA3 == null) {
        break missingId;
      }

      id = R.id.rl_a_4;
      RelativeLayout rlA4 = rootView.findViewById(id);
      if (rlA4 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      AppCompatTextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_answer_1;
      AppCompatTextView tvAnswer1 = rootView.findViewById(id);
      if (tvAnswer1 == null) {
        break missingId;
      }

      id = R.id.tv_answer_2;
      AppCompatTextView tvAnswer2 = rootView.findViewById(id);
      if (tvAnswer2 == null) {
        break missingId;
      }

      id = R.id.tv_answer_3;
      AppCompatTextView tvAnswer3 = rootView.findViewById(id);
      if (tvAnswer3 == null) {
        break missingId;
      }

      id = R.id.tv_answer_4;
      AppCompatTextView tvAnswer4 = rootView.findViewById(id);
      if (tvAnswer4 == null) {
        break missingId;
      }

      id = R.id.tv_dimaond;
      TextImageView tvDimaond = rootView.findViewById(id);
      if (tvDimaond == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_redpack;
      TextImageView tvRedpack = rootView.findViewById(id);
      if (tvRedpack == null) {
        break missingId;
      }

      id = R.id.tv_song_posi;
      AppCompatTextView tvSongPosi = rootView.findViewById(id);
      if (tvSongPosi == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      AppCompatTextView tvSurplus = rootView.findViewById(id);
      if (tvSurplus == null) {
        break missingId;
      }

      // The NestedScrollView cast is the last step, reached only when all children exist; a root
      // of another type fails here with ClassCastException, not with the missing-id error.
      return new FragmentHome3Binding((NestedScrollView) rootView, ivCenter, ivLogo, probar, rlA1,
          rlA2, rlA3, rlA4, tvAll, tvAnswer1, tvAnswer2, tvAnswer3, tvAnswer4, tvDimaond,
          tvQuestion, tvRedpack, tvSongPosi, tvSurplus);
    }
    // Turns the numeric id into its resource name, so the error names the child the layout lacks
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child ends the method with this exception, so a binding built by bind never
    // holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
