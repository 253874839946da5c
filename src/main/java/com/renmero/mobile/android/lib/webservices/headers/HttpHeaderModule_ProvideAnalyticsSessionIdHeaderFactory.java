/*
 * Dagger Factory for another HttpHeader binding, exposing get() as the Provider method and
 * declaring through its empty metadata annotations neither a scope nor a qualifier.
 */
package com.renmero.mobile.android.lib.webservices.headers;

import com.renmero.mobile.android.core.webservices.headers.HttpHeader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HttpHeaderModule_ProvideAnalyticsSessionIdHeaderFactory implements Factory<HttpHeader> {
    @Override
    public final HttpHeader get() {
        throw null;
    }
}
