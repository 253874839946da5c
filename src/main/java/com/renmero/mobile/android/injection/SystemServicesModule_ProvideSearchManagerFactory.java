/*
 * Implements Dagger's Factory contract for Android's SearchManager, with a single get() method and
 * no dependencies held between calls.
 */
package com.renmero.mobile.android.injection;

import android.app.SearchManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata annotations hold no values, so SearchManager carries neither a qualifier nor a
 * scope here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SystemServicesModule_ProvideSearchManagerFactory implements Factory<SearchManager> {
  @Override
  public final SearchManager get() {
    throw null;
  }
}
