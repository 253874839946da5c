/*
 * Dagger members injector for the adjustment fragment; its injectMembers body is empty, so
 * applying it changes nothing on the instance.
 */
package com.renmero.mobile.android.feature.address.map.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AddAddressMapAdjustmentFragment_MembersInjector implements MembersInjector<AddAddressMapAdjustmentFragment> {
  @Override
  public void injectMembers(AddAddressMapAdjustmentFragment instance) {
  }
}
