/*
 * Dagger-marked factory type for UniversalAddressFormViewModel; it declares no members, so nothing
 * is provided from this class directly.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UniversalAddressFormViewModel_Factory {
}
