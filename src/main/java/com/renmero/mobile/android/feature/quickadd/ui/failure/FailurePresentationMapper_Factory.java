/*
 * Implements Dagger's Factory for FailurePresentationMapper, and its get method is what the
 * dependency graph calls to obtain a FailurePresentationMapper.
 */
package com.renmero.mobile.android.feature.quickadd.ui.failure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FailurePresentationMapper_Factory implements Factory<FailurePresentationMapper> {
  @Override
  public FailurePresentationMapper get() {
    throw null;
  }
}
