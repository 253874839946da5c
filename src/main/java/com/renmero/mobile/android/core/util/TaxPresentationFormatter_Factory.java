/*
 * Binds TaxPresentationFormatter into the Dagger graph as a Factory whose only member is get(),
 * with no stored providers.
 */
package com.renmero.mobile.android.core.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TaxPresentationFormatter_Factory implements Factory<TaxPresentationFormatter> {
  @Override
  public final TaxPresentationFormatter get() {
    throw null;
  }

}
