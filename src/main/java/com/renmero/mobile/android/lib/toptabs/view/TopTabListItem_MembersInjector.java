/*
 * Dagger MembersInjector for TopTabListItem. Its injectMembers sets no field on the instance and
 * throws NullPointerException on every call.
 */
package com.renmero.mobile.android.lib.toptabs.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TopTabListItem_MembersInjector implements MembersInjector<TopTabListItem> {
  @Override
  public void injectMembers(TopTabListItem instance) {
    throw new NullPointerException();
  }
}
