/*
 * Supplies ReviewTranslationDtoMapper to Dagger by calling its no-argument constructor on each
 * get(). No instance is kept between calls, and the binding has no qualifier or scope arguments.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReviewTranslationDtoMapper_Factory implements Factory<ReviewTranslationDtoMapper> {
  @Override
  public ReviewTranslationDtoMapper get() {
    return new ReviewTranslationDtoMapper();
  }

  public static final class InstanceHolder {
  }
}
