/*
 * Dagger Factory for CheckoutWalkDtoMapper, tagged with Dagger's scope, qualifier and marker
 * annotations, exposing the mapper through get.
 */
package com.renmero.mobile.android.feature.cow.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutWalkDtoMapper_Factory implements Factory<CheckoutWalkDtoMapper> {
  @Override
  public CheckoutWalkDtoMapper get() {
    throw null;
  }
}
