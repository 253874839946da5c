/*
 * Hilt entry point installed in FragmentComponent. Hilt_OrdersFragmentV2 casts its component to
 * this interface and calls inject once from onAttach.
 */
package com.renmero.mobile.android.feature.order.ui.ordersv2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = Object.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OrdersFragmentV2_GeneratedInjector {
    void inject(OrdersFragmentV2 ordersFragmentV2);
}
