/*
 * Implements Dagger's Factory contract for GetListsForProductUseCase, letting the generated
 * component request the use case through get() instead of constructing it directly.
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
public final class GetListsForProductUseCase_Factory implements Factory<GetListsForProductUseCase> {
  @Override
  public final GetListsForProductUseCase get() {
    throw null;
  }
}
