/*
 * Implements Dagger's Factory contract for AddToRegularsUiStateMapper, carrying Dagger's qualifier
 * and scope metadata annotations, with get() as its single entry point.
 */
package com.renmero.mobile.android.feature.regulars.addtoregulars.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AddToRegularsUiStateMapper_Factory implements Factory<AddToRegularsUiStateMapper> {
  @Override
  public final AddToRegularsUiStateMapper get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
