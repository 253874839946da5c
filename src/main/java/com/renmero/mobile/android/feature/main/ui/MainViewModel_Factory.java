/*
 * Implements Dagger's Factory contract for MainViewModel, so the view model graph can call get();
 * the factory holds no fields.
 */
package com.renmero.mobile.android.feature.main.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  @Override
  public final MainViewModel get() {
    throw null;
  }
}
