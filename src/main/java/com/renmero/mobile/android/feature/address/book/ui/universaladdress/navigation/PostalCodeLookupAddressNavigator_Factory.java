/*
 * Dagger Factory entry for PostalCodeLookupAddressNavigator. With empty scope and qualifier
 * metadata, the binding is unscoped and unqualified, and the class declares no fields or
 * InstanceHolder.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostalCodeLookupAddressNavigator_Factory implements Factory<PostalCodeLookupAddressNavigator> {
  @Override
  public final PostalCodeLookupAddressNavigator get() {
    throw null;
  }
}
