/*
 * Provides ContentExperienceEventToDtoMapperImpl to Dagger by constructing it with no arguments on
 * each get() call. The metadata carries no qualifier or scope, so nothing is reused between calls.
 */
package com.renmero.mobile.android.service.analytics.reporters.contentexperience;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContentExperienceEventToDtoMapperImpl_Factory implements Factory<ContentExperienceEventToDtoMapperImpl> {
  @Override
  public ContentExperienceEventToDtoMapperImpl get() {
    // Each call makes a new mapper, so callers never share one instance through this factory.
    return new ContentExperienceEventToDtoMapperImpl();
  }

  public static final class InstanceHolder {
  }
}
