/*
 * Implements Dagger's MembersInjector contract for OrdersFragmentV2 through a single injectMembers
 * override, carrying qualifier metadata and the DaggerGenerated marker.
 */
package com.renmero.mobile.android.feature.order.ui.ordersv2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OrdersFragmentV2_MembersInjector implements MembersInjector<OrdersFragmentV2> {
    @Override
    public void injectMembers(OrdersFragmentV2 instance) {
        throw null;
    }
}
