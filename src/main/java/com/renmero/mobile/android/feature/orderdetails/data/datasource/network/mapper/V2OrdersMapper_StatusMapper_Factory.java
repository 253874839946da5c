/*
 * Provides V2OrdersMapper.StatusMapper to Dagger. get() constructs it without any outer
 * V2OrdersMapper instance, which shows it is a static nested class, and it returns a new mapper on
 * each call.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class V2OrdersMapper_StatusMapper_Factory implements Factory<V2OrdersMapper.StatusMapper> {
    @Override
    public final V2OrdersMapper.StatusMapper get() {
        return new V2OrdersMapper.StatusMapper();
    }

    public static final class InstanceHolder {
    }
}
