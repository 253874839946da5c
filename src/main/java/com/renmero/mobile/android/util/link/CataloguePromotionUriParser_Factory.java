/*
 * Implements Dagger's Factory contract for CataloguePromotionUriParser in the link utilities, with
 * get as the entry point Dagger calls to resolve it.
 */
package com.renmero.mobile.android.util.link;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CataloguePromotionUriParser_Factory implements Factory<CataloguePromotionUriParser> {
  @Override
  public final CataloguePromotionUriParser get() {
    throw null;
  }
}
