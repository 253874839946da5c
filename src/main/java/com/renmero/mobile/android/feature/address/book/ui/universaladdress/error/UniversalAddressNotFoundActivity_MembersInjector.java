/*
 * Dagger members injector for UniversalAddressNotFoundActivity. Its injectMembers method assigns
 * nothing on the instance, so running it leaves every field of the activity as it was.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.error;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UniversalAddressNotFoundActivity_MembersInjector implements MembersInjector<UniversalAddressNotFoundActivity> {
  @Override
  public void injectMembers(UniversalAddressNotFoundActivity instance) {
  }
}
