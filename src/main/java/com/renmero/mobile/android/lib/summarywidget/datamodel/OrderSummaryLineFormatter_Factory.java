/*
 * A Dagger Factory for OrderSummaryLineFormatter; get() is the call a component makes for that
 * type, and the class keeps no provider fields.
 */
package com.renmero.mobile.android.lib.summarywidget.datamodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderSummaryLineFormatter_Factory implements Factory<OrderSummaryLineFormatter> {
  @Override
  public final OrderSummaryLineFormatter get() {
    throw null;
  }
}
