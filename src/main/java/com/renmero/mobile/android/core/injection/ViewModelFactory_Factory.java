/*
 * Dagger Factory for ViewModelFactory<T>, generic over any ViewModel subtype T, with empty
 * qualifier and scope metadata; get() is the method the Factory interface requires.
 */
package com.renmero.mobile.android.core.injection;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModelFactory_Factory<T extends ViewModel> implements Factory<ViewModelFactory<T>> {
  @Override
  public final ViewModelFactory<T> get() {
    new ViewModelFactory<>(null);
    throw null;
  }
}
