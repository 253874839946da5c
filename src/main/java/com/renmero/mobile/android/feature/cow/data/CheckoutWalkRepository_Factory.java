/*
 * Dagger Factory for CheckoutWalkRepository, tagged with Dagger's scope, qualifier and marker
 * annotations, exposing the repository through get.
 */
package com.renmero.mobile.android.feature.cow.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutWalkRepository_Factory implements Factory<CheckoutWalkRepository> {
  @Override
  public CheckoutWalkRepository get() {
    throw null;
  }
}
