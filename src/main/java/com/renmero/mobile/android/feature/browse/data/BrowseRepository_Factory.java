/*
 * Declares the Dagger Factory type for BrowseRepository, implementing Factory's get() and carrying
 * Dagger's scope and qualifier metadata annotations.
 */
package com.renmero.mobile.android.feature.browse.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BrowseRepository_Factory implements Factory<BrowseRepository> {
  @Override
  public final BrowseRepository get() {
    throw null;
  }
}
