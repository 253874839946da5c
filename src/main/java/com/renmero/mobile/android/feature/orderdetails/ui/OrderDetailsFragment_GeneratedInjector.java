/*
 * Fragment-component entry point whose inject method Hilt_OrderDetailsFragment calls on the first
 * attach, after casting its component to this interface, to set OrderDetailsFragment's members.
 */
package com.renmero.mobile.android.feature.orderdetails.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrderDetailsFragment_GeneratedInjector {
  void inject(OrderDetailsFragment orderDetailsFragment);
}
