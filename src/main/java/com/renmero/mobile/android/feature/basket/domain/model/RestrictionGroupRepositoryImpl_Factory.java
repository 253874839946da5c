/*
 * Dagger-generated Factory that provides RestrictionGroupRepositoryImpl to the component on each
 * injection.
 */
package com.renmero.mobile.android.feature.basket.domain.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestrictionGroupRepositoryImpl_Factory implements Factory<RestrictionGroupRepositoryImpl> {
  @Override
  public RestrictionGroupRepositoryImpl get() {
    // Each call runs the no-argument constructor, so two injections receive two distinct
    // repositories; the empty scope metadata means no instance is shared.
    return new RestrictionGroupRepositoryImpl();
  }

  public static final class InstanceHolder {}
}
