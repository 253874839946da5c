/*
 * Dagger Factory that builds a new BrowseItemsArgumentsResolver on every get() call, so callers
 * never share an instance through it. InstanceHolder declares no members.
 */
package com.renmero.mobile.android.feature.browse.ui.items;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowseItemsArgumentsResolver_Factory implements Factory<BrowseItemsArgumentsResolver> {
  @Override
  public final BrowseItemsArgumentsResolver get() {
    return new BrowseItemsArgumentsResolver(0);
  }

  public static final class InstanceHolder {
  }
}
