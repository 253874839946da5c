/*
 * Carries Dagger's scope, qualifier and generated-code marker annotations on a class that declares
 * no members, so it supplies no view model instances by itself.
 */
package com.renmero.mobile.android.feature.checkout.confirmation.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutOrderConfirmationViewModel_Factory {
}
