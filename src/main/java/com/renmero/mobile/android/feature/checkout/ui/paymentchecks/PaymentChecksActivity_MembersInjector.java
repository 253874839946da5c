package com.renmero.mobile.android.feature.checkout.ui.paymentchecks;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector for PaymentChecksActivity. The class declares no injection methods.
 */
@QualifierMetadata
@DaggerGenerated
public final class PaymentChecksActivity_MembersInjector implements MembersInjector<PaymentChecksActivity> {
}
