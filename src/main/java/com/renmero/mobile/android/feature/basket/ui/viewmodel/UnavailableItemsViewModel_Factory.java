/*
 * Declares the Dagger Factory type for UnavailableItemsViewModel, implementing Factory's get() and
 * carrying Dagger's scope and qualifier metadata annotations.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class UnavailableItemsViewModel_Factory implements Factory<UnavailableItemsViewModel> {
  @Override
  public final UnavailableItemsViewModel get() {
    throw null;
  }
}
