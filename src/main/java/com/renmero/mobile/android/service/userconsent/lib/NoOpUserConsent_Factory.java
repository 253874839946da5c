/*
 * Supplies NoOpUserConsent through Dagger's Factory interface, needing no dependencies to do so.
 */
package com.renmero.mobile.android.service.userconsent.lib;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NoOpUserConsent_Factory implements Factory<NoOpUserConsent> {
  @Override
  public final NoOpUserConsent get() {
    // Each call builds a new object, so two injections through this factory get distinct
    // instances.
    return new NoOpUserConsent();
  }

  public static final class InstanceHolder {
  }
}
