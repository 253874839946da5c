/*
 * Holder class for ProductDetailsViewModel's Dagger factory that carries only scope and qualifier
 * metadata and declares no members.
 */
package com.renmero.mobile.android.feature.productdetails.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsViewModel_Factory {
}
