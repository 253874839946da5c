/*
 * Implements Dagger's Factory for ConfirmationPresentationMapper, so the dependency graph calls
 * this class's get method whenever it needs a ConfirmationPresentationMapper.
 */
package com.renmero.mobile.android.feature.quickadd.ui.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmationPresentationMapper_Factory implements Factory<ConfirmationPresentationMapper> {
  @Override
  public ConfirmationPresentationMapper get() {
    throw null;
  }
}
