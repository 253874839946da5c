/*
 * Dagger Factory for DeveloperOptionsViewModel. It has no fields or constructor dependencies and
 * offers only the no-argument get() that the Factory interface requires.
 */
package com.renmero.mobile.android.feature.settings.ui.developer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeveloperOptionsViewModel_Factory implements Factory<DeveloperOptionsViewModel> {
  @Override
  public DeveloperOptionsViewModel get() {
    // always fails with a NullPointerException
    throw null;
  }
}
