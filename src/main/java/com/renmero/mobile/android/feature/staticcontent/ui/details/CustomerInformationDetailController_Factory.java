/*
 * Dagger Factory binding for CustomerInformationDetailController, carrying empty scope and
 * qualifier metadata, so the graph treats the controller as unscoped and unqualified.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerInformationDetailController_Factory implements Factory<CustomerInformationDetailController> {

  @Override
  public CustomerInformationDetailController get() {
    throw null;
  }
}
