/*
 * Dagger factory type for ExtendedTaCPresentationMapper, carrying Dagger's generated, scope and
 * qualifier metadata markers; its get() is what a component calls for an instance.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtendedTaCPresentationMapper_Factory implements Factory<ExtendedTaCPresentationMapper> {
  @Override
  public ExtendedTaCPresentationMapper get() {
    throw null;
  }
}
