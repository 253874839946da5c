package com.renmero.mobile.android.feature.basket.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for NorvoLixToRemoveMapper. The empty scope metadata means that no instance is
 * shared by default.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NorvoLixToRemoveMapper_Factory implements Factory<NorvoLixToRemoveMapper> {
  /**
   * Every call builds a new mapper, passing the fixed constructor argument 0 and nothing injected.
   */
  @Override
  public NorvoLixToRemoveMapper get() {
    return new NorvoLixToRemoveMapper();
  }

  public static final class InstanceHolder {}
}
