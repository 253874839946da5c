/*
 * Dagger Factory binding for LegalFooterTextContentMapper, with empty scope and qualifier metadata
 * marking the mapper as an unscoped, unqualified dependency in the graph.
 */
package com.renmero.mobile.android.feature.staticcontent.data.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegalFooterTextContentMapper_Factory implements Factory<LegalFooterTextContentMapper> {

  @Override
  public LegalFooterTextContentMapper get() {
    throw null;
  }
}
