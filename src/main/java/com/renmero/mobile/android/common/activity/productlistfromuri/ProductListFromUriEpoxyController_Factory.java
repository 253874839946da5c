/*
 * Declares the Dagger Factory for ProductListFromUriEpoxyController, the Factory type whose get()
 * method a generated component calls when it needs that controller.
 */
package com.renmero.mobile.android.common.activity.productlistfromuri;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductListFromUriEpoxyController_Factory
    implements Factory<ProductListFromUriEpoxyController> {
  @Override
  public ProductListFromUriEpoxyController get() {
    throw null;
  }
}
