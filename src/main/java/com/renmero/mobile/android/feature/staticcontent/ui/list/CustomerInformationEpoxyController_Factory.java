/*
 * Dagger Factory that the dependency graph calls to obtain a CustomerInformationEpoxyController,
 * but get hands back no instance, so any request routed through it ends in an exception.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerInformationEpoxyController_Factory implements Factory<CustomerInformationEpoxyController> {
  @Override
  public final CustomerInformationEpoxyController get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
