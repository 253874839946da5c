/*
 * Dagger factory registered for StandardSlotsPresentationMapper; it implements the Factory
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
public final class StandardSlotsPresentationMapper_Factory implements Factory<StandardSlotsPresentationMapper> {
  @Override
  public final StandardSlotsPresentationMapper get() {
    throw null;
  }
}
