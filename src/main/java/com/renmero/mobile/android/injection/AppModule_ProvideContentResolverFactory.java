/*
 * Dagger Factory binding from AppModule for the Android ContentResolver; the factory stores no
 * Context, so get() has no field to draw it from.
 */
package com.renmero.mobile.android.injection;

import android.content.ContentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  @Override
  public ContentResolver get() {
    throw null;
  }
}
