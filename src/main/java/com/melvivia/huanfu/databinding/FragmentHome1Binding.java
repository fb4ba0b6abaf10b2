/*
 * Binds the fragment_home_1 layout: the LinearLayout root doubles as the container field, and bind
 * finds a MagicIndicator, a VerticalTextview and a ViewPager2 beneath it. Each lookup casts to its
 * class, so the layout must use exactly these widget types. Any absent id ends bind with a
 * NullPointerException naming that resource.
 */
package com.melvivia.huanfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melvivia.huanfu.R;
import com.paradoxie.autoscrolltextview.VerticalTextview;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHome1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final VerticalTextview tvMarquee;

  @NonNull
  public final ViewPager2 viewpager2;

  private FragmentHome1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull MagicIndicator magicIndicator, @NonNull VerticalTextview tvMarquee,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.container = container;
    this.magicIndicator = magicIndicator;
    this.tvMarquee = tvMarquee;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment, so the root
    // gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, before id is ever assigned, so a wrong root type surfaces as
      // ClassCastException; container and rootView end up the same object.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      VerticalTextview tvMarquee = rootView.findViewById(id);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = rootView.findViewById(id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only after all three lookups found their views; the root is cast again for the
      // rootView argument.
      return new FragmentHome1Binding((LinearLayout) rootView, container, magicIndicator, tvMarquee,
          viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
