/*
 * Implements Dagger's Factory contract for UriAnalyticsParserImpl in the URI utilities, with get
 * as the entry point Dagger calls to resolve it.
 */
package com.renmero.mobile.android.util.uri;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class UriAnalyticsParserImpl_Factory implements Factory<UriAnalyticsParserImpl> {
  @Override
  public final UriAnalyticsParserImpl get() {
    throw null;
  }
}
