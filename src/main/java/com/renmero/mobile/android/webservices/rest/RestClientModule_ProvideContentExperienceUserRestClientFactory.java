/*
 * Implements Dagger's Factory for ContentExperienceUserRestClient from the content experience
 * feature's network package, with get typed to that client for the rest client module binding.
 */
package com.renmero.mobile.android.webservices.rest;

import com.renmero.mobile.android.feature.contentexperience.data.network.ContentExperienceUserRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestClientModule_ProvideContentExperienceUserRestClientFactory implements Factory<ContentExperienceUserRestClient> {
  @Override
  public final ContentExperienceUserRestClient get() {
    throw null;
  }
}
