/*
 * Dagger Factory for QuickAddOrderMapper, a mapper with no dependencies here, so get builds it
 * with the no-argument constructor.
 */
package com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickAddOrderMapper_Factory implements Factory<QuickAddOrderMapper> {
    @Override
    public QuickAddOrderMapper get() {
        // A new mapper per call; this factory caches nothing, so each injection receives a
        // distinct object.
        return new QuickAddOrderMapper();
    }

    public static final class InstanceHolder {
    }

    public QuickAddOrderMapper_Factory() {
    }
}
