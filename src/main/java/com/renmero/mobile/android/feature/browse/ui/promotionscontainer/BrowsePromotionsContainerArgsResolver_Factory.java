/*
 * Dagger Factory for BrowsePromotionsContainerArgsResolver: get() builds a new resolver on each
 * call rather than caching one. The annotations record the binding's scope and qualifier metadata.
 */
package com.renmero.mobile.android.feature.browse.ui.promotionscontainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowsePromotionsContainerArgsResolver_Factory implements Factory<BrowsePromotionsContainerArgsResolver> {
  @Override
  public final BrowsePromotionsContainerArgsResolver get() {
    return new BrowsePromotionsContainerArgsResolver(0);
  }

  public static final class InstanceHolder {
  }
}
