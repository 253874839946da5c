/*
 * Implements Dagger's Factory contract for OrderDetailsEpoxyController with empty scope and
 * qualifier metadata; a component calls get when it needs a controller.
 */
package com.renmero.mobile.android.feature.orderdetails.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailsEpoxyController_Factory implements Factory<OrderDetailsEpoxyController> {
  @Override
  public final OrderDetailsEpoxyController get() {
    throw null;
  }
}
