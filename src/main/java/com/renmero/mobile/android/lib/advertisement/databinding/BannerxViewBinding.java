/*
 * Wraps an inflated bannerx_view root: bind only casts the root, and the private constructor does
 * every lookup itself. No lookup is checked, so a child field is null whenever the layout lacks
 * that id, and callers must allow for it. The content frame is the root itself and so is always
 * present.
 */
package com.renmero.mobile.android.lib.advertisement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView;
import com.renmero.mobile.android.lib.advertisement.R;

/**
 * Binding for the bannerx_view layout (the responsive banner): its content frame, the constraint container and the
 * images, roundel, text, call to action and loading animation that BannerXView lays out in it.
 */
public final class BannerxViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout bannerxContent;

  public final ConstraintLayout bannerxContainer;

  public final ImageView bannerxBackgroundImage;

  public final ImageView bannerxHeroImage;

  public final ImageView bannerxSecondaryHeroImage;

  public final ImageView bannerxSecondaryBackgroundImage;

  public final TextView bannerxRoundel;

  public final TextView bannerxText;

  public final SaltButtonView bannerxCta;

  public final LottieAnimationView bannerxLottieAnimation;

  /**
   * Takes the root already cast, so a root that is not a FrameLayout fails in bind before any
   * lookup runs.
   */
  private BannerxViewBinding(FrameLayout rootView) {
    this.rootView = rootView;
    // Same object as rootView; no separate content view is looked up.
    this.bannerxContent = rootView;
    // findViewById searches the whole subtree, so these ids may sit inside the container and not
    // directly under the root.
    this.bannerxContainer = rootView.findViewById(R.id.bannerxContainer);
    this.bannerxBackgroundImage = rootView.findViewById(R.id.bannerx_background_image);
    this.bannerxHeroImage = rootView.findViewById(R.id.bannerxHeroImage);
    this.bannerxSecondaryHeroImage = rootView.findViewById(R.id.bannerxSecondaryHeroImage);
    this.bannerxSecondaryBackgroundImage = rootView.findViewById(R.id.bannerxSecondaryBackgroundImage);
    this.bannerxRoundel = rootView.findViewById(R.id.bannerxRoundel);
    this.bannerxText = rootView.findViewById(R.id.bannerxText);
    this.bannerxCta = rootView.findViewById(R.id.bannerxCta);
    this.bannerxLottieAnimation = rootView.findViewById(R.id.bannerxLottieAnimation);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BannerxViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bannerx_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BannerxViewBinding bind(View rootView) {
    return new BannerxViewBinding((FrameLayout) rootView);
  }
}
