/*
 * Declares an unscoped, unqualified Dagger Factory for LocaleManager, whose get() a Dagger
 * component calls when it needs that type.
 */
package com.renmero.mobile.android.service.locale.lib;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocaleManager_Factory implements Factory<LocaleManager> {
  @Override
  public LocaleManager get() {
    throw null;
  }
}
