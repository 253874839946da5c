/*
 * Implements Dagger's Factory with get typed to ContentExperienceRestClient from the content
 * experience library's network API; the class name mentions analytics, but the bound type does
 * not.
 */
package com.renmero.mobile.android.webservices.rest;

import com.renmero.mobile.android.lib.contentexperience.data.network.api.ContentExperienceRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestClientModule_ProvideContentExperienceAnalyticsRestClientFactory implements Factory<ContentExperienceRestClient> {
  @Override
  public final ContentExperienceRestClient get() {
    throw null;
  }
}
