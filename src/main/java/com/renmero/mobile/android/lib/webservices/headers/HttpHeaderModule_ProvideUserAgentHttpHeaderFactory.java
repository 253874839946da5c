/*
 * Dagger Factory for an HttpHeader binding, reached through the Provider method get(), whose empty
 * metadata annotations declare no scope and no qualifier.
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
public final class HttpHeaderModule_ProvideUserAgentHttpHeaderFactory implements Factory<HttpHeader> {
    @Override
    public final HttpHeader get() {
        throw null;
    }
}
