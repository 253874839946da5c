/*
 * Registers AutoCompleteSearchAdapter with Dagger as a Factory binding, carrying Dagger's scope
 * and qualifier metadata, with get() as the provision method.
 */
package com.renmero.mobile.android.feature.address.search.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AutoCompleteSearchAdapter_Factory implements Factory<AutoCompleteSearchAdapter> {
  @Override
  public AutoCompleteSearchAdapter get() {
    throw null;
  }
}
