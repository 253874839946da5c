/*
 * Dagger Factory for ExternalContactManagementRepository that the dependency graph calls through
 * get(). Each call to get() throws a NullPointerException, so no repository is returned.
 */
package com.renmero.mobile.android.feature.contactdetails.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalContactManagementRepository_Factory implements Factory<ExternalContactManagementRepository> {
  @Override
  public ExternalContactManagementRepository get() {
    throw null;
  }

}
