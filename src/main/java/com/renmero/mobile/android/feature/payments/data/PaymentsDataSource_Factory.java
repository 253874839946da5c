/*
 * Dagger-generated Factory for PaymentsDataSource, marked with scope and qualifier metadata so
 * Dagger can bind it into the graph.
 */
package com.renmero.mobile.android.feature.payments.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Declares no constructor dependencies and no fields, so Dagger needs no providers to build it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentsDataSource_Factory implements Factory<PaymentsDataSource> {
    @Override
    public final PaymentsDataSource get() {
        throw null;
    }
}
