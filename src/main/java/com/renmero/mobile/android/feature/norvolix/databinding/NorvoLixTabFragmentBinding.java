/*
 * Binds the tab's root LinearLayout, its Lottie animation view and its close button. There is no
 * inflate, so the caller passes an already inflated root to bind.
 */
package com.renmero.mobile.android.feature.norvolix.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.morrisons.atm.mobile.android.R;

/**
 * Binding of the instant shop tab (layout instant_shop_tab_fragment, which the tab inflates): its animation and its close button.
 */
public final class NorvoLixTabFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageButton closeButton;

  private NorvoLixTabFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull ImageButton closeButton) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NorvoLixTabFragmentBinding bind(@NonNull View rootView) {
    // findViewById returns null for an absent id, which leaves that field null, and a root that is
    // not a LinearLayout throws on the cast.
    return new NorvoLixTabFragmentBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.lottieView), rootView.findViewById(R.id.closeButton));
  }
}
