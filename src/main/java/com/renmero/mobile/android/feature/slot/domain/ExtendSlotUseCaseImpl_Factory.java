/*
 * Dagger Factory declared for ExtendSlotUseCaseImpl; it holds no fields or dependencies, and its
 * get method returns no use case object.
 */
package com.renmero.mobile.android.feature.slot.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class ExtendSlotUseCaseImpl_Factory implements Factory<ExtendSlotUseCaseImpl> {
  @Override
  public ExtendSlotUseCaseImpl get() {
    // No instance is provided; always throws a NullPointerException.
    throw null;
  }
}
