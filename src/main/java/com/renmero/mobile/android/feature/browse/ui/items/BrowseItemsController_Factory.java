/*
 * Supplies BrowseItemsController to Dagger through the Factory contract. Its annotations record
 * the scope and qualifier metadata for that binding.
 */
package com.renmero.mobile.android.feature.browse.ui.items;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowseItemsController_Factory implements Factory<BrowseItemsController> {
  @Override
  public final BrowseItemsController get() {
    throw null;
  }
}
