/*
 * Dagger Factory binding from AppModule for a Kotlin Function3 that turns an OrderReference, a
 * java.util.UUID and a PageViewEvent.Source into OrdersFragmentArgs; it is the three-argument
 * counterpart of the Function0 binding in AppModule_OrdersFragmentArgsBuilderFactoryFactory, and
 * holds no fields.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.core.common.reference.OrderReference;
import com.renmero.mobile.android.feature.order.ui.orders.OrdersFragmentArgs;
import com.renmero.mobile.android.service.analytics.events.PageViewEvent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import kotlin.jvm.functions.Function3;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_OrdersFragmentArgsFactoryFactory implements Factory<Function3<OrderReference, UUID, PageViewEvent.Source, OrdersFragmentArgs>> {
  @Override
  public Function3<OrderReference, UUID, PageViewEvent.Source, OrdersFragmentArgs> get() {
    throw null;
  }
}
