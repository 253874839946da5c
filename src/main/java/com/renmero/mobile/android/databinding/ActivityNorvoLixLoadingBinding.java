/*
 * Binds the loading screen's root frame to a plain loading view and a Lottie animation view, both
 * found by id right after inflation.
 */
package com.renmero.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.morrisons.atm.mobile.android.R;

/**
 * Binding of the instant shop's loading screen (layout activity_norvo_lix_loading).
 */
public final class ActivityNorvoLixLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View loadingView;

  @NonNull
  public final LottieAnimationView lottieLoadingAnimation;

  private ActivityNorvoLixLoadingBinding(@NonNull FrameLayout rootView, @NonNull View loadingView,
      @NonNull LottieAnimationView lottieLoadingAnimation) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.lottieLoadingAnimation = lottieLoadingAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNorvoLixLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params. The cast
    // requires the layout root to be a FrameLayout.
    View root = inflater.inflate(R.layout.activity_norvo_lix_loading, null, false);
    return new ActivityNorvoLixLoadingBinding((FrameLayout) root, root.findViewById(R.id.loadingView),
        root.findViewById(R.id.lottieLoadingAnimation));
  }
}
