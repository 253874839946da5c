/*
 * Dagger factory registered as the provider of PaymentMethodPresentationMapper: the graph calls
 * get whenever that mapper is requested, and the factory holds no fields.
 */
package com.renmero.mobile.android.lib.payment.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodPresentationMapper_Factory implements Factory<PaymentMethodPresentationMapper> {
    @Override
    public final PaymentMethodPresentationMapper get() {
        throw null;
    }
}
