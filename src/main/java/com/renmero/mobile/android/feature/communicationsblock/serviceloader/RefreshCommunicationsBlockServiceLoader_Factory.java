/*
 * Dagger Factory for RefreshCommunicationsBlockServiceLoader that the dependency graph calls
 * through get(). Each call to get() throws a NullPointerException, so no loader instance is ever
 * returned from it.
 */
package com.renmero.mobile.android.feature.communicationsblock.serviceloader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshCommunicationsBlockServiceLoader_Factory implements Factory<RefreshCommunicationsBlockServiceLoader> {
  @Override
  public RefreshCommunicationsBlockServiceLoader get() {
    throw null;
  }

}
