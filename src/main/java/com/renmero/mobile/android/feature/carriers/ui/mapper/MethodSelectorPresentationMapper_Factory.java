/*
 * Implements Dagger's Factory contract for MethodSelectorPresentationMapper, so get() is where the
 * graph asks for that mapper.
 */
package com.renmero.mobile.android.feature.carriers.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class MethodSelectorPresentationMapper_Factory implements Factory<MethodSelectorPresentationMapper> {
  @Override
  public final MethodSelectorPresentationMapper get() {
    throw null;
  }
}
