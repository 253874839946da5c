/*
 * Implements Dagger's MembersInjector contract for AddAddressActivity and carries Dagger's
 * qualifier and generated metadata annotations.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.add;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddAddressActivity_MembersInjector implements MembersInjector<AddAddressActivity> {
  @Override
  public void injectMembers(AddAddressActivity instance) {
  }
}
