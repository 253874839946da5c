/*
 * Provides ExperimentReporterServiceImpl to Dagger by invoking its no-argument constructor on
 * every get(). The factory holds no fields, and no instance is remembered between calls.
 */
package com.renmero.mobile.android.service.analytics.reporters.experiment;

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
public final class ExperimentReporterServiceImpl_Factory implements Factory<ExperimentReporterServiceImpl> {
  @Override
  public ExperimentReporterServiceImpl get() {
    // A fresh reporter is returned on each call; no dependencies are passed in.
    return new ExperimentReporterServiceImpl();
  }

  public static final class InstanceHolder {
  }
}
