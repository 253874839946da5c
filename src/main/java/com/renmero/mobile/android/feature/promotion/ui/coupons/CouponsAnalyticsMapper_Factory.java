/*
 * Dagger factory that builds a new CouponsAnalyticsMapper on every get call, passing 0 to its
 * constructor; it keeps no dependencies and no cached instance.
 */
package com.renmero.mobile.android.feature.promotion.ui.coupons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CouponsAnalyticsMapper_Factory implements Factory<CouponsAnalyticsMapper> {
  @Override
  public final CouponsAnalyticsMapper get() {
    return new CouponsAnalyticsMapper(0);
  }

  public static final class InstanceHolder {
  }
}
