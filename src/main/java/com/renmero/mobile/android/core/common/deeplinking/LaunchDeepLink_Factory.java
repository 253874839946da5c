/*
 * Dagger Factory declared for LaunchDeepLink, reached through the Factory interface's get method.
 */
package com.renmero.mobile.android.core.common.deeplinking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LaunchDeepLink_Factory implements Factory<LaunchDeepLink> {
  @Override
  public LaunchDeepLink get() {
    // Throwing a null reference raises NullPointerException, so get never returns an object.
    throw null;
  }
}
