/*
 * Binds a sheet's root LinearLayout to its Lottie animation view, a dismiss button and an add to
 * basket button, each looked up by id.
 */
package com.renmero.mobile.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.morrisons.atm.mobile.android.R;

/**
 * Binding of the instant shop sheet (layout instant_shop_bottom_sheet): its animation and its two buttons.
 */
public final class NorvoLixBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final Button dismiss;

  @NonNull
  public final Button addToBasket;

  private NorvoLixBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull Button dismiss,
      @NonNull Button addToBasket) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.dismiss = dismiss;
    this.addToBasket = addToBasket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate method: the caller inflates the sheet's layout and passes its root here.
   * That root must be a LinearLayout for the cast.
   */
  @NonNull
  public static NorvoLixBottomSheetBinding bind(@NonNull View rootView) {
    return new NorvoLixBottomSheetBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.lottieAnimationView), rootView.findViewById(R.id.dismiss),
        rootView.findViewById(R.id.addToBasket));
  }
}
