/*
 * A Dagger Factory for ClearSubscriptionUseCase; get() is the call a component makes for that
 * type, and the class keeps no provider fields.
 */
package com.renmero.mobile.android.lib.subscription.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClearSubscriptionUseCase_Factory implements Factory<ClearSubscriptionUseCase> {
  @Override
  public final ClearSubscriptionUseCase get() {
    throw null;
  }
}
