/*
 * Gives typed access to the main_bottom layout: a LinearLayoutCompat root and four tab text views.
 * inflate creates the tree unattached, adds it to a parent if asked, and calls bind. bind looks up
 * the tabs in order from 1 to 4 and fails on the first one that is missing. The root is exposed
 * twice, through getRoot and as designBottomSheet.
 */
package com.cytetor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.cytetor.lib.R;

public final class MainBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView, taken by a cast rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayoutCompat designBottomSheet;

  @NonNull
  public final AppCompatTextView tab1;

  @NonNull
  public final AppCompatTextView tab2;

  @NonNull
  public final AppCompatTextView tab3;

  @NonNull
  public final AppCompatTextView tab4;

  private MainBottomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat designBottomSheet, @NonNull AppCompatTextView tab1,
      @NonNull AppCompatTextView tab2, @NonNull AppCompatTextView tab3,
      @NonNull AppCompatTextView tab4) {
    this.rootView = rootView;
    this.designBottomSheet = designBottomSheet;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind casts; a
    // null parent with attachToParent true throws below.
    View root = inflater.inflate(R.layout.main_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails here with a
      // ClassCastException instead of the missing-ID error.
      LinearLayoutCompat designBottomSheet = (LinearLayoutCompat) rootView;

      id = R.id.tab_1;
      AppCompatTextView tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      AppCompatTextView tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_3;
      AppCompatTextView tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab_4;
      AppCompatTextView tab4 = rootView.findViewById(id);
      if (tab4 == null) {
        break missingId;
      }

      return new MainBottomBinding((LinearLayoutCompat) rootView, designBottomSheet, tab1, tab2,
          tab3, tab4);
    }
    // If tab_2 is absent, id still holds R.id.tab_2 at the break, so the message names tab_2 even
    // when tab_3 and tab_4 are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
