/*
 * Implements Dagger's Factory for SendPaymentNonceUseCase; get() is the provider the dependency
 * graph calls wherever that use case is injected, and the use case needs no constructor arguments.
 */
package com.renmero.mobile.android.feature.checkout.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendPaymentNonceUseCase_Factory implements Factory<SendPaymentNonceUseCase> {

    public static final class InstanceHolder {
    }

    @Override
    public final SendPaymentNonceUseCase get() {
        // A new use case is built on every call and none is cached, so each injection point
        // receives its own instance.
        return new SendPaymentNonceUseCase();
    }
}
