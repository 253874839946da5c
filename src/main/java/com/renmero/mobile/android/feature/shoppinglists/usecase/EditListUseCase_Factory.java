/*
 * Implements Dagger's Factory contract for EditListUseCase, so the generated component obtains the
 * use case through get() rather than constructing it.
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
public final class EditListUseCase_Factory implements Factory<EditListUseCase> {
  @Override
  public final EditListUseCase get() {
    throw null;
  }
}
