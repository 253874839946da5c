/*
 * Dagger-generated holder for the update view model's factory metadata; it declares no members.
 */
package com.renmero.mobile.android.feature.payments.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateFailedPaymentViewModel_Factory {
}
