/*
 * Gives Dagger a Factory for DeliveryAddressListViewModel. The component calls get() whenever that
 * view model is requested, and the annotations carry Dagger's scope and qualifier metadata.
 */
package com.renmero.mobile.android.feature.carriers.ui.layouts.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeliveryAddressListViewModel_Factory implements Factory<DeliveryAddressListViewModel> {
  @Override
  public final DeliveryAddressListViewModel get() {
    throw null;
  }
}
