/*
 * Implements Dagger's Factory contract for DynamicListUpdateFlowUseCaseImpl, so the generated
 * component obtains this implementation through get() rather than constructing it.
 */
package com.renmero.mobile.android.feature.shoppinglists.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class DynamicListUpdateFlowUseCaseImpl_Factory implements Factory<DynamicListUpdateFlowUseCaseImpl> {
  @Override
  public final DynamicListUpdateFlowUseCaseImpl get() {
    throw null;
  }
}
