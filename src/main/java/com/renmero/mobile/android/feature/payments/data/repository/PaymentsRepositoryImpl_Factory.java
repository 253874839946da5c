/*
 * Dagger-generated Factory for PaymentsRepositoryImpl, annotated with scope and qualifier metadata
 * for Dagger's graph of payment data bindings.
 */
package com.renmero.mobile.android.feature.payments.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentsRepositoryImpl_Factory implements Factory<PaymentsRepositoryImpl> {
    @Override
    public final PaymentsRepositoryImpl get() {
        throw null;
    }
}
