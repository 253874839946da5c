/*
 * Implements Dagger's Factory for PaymentMethodInfoPresentationMapper; get() is the provider the
 * dependency graph calls whenever a mapper is injected, and it needs no dependencies of its own.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodInfoPresentationMapper_Factory
        implements Factory<PaymentMethodInfoPresentationMapper> {

    public static final class InstanceHolder {
    }

    @Override
    public final PaymentMethodInfoPresentationMapper get() {
        // Each call builds a fresh mapper through its no-argument constructor, and nothing is
        // cached here, so two calls always yield two distinct objects.
        return new PaymentMethodInfoPresentationMapper();
    }
}
