/*
 * Dagger Factory for the LocaleProvider interface from the core locale package, bound by the
 * locale module. The empty scope and qualifier metadata mean the binding has no scope and no
 * qualifier.
 */
package com.renmero.mobile.android.service.locale.lib.di;

import com.renmero.mobile.android.core.locale.LocaleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocaleModule_BindLocaleProvider$lib_releaseFactory implements Factory<LocaleProvider> {
  @Override
  public LocaleProvider get() {
    throw null;
  }
}
