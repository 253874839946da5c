/*
 * Dagger Factory for QuickCartErrorResponseMapper that hands out the class's static INSTANCE field
 * instead of constructing an object.
 */
package com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickCartErrorResponseMapper_Factory implements Factory<QuickCartErrorResponseMapper> {
    @Override
    public QuickCartErrorResponseMapper get() {
        // Reading the static field means every call returns whatever single object INSTANCE holds,
        // so all injection sites share it.
        return QuickCartErrorResponseMapper.INSTANCE;
    }

    public static final class InstanceHolder {
    }

    public QuickCartErrorResponseMapper_Factory() {
    }
}
