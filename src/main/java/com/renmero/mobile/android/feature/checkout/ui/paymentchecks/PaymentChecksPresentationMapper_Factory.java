/*
 * Dagger factory type for PaymentChecksPresentationMapper, carrying generated, scope and qualifier
 * metadata markers; get() is the method a component calls for an instance.
 */
package com.renmero.mobile.android.feature.checkout.ui.paymentchecks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentChecksPresentationMapper_Factory implements Factory<PaymentChecksPresentationMapper> {
  @Override
  public PaymentChecksPresentationMapper get() {
    throw null;
  }
}
