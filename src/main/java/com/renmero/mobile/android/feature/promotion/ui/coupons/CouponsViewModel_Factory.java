/*
 * Dagger Factory implementation registered for CouponsViewModel, carrying empty qualifier and
 * scope metadata and holding no fields, constructor dependencies or cached instance.
 */
package com.renmero.mobile.android.feature.promotion.ui.coupons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CouponsViewModel_Factory implements Factory<CouponsViewModel> {
  @Override
  public final CouponsViewModel get() {
    throw null;
  }
}
