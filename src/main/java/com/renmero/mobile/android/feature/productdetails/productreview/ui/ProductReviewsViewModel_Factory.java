/*
 * Holds only the Dagger scope and qualifier metadata annotations for ProductReviewsViewModel and
 * declares no members.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductReviewsViewModel_Factory {
}
