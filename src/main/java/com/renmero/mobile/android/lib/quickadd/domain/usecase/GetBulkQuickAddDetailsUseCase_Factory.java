/*
 * Dagger Factory implementation typed to GetBulkQuickAddDetailsUseCase and marked as
 * Dagger-generated. Its empty qualifier and scope metadata mean no binding qualifier or scope
 * applies.
 */
package com.renmero.mobile.android.lib.quickadd.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetBulkQuickAddDetailsUseCase_Factory implements Factory<GetBulkQuickAddDetailsUseCase> {
  @Override
  public final GetBulkQuickAddDetailsUseCase get() {
    throw null;
  }
}
