/*
 * Dagger members injector for CustomerInformationListActivity. Its injectMembers body is empty, so
 * calling it leaves the given activity unchanged.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CustomerInformationListActivity_MembersInjector implements MembersInjector<CustomerInformationListActivity> {
  @Override
  public void injectMembers(CustomerInformationListActivity instance) {
  }
}
