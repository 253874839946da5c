/*
 * A class with no members that carries Dagger scope and qualifier metadata for
 * AddPaymentMethodViewModel.
 */
package com.renmero.mobile.android.feature.wallet.ui.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddPaymentMethodViewModel_Factory {
}
