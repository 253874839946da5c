/*
 * Class with no members that carries only Dagger's qualifier, marker and scope annotations.
 */
package com.renmero.mobile.android.feature.checkout.model.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RedeemLoyaltyViewModel_Factory {
}
