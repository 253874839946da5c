/*
 * Dagger-generated Factory binding; the component asks it for RefreshBasketUseCaseImpl through
 * get().
 */
package com.renmero.mobile.android.feature.basket.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata means no scope and no qualifier apply.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshBasketUseCaseImpl_Factory implements Factory<RefreshBasketUseCaseImpl> {
  @Override
  public RefreshBasketUseCaseImpl get() {
    throw null;
  }
}
