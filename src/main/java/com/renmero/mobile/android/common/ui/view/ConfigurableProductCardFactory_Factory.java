/*
 * Dagger factory type that is registered to supply ConfigurableProductCardFactory through the get
 * method of the Factory interface.
 */
package com.renmero.mobile.android.common.ui.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigurableProductCardFactory_Factory implements Factory<ConfigurableProductCardFactory> {
  @Override
  public ConfigurableProductCardFactory get() {
    throw null;
  }
}
