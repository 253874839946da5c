/*
 * Dagger MembersInjector for BrowseContainerFragment whose injectMembers has an empty body, so no
 * fragment fields receive values through it.
 */
package com.renmero.mobile.android.feature.browse.ui.browsecontainer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BrowseContainerFragment_MembersInjector implements MembersInjector<BrowseContainerFragment> {
  @Override
  public void injectMembers(BrowseContainerFragment instance) {
  }
}
