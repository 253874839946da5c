/*
 * Dagger-generated factory registered for WebViewMessageMapper, with empty scope and qualifier
 * metadata; Dagger calls get() whenever this binding is requested.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewMessageMapper_Factory implements Factory<WebViewMessageMapper> {
  @Override
  public WebViewMessageMapper get() {
    throw null;
  }
}
