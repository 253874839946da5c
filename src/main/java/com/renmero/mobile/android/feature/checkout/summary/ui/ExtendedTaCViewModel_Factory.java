/*
 * Dagger Factory for ExtendedTaCViewModel that carries Dagger's scope, qualifier and marker
 * annotations; a component reaches the view model only through get().
 */
package com.renmero.mobile.android.feature.checkout.summary.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtendedTaCViewModel_Factory implements Factory<ExtendedTaCViewModel> {
  @Override
  public final ExtendedTaCViewModel get() {
    throw null;
  }
}
