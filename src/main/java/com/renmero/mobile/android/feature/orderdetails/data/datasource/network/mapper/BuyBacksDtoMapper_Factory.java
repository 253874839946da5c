/*
 * Supplies BuyBacksDtoMapper to Dagger. get() calls the no-argument constructor, so each call
 * yields a new, unshared mapper with no dependencies to resolve first.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyBacksDtoMapper_Factory implements Factory<BuyBacksDtoMapper> {
    @Override
    public final BuyBacksDtoMapper get() {
        return new BuyBacksDtoMapper();
    }

    public static final class InstanceHolder {
    }
}
