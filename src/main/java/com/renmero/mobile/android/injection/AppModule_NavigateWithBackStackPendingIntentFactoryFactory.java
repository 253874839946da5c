/*
 * Dagger Factory binding from AppModule whose get() constructs a new
 * NavigateWithBackStackPendingIntentFactory with no arguments each time; nothing is stored on the
 * factory, so every call returns a separate object.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.feature.main.ui.NavigateWithBackStackPendingIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_NavigateWithBackStackPendingIntentFactoryFactory implements Factory<NavigateWithBackStackPendingIntentFactory> {
  @Override
  public NavigateWithBackStackPendingIntentFactory get() {
    return new NavigateWithBackStackPendingIntentFactory();
  }

  public static final class InstanceHolder {}
}
