/*
 * Supplies SubmitProductReviewDtoMapper to Dagger. Every get() constructs a new mapper with no
 * arguments and stores nothing, so each injection point receives its own object and there are no
 * upstream bindings.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitProductReviewDtoMapper_Factory implements Factory<SubmitProductReviewDtoMapper> {
  @Override
  public SubmitProductReviewDtoMapper get() {
    return new SubmitProductReviewDtoMapper();
  }

  public static final class InstanceHolder {
  }
}
