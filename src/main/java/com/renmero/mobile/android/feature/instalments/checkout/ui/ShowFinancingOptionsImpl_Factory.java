/*
 * Dagger Factory for ShowFinancingOptionsImpl. Each get call returns a new instance made with the
 * no-argument constructor, so no instance is cached here.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowFinancingOptionsImpl_Factory implements Factory<ShowFinancingOptionsImpl> {
  @Override
  public ShowFinancingOptionsImpl get() {
    return new ShowFinancingOptionsImpl();
  }

  public static final class InstanceHolder {
  }
}
