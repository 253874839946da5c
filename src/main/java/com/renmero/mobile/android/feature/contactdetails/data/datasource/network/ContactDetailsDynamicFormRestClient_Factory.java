/*
 * Dagger Factory for ContactDetailsDynamicFormRestClient that the dependency graph calls through
 * get(). Each call to get() throws a NullPointerException, so no client instance is returned.
 */
package com.renmero.mobile.android.feature.contactdetails.data.datasource.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactDetailsDynamicFormRestClient_Factory implements Factory<ContactDetailsDynamicFormRestClient> {
  @Override
  public ContactDetailsDynamicFormRestClient get() {
    throw null;
  }

}
