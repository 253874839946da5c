/*
 * Dagger factory that builds a fresh PharmacyProductMapper on each get call, since the mapper
 * takes no constructor arguments and nothing is cached between calls.
 */
package com.renmero.mobile.android.lib.pharmacyform.domain.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmacyProductMapper_Factory implements Factory<PharmacyProductMapper> {
    @Override
    public final PharmacyProductMapper get() {
        return new PharmacyProductMapper();
    }

    /**
     * Declares no members, so it holds no shared factory instance or state.
     */
    public static final class InstanceHolder {
    }
}
