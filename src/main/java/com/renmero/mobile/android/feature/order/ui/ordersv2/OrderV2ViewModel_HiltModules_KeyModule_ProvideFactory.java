/*
 * Dagger Factory for a Boolean binding. get() returns the shared constant Boolean.TRUE on each
 * call, without creating an object or reading any state.
 */
package com.renmero.mobile.android.feature.order.ui.ordersv2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderV2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
