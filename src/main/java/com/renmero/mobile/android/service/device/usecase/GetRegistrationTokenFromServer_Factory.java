/*
 * Declares the Dagger Factory type for GetRegistrationTokenFromServer, under unqualified and
 * unscoped metadata. The class holds no fields and no provider arguments.
 */
package com.renmero.mobile.android.service.device.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetRegistrationTokenFromServer_Factory implements Factory<GetRegistrationTokenFromServer> {
  @Override
  public GetRegistrationTokenFromServer get() {
    throw null;
  }
}
