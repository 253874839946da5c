/*
 * Dagger Factory for CheckoutWalkNetworkDataSource, tagged with Dagger's scope, qualifier and
 * marker annotations, exposing the data source through its get method.
 */
package com.renmero.mobile.android.feature.cow.data.datasource.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutWalkNetworkDataSource_Factory implements Factory<CheckoutWalkNetworkDataSource> {
  @Override
  public CheckoutWalkNetworkDataSource get() {
    throw null;
  }
}
