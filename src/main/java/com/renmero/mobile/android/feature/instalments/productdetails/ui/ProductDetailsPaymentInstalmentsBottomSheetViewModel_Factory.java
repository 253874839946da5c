/*
 * Dagger-generated class for ProductDetailsPaymentInstalmentsBottomSheetViewModel carrying only
 * scope and qualifier metadata, with no fields or methods.
 */
package com.renmero.mobile.android.feature.instalments.productdetails.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsPaymentInstalmentsBottomSheetViewModel_Factory {
}
