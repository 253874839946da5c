/*
 * Supplies BrowseCategoriesArgumentsResolver to Dagger through the Factory contract. The class
 * annotations carry the scope and qualifier metadata that Dagger reads for this binding.
 */
package com.renmero.mobile.android.feature.browse.ui.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowseCategoriesArgumentsResolver_Factory implements Factory<BrowseCategoriesArgumentsResolver> {
  @Override
  public final BrowseCategoriesArgumentsResolver get() {
    throw null;
  }
}
