/*
 * Dagger Factory for WebshopUrlFactory, recorded as unqualified and unscoped by its empty metadata
 * annotations.
 */
package com.renmero.mobile.android.feature.deliverypass.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebshopUrlFactory_Factory implements Factory<WebshopUrlFactory> {
  @Override
  public final WebshopUrlFactory get() {
    throw null;
  }

}
