/*
 * Dagger Factory for GetSsoChangeCredentialsDetailsUseCase that the dependency graph calls through
 * get(). Each call to get() throws a NullPointerException, so no use case instance is returned.
 */
package com.renmero.mobile.android.feature.contactdetails.credentials.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSsoChangeCredentialsDetailsUseCase_Factory implements Factory<GetSsoChangeCredentialsDetailsUseCase> {
  @Override
  public GetSsoChangeCredentialsDetailsUseCase get() {
    throw null;
  }

}
