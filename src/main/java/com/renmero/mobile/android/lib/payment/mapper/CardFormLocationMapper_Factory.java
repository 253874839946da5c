/*
 * Dagger factory that builds a fresh CardFormLocationMapper on each get call, since the mapper is
 * created with no constructor arguments and nothing is cached.
 */
package com.renmero.mobile.android.lib.payment.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardFormLocationMapper_Factory implements Factory<CardFormLocationMapper> {
    @Override
    public final CardFormLocationMapper get() {
        return new CardFormLocationMapper();
    }

    /**
     * Declares no members, so it holds no shared factory instance or state.
     */
    public static final class InstanceHolder {
    }
}
