/*
 * Supplies ProductItemEventMapper to Dagger by returning its static INSTANCE. Every get() yields
 * that one shared object rather than a new one.
 */
package com.renmero.mobile.android.service.analytics.util;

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
public final class ProductItemEventMapper_Factory implements Factory<ProductItemEventMapper> {
  @Override
  public ProductItemEventMapper get() {
    // Nothing is constructed here, so any state held by INSTANCE is seen by every caller.
    return ProductItemEventMapper.INSTANCE;
  }

  public static final class InstanceHolder {
  }
}
