/*
 * Carries empty scope and qualifier metadata for OrderDetailsViewModel's factory and declares no
 * members.
 */
package com.renmero.mobile.android.feature.orderdetails.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailsViewModel_Factory {
}
