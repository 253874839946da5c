/*
 * Dagger-generated Factory for PaymentInfoDtoMapperImpl, marked with scope and qualifier metadata
 * so Dagger can bind the mapper implementation in its graph.
 */
package com.renmero.mobile.android.feature.payments.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentInfoDtoMapperImpl_Factory implements Factory<PaymentInfoDtoMapperImpl> {
    @Override
    public final PaymentInfoDtoMapperImpl get() {
        throw null;
    }
}
