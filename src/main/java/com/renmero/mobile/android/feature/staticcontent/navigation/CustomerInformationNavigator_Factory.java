/*
 * Dagger Factory binding for CustomerInformationNavigator, carrying empty scope and qualifier
 * metadata, so the graph treats the navigator as unscoped and unqualified.
 */
package com.renmero.mobile.android.feature.staticcontent.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerInformationNavigator_Factory implements Factory<CustomerInformationNavigator> {
  @Override
  public CustomerInformationNavigator get() {
    throw null;
  }
}
