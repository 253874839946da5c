/*
 * Implements Dagger's Factory contract for OrderDetailsPresentationMapper, so get() is the point
 * where the graph asks for that mapper.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class OrderDetailsPresentationMapper_Factory implements Factory<OrderDetailsPresentationMapper> {
  @Override
  public final OrderDetailsPresentationMapper get() {
    throw null;
  }
}
