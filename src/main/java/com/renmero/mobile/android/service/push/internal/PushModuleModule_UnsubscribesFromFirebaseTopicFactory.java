/*
 * Dagger Factory for PushModuleModule's UnsubscribesFromFirebaseTopic binding, from this internal
 * package, which is unscoped and unqualified.
 */
package com.renmero.mobile.android.service.push.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushModuleModule_UnsubscribesFromFirebaseTopicFactory implements Factory<UnsubscribesFromFirebaseTopic> {
  @Override
  public UnsubscribesFromFirebaseTopic get() {
    throw null;
  }
}
