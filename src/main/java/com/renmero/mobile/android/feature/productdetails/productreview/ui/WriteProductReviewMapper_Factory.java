/*
 * Declares the Dagger Factory binding for WriteProductReviewMapper. A component calls get() when
 * the mapper is requested, and the metadata annotations carry no arguments.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WriteProductReviewMapper_Factory implements Factory<WriteProductReviewMapper> {
  @Override
  public WriteProductReviewMapper get() {
    throw null;
  }
}
