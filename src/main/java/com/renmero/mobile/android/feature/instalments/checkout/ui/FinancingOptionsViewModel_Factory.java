/*
 * Dagger-generated class for FinancingOptionsViewModel that carries only scope and qualifier
 * metadata annotations and declares no members.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinancingOptionsViewModel_Factory {
}
