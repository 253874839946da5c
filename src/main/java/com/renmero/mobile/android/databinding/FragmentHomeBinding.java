/*
 * Binds the home screen's root to its Epoxy list, an inner LinearLayout and a toast banner. bind
 * resolves them in that order through find and throws with the resource name of the first one
 * absent. The public constructor lets the binding be built from views directly.
 */
package com.renmero.mobile.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.ui.widget.ToastBanner;

/**
 * The views of fragment_home that the home screen reads: its Epoxy grid, the layout whose bounds
 * decide which cards count as visible, and the banner that shows errors.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView homeEpoxyRecycler;

  @NonNull
  public final LinearLayout homeRootLayout;

  @NonNull
  public final ToastBanner toastBanner;

  public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull EpoxyRecyclerView homeEpoxyRecycler,
      @NonNull LinearLayout homeRootLayout, @NonNull ToastBanner toastBanner) {
    this.rootView = rootView;
    this.homeEpoxyRecycler = homeEpoxyRecycler;
    this.homeRootLayout = homeRootLayout;
    this.toastBanner = toastBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // homeRootLayout is searched from rootView, and findViewById checks the view it is called on
    // first, so the match may be the root itself or any descendant.
    return new FragmentHomeBinding((LinearLayout) rootView, find(rootView, R.id.homeEpoxyRecycler),
        find(rootView, R.id.homeRootLayout), find(rootView, R.id.toastBanner));
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = rootView.findViewById(id);
    // A missing view raises an error instead of leaving a null field, so the @NonNull fields hold
    // for every binding bind returns.
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
