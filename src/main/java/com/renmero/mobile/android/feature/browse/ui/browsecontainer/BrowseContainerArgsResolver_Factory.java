/*
 * Supplies BrowseContainerArgsResolver to Dagger by calling its no-argument constructor inside
 * get(), so the resolver depends on nothing else in the graph and this factory keeps no copy.
 */
package com.renmero.mobile.android.feature.browse.ui.browsecontainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowseContainerArgsResolver_Factory implements Factory<BrowseContainerArgsResolver> {
  @Override
  public BrowseContainerArgsResolver get() {
    // Every call builds a fresh resolver.
    return new BrowseContainerArgsResolver();
  }

  public static final class InstanceHolder {
  }
}
