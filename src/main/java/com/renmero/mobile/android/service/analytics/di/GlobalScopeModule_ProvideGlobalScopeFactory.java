/*
 * Supplies a CoroutineScope to Dagger by handing out the kotlinx GlobalScope singleton. Every
 * request therefore gets the same application-wide scope, which is not bound to any job or
 * component lifecycle.
 */
package com.renmero.mobile.android.service.analytics.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GlobalScopeModule_ProvideGlobalScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    // GlobalScope.INSTANCE is one shared object, so nothing is created or held per call, and
    // coroutines launched in it outlive the caller.
    return GlobalScope.INSTANCE;
  }

  // This holder declares no members, and get() does not read it.
  public static final class InstanceHolder {
  }
}
