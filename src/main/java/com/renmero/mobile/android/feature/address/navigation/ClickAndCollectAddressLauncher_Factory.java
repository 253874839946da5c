/*
 * Supplies ClickAndCollectAddressLauncher through Dagger's Factory interface, where get() takes no
 * dependencies and constructs a fresh launcher on every call, so nothing is cached or shared
 * between requests.
 */
package com.renmero.mobile.android.feature.address.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ClickAndCollectAddressLauncher_Factory implements Factory<ClickAndCollectAddressLauncher> {
  @Override
  public ClickAndCollectAddressLauncher get() {
    return new ClickAndCollectAddressLauncher();
  }

  public static final class InstanceHolder {
  }
}
