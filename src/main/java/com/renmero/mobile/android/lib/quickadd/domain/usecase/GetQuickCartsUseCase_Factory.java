/*
 * Factory that Dagger uses to supply GetQuickCartsUseCase, tagged as generated code. Its
 * argument-free metadata marks the binding as having no qualifier and no scope.
 */
package com.renmero.mobile.android.lib.quickadd.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetQuickCartsUseCase_Factory implements Factory<GetQuickCartsUseCase> {
  @Override
  public final GetQuickCartsUseCase get() {
    throw null;
  }
}
