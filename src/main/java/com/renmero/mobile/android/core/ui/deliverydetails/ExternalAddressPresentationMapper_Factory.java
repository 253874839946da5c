/*
 * Dagger Factory binding for ExternalAddressPresentationMapper; the empty QualifierMetadata and
 * ScopeMetadata annotations mark it as an unqualified, unscoped binding.
 */
package com.renmero.mobile.android.core.ui.deliverydetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExternalAddressPresentationMapper_Factory implements Factory<ExternalAddressPresentationMapper> {
  @Override
  public ExternalAddressPresentationMapper get() {
    throw null;
  }
}
