/*
 * Supplies NorvoLixBottomSheetLauncherImpl instances by calling its no-argument constructor, with
 * no qualifiers and no scope recorded.
 */
package com.renmero.mobile.android.feature.basket.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for NorvoLixBottomSheetLauncherImpl.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NorvoLixBottomSheetLauncherImpl_Factory implements Factory<NorvoLixBottomSheetLauncherImpl> {
  /**
   * Every call returns a fresh object, since nothing here stores the one made before.
   */
  @Override
  public NorvoLixBottomSheetLauncherImpl get() {
    return new NorvoLixBottomSheetLauncherImpl();
  }

  public static final class InstanceHolder {}
}
