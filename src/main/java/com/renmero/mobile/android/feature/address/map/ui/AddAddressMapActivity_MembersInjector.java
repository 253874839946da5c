/*
 * Dagger members injector for the add-address map activity; the empty injectMembers body leaves
 * the instance unchanged.
 */
package com.renmero.mobile.android.feature.address.map.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AddAddressMapActivity_MembersInjector implements MembersInjector<AddAddressMapActivity> {
  @Override
  public void injectMembers(AddAddressMapActivity instance) {
  }
}
