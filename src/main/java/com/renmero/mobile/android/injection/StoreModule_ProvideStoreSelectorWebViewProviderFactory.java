/*
 * Implements Dagger's Factory contract for StoreSelectorWebViewProvider; the class is final and
 * stateless, and offers the value only through get().
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.feature.storeselector.ui.StoreSelectorWebViewProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StoreModule_ProvideStoreSelectorWebViewProviderFactory implements Factory<StoreSelectorWebViewProvider> {
  /**
   * Overrides Provider.get from the Factory interface, which is how an injection site asks for the
   * web-view provider.
   */
  @Override
  public final StoreSelectorWebViewProvider get() {
    throw null;
  }
}
