/*
 * Dagger Factory declared for CancelSlotUseCaseImpl; it holds no fields or dependencies, and its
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
public final class CancelSlotUseCaseImpl_Factory implements Factory<CancelSlotUseCaseImpl> {
  @Override
  public CancelSlotUseCaseImpl get() {
    // No instance is provided; always throws a NullPointerException.
    throw null;
  }
}
