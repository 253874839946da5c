/*
 * Dagger Factory binding for GetCardFormLocationUseCaseImpl; it keeps no fields or provider
 * references, so get() takes no inputs from other bindings in the graph.
 */
package com.renmero.mobile.android.feature.wallet.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCardFormLocationUseCaseImpl_Factory implements Factory<GetCardFormLocationUseCaseImpl> {
  @Override
  public GetCardFormLocationUseCaseImpl get() {
    throw null;
  }
}
