/*
 * Dagger Factory for ContentExperienceUserIdDataSource, tagged with Dagger's scope, qualifier and
 * marker annotations, exposing the data source through its one get method.
 */
package com.renmero.mobile.android.feature.contentexperience.data.network.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentExperienceUserIdDataSource_Factory implements Factory<ContentExperienceUserIdDataSource> {
  @Override
  public ContentExperienceUserIdDataSource get() {
    throw null;
  }
}
