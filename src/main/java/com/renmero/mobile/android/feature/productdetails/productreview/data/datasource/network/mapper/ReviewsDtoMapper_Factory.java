/*
 * Supplies ReviewsDtoMapper to Dagger. Each get() builds a new mapper with no constructor
 * arguments, so the binding has no dependencies and each caller gets its own instance.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReviewsDtoMapper_Factory implements Factory<ReviewsDtoMapper> {
  @Override
  public ReviewsDtoMapper get() {
    return new ReviewsDtoMapper();
  }

  public static final class InstanceHolder {
  }
}
