/*
 * Supplies ReviewHelpfulnessDtoMapper to Dagger. Every get() returns a fresh mapper from its
 * no-argument constructor and caches nothing, so two requests yield two distinct objects with no
 * dependencies to resolve.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReviewHelpfulnessDtoMapper_Factory implements Factory<ReviewHelpfulnessDtoMapper> {
  @Override
  public ReviewHelpfulnessDtoMapper get() {
    return new ReviewHelpfulnessDtoMapper();
  }

  public static final class InstanceHolder {
  }
}
