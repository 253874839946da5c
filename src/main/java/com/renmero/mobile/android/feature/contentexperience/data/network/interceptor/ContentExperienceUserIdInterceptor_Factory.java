/*
 * Dagger Factory for ContentExperienceUserIdInterceptor, tagged with Dagger's scope, qualifier and
 * marker annotations, exposing the interceptor through its one get method.
 */
package com.renmero.mobile.android.feature.contentexperience.data.network.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentExperienceUserIdInterceptor_Factory implements Factory<ContentExperienceUserIdInterceptor> {
  @Override
  public ContentExperienceUserIdInterceptor get() {
    throw null;
  }
}
