/*
 * Dagger MembersInjector for BrowseItemsFragment. injectMembers sets nothing, so an instance
 * passed to it comes back unchanged.
 */
package com.renmero.mobile.android.feature.browse.ui.items;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BrowseItemsFragment_MembersInjector implements MembersInjector<BrowseItemsFragment> {
  @Override
  public void injectMembers(BrowseItemsFragment instance) {
  }
}
