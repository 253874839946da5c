/*
 * Declares the Dagger Factory binding for ProductDetailsFromUriNavigationHandler. A component
 * calls get() when the handler is requested, and the scope and qualifier annotations carry no
 * arguments.
 */
package com.renmero.mobile.android.feature.productdetails.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsFromUriNavigationHandler_Factory implements Factory<ProductDetailsFromUriNavigationHandler> {
  @Override
  public ProductDetailsFromUriNavigationHandler get() {
    throw null;
  }
}
