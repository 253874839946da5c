/*
 * Implements Dagger's Factory interface for BrowseContainerViewModel, exposing get() as the single
 * method a Dagger graph calls on it.
 */
package com.renmero.mobile.android.feature.browse.ui.browsecontainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowseContainerViewModel_Factory implements Factory<BrowseContainerViewModel> {
  @Override
  public BrowseContainerViewModel get() {
    throw null;
  }
}
