/*
 * Supplies BrowseCategoriesPresentationMapperImpl to Dagger through the Factory contract. The
 * class annotations record the scope and qualifier metadata for that binding.
 */
package com.renmero.mobile.android.feature.browse.ui.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowseCategoriesPresentationMapperImpl_Factory implements Factory<BrowseCategoriesPresentationMapperImpl> {
  @Override
  public final BrowseCategoriesPresentationMapperImpl get() {
    throw null;
  }
}
