/*
 * Dagger-generated Factory binding for ActiveCartDataSource, queried through get() each time the
 * component injects that type.
 */
package com.renmero.mobile.android.feature.basket.data.datasource.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata means no scope and no qualifier apply.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActiveCartDataSource_Factory implements Factory<ActiveCartDataSource> {
  @Override
  public ActiveCartDataSource get() {
    throw null;
  }
}
