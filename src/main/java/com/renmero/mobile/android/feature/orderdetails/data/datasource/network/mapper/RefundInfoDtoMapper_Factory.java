/*
 * Supplies RefundInfoDtoMapper to Dagger. get() builds a new mapper with the no-argument
 * constructor on every call, so callers never share an instance through this factory and no
 * dependencies are needed.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefundInfoDtoMapper_Factory implements Factory<RefundInfoDtoMapper> {
    @Override
    public final RefundInfoDtoMapper get() {
        return new RefundInfoDtoMapper();
    }

    public static final class InstanceHolder {
    }
}
