/*
 * Dagger-generated factory registered for ProductNotificationsDelegate, with empty scope and
 * qualifier metadata; Dagger calls get() when the delegate is requested.
 */
package com.renmero.mobile.android.feature.product.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductNotificationsDelegate_Factory implements Factory<ProductNotificationsDelegate> {
  @Override
  public ProductNotificationsDelegate get() {
    throw null;
  }
}
