/*
 * Dagger Factory binding from AppModule that supplies a new OrdersFragmentArgsFactory typed as
 * Kotlin Function0<OrdersFragmentArgs>, a no-argument function producing OrdersFragmentArgs; each
 * get() call creates a separate factory object.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.feature.order.ui.orders.OrdersFragmentArgs;
import com.renmero.mobile.android.feature.order.ui.orders.OrdersFragmentArgsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function0;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_OrdersFragmentArgsBuilderFactoryFactory implements Factory<Function0<OrdersFragmentArgs>> {
  @Override
  public Function0<OrdersFragmentArgs> get() {
    return new OrdersFragmentArgsFactory();
  }

  public static final class InstanceHolder {}
}
