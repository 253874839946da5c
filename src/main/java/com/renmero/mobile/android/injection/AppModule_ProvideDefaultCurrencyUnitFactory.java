/*
 * Dagger Factory binding from AppModule supplying a Joda-Money CurrencyUnit; with no fields, the
 * factory reads no locale, configuration or other binding.
 */
package com.renmero.mobile.android.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.joda.money.CurrencyUnit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideDefaultCurrencyUnitFactory implements Factory<CurrencyUnit> {
  @Override
  public CurrencyUnit get() {
    throw null;
  }
}
