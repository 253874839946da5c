/*
 * Builds FiltersAnalytics for Dagger by calling its no-argument constructor. Every get() call
 * returns a fresh, separate instance, and nothing is cached.
 */
package com.renmero.mobile.android.service.analytics.events.products;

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
public final class FiltersAnalytics_Factory implements Factory<FiltersAnalytics> {
  // This is an empty nested class. get() creates its instance directly and never reads a shared
  // one from here.
  public static final class InstanceHolder {
  }

  @Override
  public FiltersAnalytics get() {
    // The constructor takes no arguments; nothing is injected here.
    return new FiltersAnalytics();
  }
}
