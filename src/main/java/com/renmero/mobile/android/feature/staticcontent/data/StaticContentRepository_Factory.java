/*
 * Dagger Factory binding for StaticContentRepository, carrying empty scope and qualifier metadata,
 * so the graph treats the repository as unscoped and unqualified.
 */
package com.renmero.mobile.android.feature.staticcontent.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StaticContentRepository_Factory implements Factory<StaticContentRepository> {

  @Override
  public StaticContentRepository get() {
    throw null;
  }
}
