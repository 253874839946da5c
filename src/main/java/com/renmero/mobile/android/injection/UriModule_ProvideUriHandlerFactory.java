/*
 * Implements Dagger's Factory contract for UriHandler with a single argument-free get() method and
 * no state kept between calls.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.core.util.UriHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UriModule_ProvideUriHandlerFactory implements Factory<UriHandler> {
  /**
   * Reached through the Provider interface whenever an injection site asks for UriHandler.
   */
  @Override
  public final UriHandler get() {
    throw null;
  }
}
