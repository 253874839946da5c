package com.renmero.mobile.android.feature.checkout.confirmation.ui.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class OrderConfirmationController_Factory implements Factory<OrderConfirmationController> {
  @Override
  public final OrderConfirmationController get() {
    throw null;
  }
}
