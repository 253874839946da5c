/*
 * Dagger members-injector type for UniversalAddressFormActivity; injection of the activity shown
 * here goes through the generated entry point instead, so nothing here calls this class.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.add;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UniversalAddressFormActivity_MembersInjector implements MembersInjector<UniversalAddressFormActivity> {

  @Override
  public void injectMembers(UniversalAddressFormActivity instance) {
    throw new UnsupportedOperationException();
  }

}
