/*
 * Implements Dagger's Factory interface for AppSchedulers, so the dependency graph obtains that
 * schedulers binding through the get() method declared below.
 */
package com.renmero.mobile.android.core.util.rx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxModule_ProvideAppSchedulersFactory implements Factory<AppSchedulers> {
  @Override
  public AppSchedulers get() {
    throw null;
  }
}
