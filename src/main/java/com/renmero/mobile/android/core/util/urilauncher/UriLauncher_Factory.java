/*
 * Implements Dagger's Factory interface for UriLauncher, so any component needing it requests one
 * through the get() method below.
 */
package com.renmero.mobile.android.core.util.urilauncher;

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
public final class UriLauncher_Factory implements Factory<UriLauncher> {
  @Override
  public UriLauncher get() {
    throw null;
  }
}
