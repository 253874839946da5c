/*
 * Implements Dagger's Factory contract for ObserveListActionsUseCase, letting the generated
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
public final class ObserveListActionsUseCase_Factory implements Factory<ObserveListActionsUseCase> {
  @Override
  public final ObserveListActionsUseCase get() {
    throw null;
  }
}
