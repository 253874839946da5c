/*
 * Dagger Factory for the LocaleRefresher type from the locale lib package, bound by the locale
 * module. The empty scope and qualifier metadata give the binding no scope and no qualifier.
 */
package com.renmero.mobile.android.service.locale.lib.di;

import com.renmero.mobile.android.service.locale.lib.LocaleRefresher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocaleModule_BindLocaleRefresher$lib_releaseFactory implements Factory<LocaleRefresher> {
  @Override
  public LocaleRefresher get() {
    throw null;
  }
}
