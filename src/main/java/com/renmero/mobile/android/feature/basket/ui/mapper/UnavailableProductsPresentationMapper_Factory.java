/*
 * Factory through which Dagger requests UnavailableProductsPresentationMapper; the class has no
 * fields, constructor parameters or providers, and carries generated, scope and qualifier markers.
 */
package com.renmero.mobile.android.feature.basket.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnavailableProductsPresentationMapper_Factory implements Factory<UnavailableProductsPresentationMapper> {
  @Override
  public UnavailableProductsPresentationMapper get() {
    throw null;
  }
}
