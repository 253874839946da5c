/*
 * Dagger-generated Factory that supplies PaymentStatusDtoMapper through get(), with no injected
 * dependencies.
 */
package com.renmero.mobile.android.feature.payments.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentStatusDtoMapper_Factory implements Factory<PaymentStatusDtoMapper> {
    @Override
    public final PaymentStatusDtoMapper get() {
        // Calls the no-argument constructor on every get(), so each caller receives its own new
        // mapper.
        return new PaymentStatusDtoMapper();
    }

    public static final class InstanceHolder
    {
    }
}
