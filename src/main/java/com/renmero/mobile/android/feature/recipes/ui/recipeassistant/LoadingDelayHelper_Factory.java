/*
 * Dagger Factory that builds a new LoadingDelayHelper on each get() call, passing 0 to its
 * constructor; InstanceHolder holds nothing.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadingDelayHelper_Factory implements Factory<LoadingDelayHelper> {
  @Override
  public LoadingDelayHelper get() {
    return new LoadingDelayHelper(0);
  }

  public static final class InstanceHolder {
  }
}
