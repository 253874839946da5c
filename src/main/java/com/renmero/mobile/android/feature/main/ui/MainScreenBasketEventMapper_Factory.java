/*
 * Dagger factory for MainScreenBasketEventMapper; get() builds a new mapper with the no-argument
 * constructor on every call, so callers never share an instance through it.
 */
package com.renmero.mobile.android.feature.main.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainScreenBasketEventMapper_Factory implements Factory<MainScreenBasketEventMapper> {
  @Override
  public final MainScreenBasketEventMapper get() {
    return new MainScreenBasketEventMapper();
  }

  public static final class InstanceHolder {
  }
}
