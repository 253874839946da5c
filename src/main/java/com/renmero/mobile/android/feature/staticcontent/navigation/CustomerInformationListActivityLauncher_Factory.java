/*
 * Dagger Factory for CustomerInformationListActivityLauncher whose get() calls the no-argument
 * constructor on every request, so each injection site receives a separate launcher rather than a
 * shared one.
 */
package com.renmero.mobile.android.feature.staticcontent.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerInformationListActivityLauncher_Factory implements Factory<CustomerInformationListActivityLauncher> {
  @Override
  public CustomerInformationListActivityLauncher get() {
    return new CustomerInformationListActivityLauncher();
  }

  public static final class InstanceHolder {
  }
}
