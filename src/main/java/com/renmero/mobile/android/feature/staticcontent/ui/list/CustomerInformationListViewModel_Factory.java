/*
 * Dagger Factory that the graph asks for a CustomerInformationListViewModel. Its get method
 * returns no view model, so every request through it throws.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerInformationListViewModel_Factory implements Factory<CustomerInformationListViewModel> {
  @Override
  public final CustomerInformationListViewModel get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
