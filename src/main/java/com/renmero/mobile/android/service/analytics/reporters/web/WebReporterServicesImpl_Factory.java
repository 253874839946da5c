/*
 * Declares the Dagger Factory type for WebReporterServicesImpl under empty qualifier and scope
 * metadata. The class has no fields or injected providers.
 */
package com.renmero.mobile.android.service.analytics.reporters.web;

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
public final class WebReporterServicesImpl_Factory implements Factory<WebReporterServicesImpl> {
  @Override
  public WebReporterServicesImpl get() {
    throw null;
  }
}
