/*
 * Dagger factory type for PaymentChecksController, carrying generated, scope and qualifier
 * metadata; a component calls get() when it needs a controller.
 */
package com.renmero.mobile.android.feature.checkout.ui.paymentchecks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentChecksController_Factory implements Factory<PaymentChecksController> {
  @Override
  public PaymentChecksController get() {
    throw null;
  }
}
