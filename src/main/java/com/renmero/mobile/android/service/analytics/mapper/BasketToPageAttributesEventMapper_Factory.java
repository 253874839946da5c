/*
 * Declares the Dagger Factory type for BasketToPageAttributesEventMapper. It has no fields, no
 * provider arguments and no constructor of its own, under unqualified and unscoped metadata.
 */
package com.renmero.mobile.android.service.analytics.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BasketToPageAttributesEventMapper_Factory implements Factory<BasketToPageAttributesEventMapper> {
  @Override
  public BasketToPageAttributesEventMapper get() {
    throw null;
  }
}
