/*
 * Dagger factory exposing OrderDetailsConfig, creating a fresh OrderDetailsConfigImpl on each get
 * call.
 */
package com.renmero.mobile.android.feature.orderdetails.di;

import com.renmero.mobile.android.feature.orderdetails.ui.model.config.OrderDetailsConfigImpl;
import com.renmero.mobile.android.lib.orderdetails.ui.model.OrderDetailsConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailsConfigModule_ProvidesOrderDetailsConfigFactory implements Factory<OrderDetailsConfig> {
  @Override
  public OrderDetailsConfig get() {
    // Returned under the interface type, so injected code sees only OrderDetailsConfig; nothing is
    // cached, so separate injections receive separate objects.
    return new OrderDetailsConfigImpl();
  }

  public static final class InstanceHolder {
  }
}
