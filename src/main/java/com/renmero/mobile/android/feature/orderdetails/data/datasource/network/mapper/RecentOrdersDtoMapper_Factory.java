/*
 * Declares the Dagger Factory binding for RecentOrdersDtoMapper, marked with scope and qualifier
 * metadata. It has no fields, and get() is its only method.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentOrdersDtoMapper_Factory implements Factory<RecentOrdersDtoMapper> {
  @Override
  public final RecentOrdersDtoMapper get() {
    throw null;
  }
}
