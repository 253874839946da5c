/*
 * Wraps the favourites container's root LinearLayout with its ViewPager2 and TabLayout. Only bind
 * is offered, so the view must be inflated elsewhere. bind resolves the pager and then the tabs
 * through find, which throws naming the first missing id.
 */
package com.renmero.mobile.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.morrisons.atm.mobile.android.R;

/**
 * The views of fragment_favorites_container that the favourites container reads: the pager of its
 * tabs and the tab row.
 */
public final class FragmentFavoritesContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * The constructor is public, so a binding can also be built directly from views without any
   * lookups.
   */
  public FragmentFavoritesContainerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesContainerBinding bind(@NonNull View rootView) {
    return new FragmentFavoritesContainerBinding((LinearLayout) rootView, find(rootView, R.id.pager),
        find(rootView, R.id.tabs));
  }

  /**
   * The type parameter is inferred from the constructor argument it fills, so a view of another
   * class fails with a ClassCastException in bind.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
