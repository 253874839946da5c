/*
 * Dagger Factory binding for AppCoroutinesScope from the coroutines module, exposed through get()
 * with no stored providers.
 */
package com.renmero.mobile.android.core.util.coroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoroutinesModule_ProvideCoroutineScopesFactory implements Factory<AppCoroutinesScope> {
  @Override
  public final AppCoroutinesScope get() {
    throw null;
  }

}
