/*
 * Dagger factory whose get builds a new SetAdvertsCallbackResolverImpl on every call, with no
 * dependencies and no caching.
 */
package com.renmero.mobile.android.feature.favorites.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetAdvertsCallbackResolverImpl_Factory implements Factory<SetAdvertsCallbackResolverImpl> {
  @Override
  public SetAdvertsCallbackResolverImpl get() {
    // Nothing is cached here, so two calls return two separate instances.
    return new SetAdvertsCallbackResolverImpl();
  }

  public static final class InstanceHolder {
  }
}
