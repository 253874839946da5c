/*
 * Holds the promotion header's views: a ConstraintLayout root with two texts and an image. They
 * are passed straight to the public constructor, with no ID lookup or null check here.
 */
package com.renmero.mobile.android.feature.promotion.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of promotion_header_view: the title, the image and the secondary title, in that order.
 */
public final class PromotionHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView promotionHeaderTitle;

  @NonNull
  public final ImageView promotionHeaderImage;

  @NonNull
  public final TextView promotionHeaderSecondaryTitle;

  public PromotionHeaderViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView promotionHeaderTitle,
      @NonNull ImageView promotionHeaderImage, @NonNull TextView promotionHeaderSecondaryTitle) {
    this.rootView = rootView;
    this.promotionHeaderTitle = promotionHeaderTitle;
    this.promotionHeaderImage = promotionHeaderImage;
    this.promotionHeaderSecondaryTitle = promotionHeaderSecondaryTitle;
  }

  /**
   * The return type is View although the field is a ConstraintLayout, so callers must cast to use
   * it as one.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
