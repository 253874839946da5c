/*
 * Dagger Factory for BrowsePromotionsContainerLauncherImpl: get() returns a new launcher made with
 * the no-argument constructor on every call. The scope and qualifier metadata are kept in the
 * annotations.
 */
package com.renmero.mobile.android.feature.browse.ui.promotionscontainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowsePromotionsContainerLauncherImpl_Factory implements Factory<BrowsePromotionsContainerLauncherImpl> {
  @Override
  public final BrowsePromotionsContainerLauncherImpl get() {
    return new BrowsePromotionsContainerLauncherImpl();
  }

  public static final class InstanceHolder {
  }
}
