/*
 * Dagger Factory for PostalCodeLookupAddressLauncher. Each get call returns a brand-new launcher
 * built with the no-argument constructor, so callers never share an instance through this binding.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostalCodeLookupAddressLauncher_Factory implements Factory<PostalCodeLookupAddressLauncher> {
  @Override
  public final PostalCodeLookupAddressLauncher get() {
    return new PostalCodeLookupAddressLauncher();
  }

  public static final class InstanceHolder {
  }
}
