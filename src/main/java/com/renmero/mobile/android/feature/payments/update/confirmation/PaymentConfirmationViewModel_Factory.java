/*
 * Dagger-generated holder for the confirmation view model's factory metadata; it declares no
 * members or methods.
 */
package com.renmero.mobile.android.feature.payments.update.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentConfirmationViewModel_Factory {
}
