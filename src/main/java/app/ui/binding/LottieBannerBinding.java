/*
 * Binds a ConstraintLayout banner that combines a Lottie animation, a button and an arrow image.
 * The constructor receives ten views, and getRoot() returns the first one, rootView, rather than
 * the later argument named root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LottieAnimationView banner;

  /**
   * Several parameters share a type (three ConstraintLayouts, two ImageViews and two TextViews),
   * so call sites must keep the exact argument order, because a swap still compiles.
   */
  public LottieBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout buttonArrowInside,
      @NonNull FrameLayout googleRailSearchButtonArrowInside, @NonNull ImageView arrowImage,
      @NonNull ConstraintLayout root, @NonNull ImageView searchButtonText,
      @NonNull LottieAnimationView banner, @NonNull TextView googleRailContentDescription,
      @NonNull TextView searchButtonTextAccessibility) {
    this.rootView = rootView;
    this.button = button;
    this.arrowImage = arrowImage;
    this.banner = banner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
