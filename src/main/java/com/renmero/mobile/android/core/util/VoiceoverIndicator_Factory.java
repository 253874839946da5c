/*
 * Dagger Factory binding for VoiceoverIndicator, reached through get() and holding no fields for
 * injected inputs.
 */
package com.renmero.mobile.android.core.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VoiceoverIndicator_Factory implements Factory<VoiceoverIndicator> {
  @Override
  public final VoiceoverIndicator get() {
    throw null;
  }

}
