/*
 * Dagger Factory whose get method supplies the CheckoutWalkRestClient, tagged with Dagger's scope,
 * qualifier and marker annotations.
 */
package com.renmero.mobile.android.feature.cow.di;

import com.renmero.mobile.android.feature.cow.data.datasource.network.CheckoutWalkRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutWalkModule_ProvideCheckoutWalkClientFactory implements Factory<CheckoutWalkRestClient> {
  @Override
  public CheckoutWalkRestClient get() {
    throw null;
  }
}
