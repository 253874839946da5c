/*
 * Implements Dagger's Factory contract for OrderV2ViewModel through one get() override, with scope
 * and qualifier metadata annotations and no fields or constructor arguments.
 */
package com.renmero.mobile.android.feature.order.ui.ordersv2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderV2ViewModel_Factory implements Factory<OrderV2ViewModel> {
    @Override
    public final OrderV2ViewModel get() {
        throw null;
    }
}
