/*
 * Dagger Factory binding for DeliveryDetailsPresentationMapper; its empty qualifier and scope
 * metadata annotations record a binding with no qualifier and no scope.
 */
package com.renmero.mobile.android.core.ui.deliverydetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeliveryDetailsPresentationMapper_Factory implements Factory<DeliveryDetailsPresentationMapper> {
  @Override
  public DeliveryDetailsPresentationMapper get() {
    throw null;
  }
}
