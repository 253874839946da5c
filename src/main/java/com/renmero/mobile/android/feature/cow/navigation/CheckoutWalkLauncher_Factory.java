/*
 * Dagger Factory for CheckoutWalkLauncher whose get builds the launcher with its no-argument
 * constructor; it also declares an empty nested InstanceHolder class.
 */
package com.renmero.mobile.android.feature.cow.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutWalkLauncher_Factory implements Factory<CheckoutWalkLauncher> {
  /**
   * Each call returns a new instance; nothing is cached here.
   */
  @Override
  public CheckoutWalkLauncher get() {
    return new CheckoutWalkLauncher();
  }

  public static final class InstanceHolder {
  }
}
