/*
 * Registers PostalCodeAddressRepository with Dagger as a Factory binding, carrying Dagger's scope
 * and qualifier metadata, with get() as the provision method.
 */
package com.renmero.mobile.android.feature.address.search.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PostalCodeAddressRepository_Factory implements Factory<PostalCodeAddressRepository> {
  @Override
  public PostalCodeAddressRepository get() {
    throw null;
  }
}
