/*
 * Dagger Factory for CheckoutWalkNavigator, tagged with Dagger's scope, qualifier and marker
 * annotations, exposing the navigator through get.
 */
package com.renmero.mobile.android.feature.cow.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutWalkNavigator_Factory implements Factory<CheckoutWalkNavigator> {
  @Override
  public CheckoutWalkNavigator get() {
    throw null;
  }
}
