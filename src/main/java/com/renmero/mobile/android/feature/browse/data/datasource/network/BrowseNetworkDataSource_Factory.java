/*
 * Implements Dagger's Factory contract for BrowseNetworkDataSource, so a Dagger graph can ask it
 * for that type through get().
 */
package com.renmero.mobile.android.feature.browse.data.datasource.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowseNetworkDataSource_Factory implements Factory<BrowseNetworkDataSource> {
  @Override
  public BrowseNetworkDataSource get() {
    throw null;
  }
}
