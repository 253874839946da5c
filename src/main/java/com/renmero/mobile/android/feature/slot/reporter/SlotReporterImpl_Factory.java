/*
 * Dagger factory registered for SlotReporterImpl; it implements the Factory contract, so the
 * component asks it for the slot reporter through get().
 */
package com.renmero.mobile.android.feature.slot.reporter;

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
public final class SlotReporterImpl_Factory implements Factory<SlotReporterImpl> {
  @Override
  public final SlotReporterImpl get() {
    throw null;
  }
}
