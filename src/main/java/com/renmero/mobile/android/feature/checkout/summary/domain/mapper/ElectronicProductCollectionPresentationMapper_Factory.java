/*
 * Dagger Factory whose get() calls the no-argument constructor of
 * ElectronicProductCollectionPresentationMapper, so each call returns a new, independent mapper
 * that needs no dependencies.
 */
package com.renmero.mobile.android.feature.checkout.summary.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ElectronicProductCollectionPresentationMapper_Factory implements Factory<ElectronicProductCollectionPresentationMapper> {
  @Override
  public final ElectronicProductCollectionPresentationMapper get() {
    // Nothing is cached here, so two calls give two distinct mappers.
    return new ElectronicProductCollectionPresentationMapper();
  }

  public static final class InstanceHolder {
  }
}
