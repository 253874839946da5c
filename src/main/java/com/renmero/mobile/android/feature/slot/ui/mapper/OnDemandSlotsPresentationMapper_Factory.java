/*
 * Dagger factory registered for OnDemandSlotsPresentationMapper; it implements the Factory
 * contract, so the generated component requests this presentation mapper by calling its get()
 * method.
 */
package com.renmero.mobile.android.feature.slot.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnDemandSlotsPresentationMapper_Factory implements Factory<OnDemandSlotsPresentationMapper> {
  @Override
  public final OnDemandSlotsPresentationMapper get() {
    throw null;
  }
}
