/*
 * Dagger-generated Factory binding for BasketFormatterImpl, which the component reads through
 * get().
 */
package com.renmero.mobile.android.feature.basket.domain.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope and no qualifier are recorded here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketFormatterImpl_Factory implements Factory<BasketFormatterImpl> {
  @Override
  public BasketFormatterImpl get() {
    throw null;
  }
}
