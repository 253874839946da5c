/*
 * Implements WriteProductReviewViewModel.Factory. create receives a RetailerProductReference on
 * each call, so the product being reviewed is chosen by the caller at creation time.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui;

import com.renmero.mobile.android.core.common.reference.RetailerProductReference;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class WriteProductReviewViewModel_Factory_Impl implements WriteProductReviewViewModel.Factory {
  @Override
  public WriteProductReviewViewModel create(RetailerProductReference retailerProductReference) {
    throw null;
  }

}
