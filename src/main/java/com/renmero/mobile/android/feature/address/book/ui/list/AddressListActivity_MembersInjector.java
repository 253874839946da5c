/*
 * Dagger members-injector type for AddressListActivity; the activity's injection shown here runs
 * through the generated entry point and never calls this class.
 */
package com.renmero.mobile.android.feature.address.book.ui.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddressListActivity_MembersInjector implements MembersInjector<AddressListActivity> {

  @Override
  public void injectMembers(AddressListActivity instance) {
    throw new UnsupportedOperationException();
  }

}
