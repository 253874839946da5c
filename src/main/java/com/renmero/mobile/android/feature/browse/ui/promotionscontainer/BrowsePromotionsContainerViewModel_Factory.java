/*
 * Supplies BrowsePromotionsContainerViewModel to Dagger through the Factory contract. The class
 * annotations record this binding's scope and qualifier metadata.
 */
package com.renmero.mobile.android.feature.browse.ui.promotionscontainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowsePromotionsContainerViewModel_Factory implements Factory<BrowsePromotionsContainerViewModel> {
  @Override
  public final BrowsePromotionsContainerViewModel get() {
    throw null;
  }
}
