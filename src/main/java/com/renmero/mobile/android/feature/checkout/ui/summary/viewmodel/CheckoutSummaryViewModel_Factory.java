/*
 * Dagger-annotated class for the checkout summary view model, carrying empty scope and qualifier
 * metadata and declaring no members.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutSummaryViewModel_Factory {
}
