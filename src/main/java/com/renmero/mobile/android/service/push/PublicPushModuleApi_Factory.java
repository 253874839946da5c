/*
 * Declares an unscoped, unqualified Dagger Factory for the public PublicPushModuleApi class, which
 * a component calls through get() to obtain that type.
 */
package com.renmero.mobile.android.service.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublicPushModuleApi_Factory implements Factory<PublicPushModuleApi> {
  @Override
  public PublicPushModuleApi get() {
    throw null;
  }
}
