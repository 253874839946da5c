/*
 * Dagger Factory binding from AppModule for the Android ClipboardManager service type; the factory
 * keeps no Context or other state.
 */
package com.renmero.mobile.android.injection;

import android.content.ClipboardManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
  @Override
  public ClipboardManager get() {
    throw null;
  }
}
