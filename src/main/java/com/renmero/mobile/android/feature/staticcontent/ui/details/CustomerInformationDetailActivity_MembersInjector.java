/*
 * Dagger members injector for CustomerInformationDetailActivity whose injectMembers leaves the
 * instance untouched, so calling it any number of times, in any order with other setup, changes
 * nothing.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomerInformationDetailActivity_MembersInjector implements MembersInjector<CustomerInformationDetailActivity> {
  @Override
  public void injectMembers(CustomerInformationDetailActivity instance) {
    // No members to inject.
  }
}
