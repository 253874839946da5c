/*
 * Supplies CounterStateMapper instances to Dagger through the Factory interface; each get() call
 * constructs a new mapper with no arguments, and nothing is cached between calls.
 */
package com.renmero.mobile.android.feature.productdetails.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CounterStateMapper_Factory implements Factory<CounterStateMapper> {

  @Override
  public CounterStateMapper get() {
    return new CounterStateMapper();
  }

  public static final class InstanceHolder {
  }
}
