/*
 * Dagger Factory for ContentExperienceUserRepository, tagged with Dagger's scope, qualifier and
 * marker annotations, exposing the repository through its one get method.
 */
package com.renmero.mobile.android.feature.contentexperience.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentExperienceUserRepository_Factory implements Factory<ContentExperienceUserRepository> {
  @Override
  public ContentExperienceUserRepository get() {
    throw null;
  }
}
