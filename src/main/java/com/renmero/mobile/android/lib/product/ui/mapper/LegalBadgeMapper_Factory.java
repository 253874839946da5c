/*
 * Dagger Factory for LegalBadgeMapper, which takes no dependencies here; get builds it with the
 * no-argument constructor.
 */
package com.renmero.mobile.android.lib.product.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegalBadgeMapper_Factory implements Factory<LegalBadgeMapper> {
    @Override
    public LegalBadgeMapper get() {
        // A fresh mapper on every call; no instance is cached by this factory.
        return new LegalBadgeMapper();
    }

    public static final class InstanceHolder {
    }

    public LegalBadgeMapper_Factory() {
    }
}
