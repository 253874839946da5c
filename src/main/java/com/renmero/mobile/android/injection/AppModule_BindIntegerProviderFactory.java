/*
 * Dagger Factory binding from AppModule supplying IntegerProvider from core util; without fields
 * or constructor arguments, the factory pulls nothing from the graph.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.core.util.IntegerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_BindIntegerProviderFactory implements Factory<IntegerProvider> {
  @Override
  public IntegerProvider get() {
    throw null;
  }
}
