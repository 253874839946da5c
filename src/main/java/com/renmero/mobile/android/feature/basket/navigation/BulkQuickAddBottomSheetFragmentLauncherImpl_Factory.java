/*
 * Dagger Factory that creates BulkQuickAddBottomSheetFragmentLauncherImpl with its no-argument
 * constructor, recording no qualifier or scope.
 */
package com.renmero.mobile.android.feature.basket.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BulkQuickAddBottomSheetFragmentLauncherImpl_Factory implements Factory<BulkQuickAddBottomSheetFragmentLauncherImpl> {
  /**
   * Each call allocates a new launcher, and no instance is cached here.
   */
  @Override
  public BulkQuickAddBottomSheetFragmentLauncherImpl get() {
    return new BulkQuickAddBottomSheetFragmentLauncherImpl();
  }

  public static final class InstanceHolder {}
}
