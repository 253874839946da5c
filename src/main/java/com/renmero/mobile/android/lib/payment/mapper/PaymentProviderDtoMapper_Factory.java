/*
 * Dagger factory that builds a fresh PaymentProviderDtoMapper on each get call, since the mapper
 * takes no constructor arguments and nothing is cached between calls.
 */
package com.renmero.mobile.android.lib.payment.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentProviderDtoMapper_Factory implements Factory<PaymentProviderDtoMapper> {
    @Override
    public final PaymentProviderDtoMapper get() {
        return new PaymentProviderDtoMapper();
    }

    /**
     * Declares no members, so it holds no shared factory instance or state.
     */
    public static final class InstanceHolder {
    }
}
