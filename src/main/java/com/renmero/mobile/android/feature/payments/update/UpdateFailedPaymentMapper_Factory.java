/*
 * Dagger-generated Factory that supplies UpdateFailedPaymentMapper through get(), with no injected
 * dependencies.
 */
package com.renmero.mobile.android.feature.payments.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateFailedPaymentMapper_Factory implements Factory<UpdateFailedPaymentMapper> {
    @Override
    public final UpdateFailedPaymentMapper get() {
        // Calls the no-argument constructor on every get(), so each caller gets its own mapper.
        return new UpdateFailedPaymentMapper();
    }

    public static final class InstanceHolder
    {
    }
}
