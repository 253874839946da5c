/*
 * Implements Dagger's Factory contract for DeleteListUseCase, so the generated component obtains
 * the use case through get() rather than constructing it.
 */
package com.renmero.mobile.android.feature.shoppinglists.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
public final class DeleteListUseCase_Factory implements Factory<DeleteListUseCase> {
  @Override
  public final DeleteListUseCase get() {
    throw null;
  }
}
