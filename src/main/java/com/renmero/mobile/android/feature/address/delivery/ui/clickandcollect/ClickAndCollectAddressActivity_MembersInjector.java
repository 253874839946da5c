/*
 * Implements Dagger's MembersInjector contract for ClickAndCollectAddressActivity and carries
 * Dagger's qualifier and generated metadata annotations.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ClickAndCollectAddressActivity_MembersInjector implements MembersInjector<ClickAndCollectAddressActivity> {
  @Override
  public void injectMembers(ClickAndCollectAddressActivity instance) {
  }
}
