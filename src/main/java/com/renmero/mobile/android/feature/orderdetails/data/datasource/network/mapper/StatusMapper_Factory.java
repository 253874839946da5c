/*
 * Provides StatusMapper to Dagger. Each get() call creates a separate instance through the
 * no-argument constructor, and no state is kept between calls.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatusMapper_Factory implements Factory<StatusMapper> {
    @Override
    public final StatusMapper get() {
        return new StatusMapper();
    }

    public static final class InstanceHolder {
    }
}
