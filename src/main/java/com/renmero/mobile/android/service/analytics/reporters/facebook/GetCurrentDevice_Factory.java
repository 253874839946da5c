/*
 * Declares the Dagger Factory type for GetCurrentDevice, marked unqualified and unscoped. It has
 * no fields and no injected providers.
 */
package com.renmero.mobile.android.service.analytics.reporters.facebook;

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
public final class GetCurrentDevice_Factory implements Factory<GetCurrentDevice> {
  @Override
  public GetCurrentDevice get() {
    throw null;
  }
}
