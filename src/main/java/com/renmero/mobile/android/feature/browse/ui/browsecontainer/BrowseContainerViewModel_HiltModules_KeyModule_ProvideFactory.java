/*
 * Dagger factory for KeyModule's Boolean binding: get() returns the shared Boolean.TRUE constant
 * on every call, needing no inputs and allocating nothing.
 */
package com.renmero.mobile.android.feature.browse.ui.browsecontainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowseContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
