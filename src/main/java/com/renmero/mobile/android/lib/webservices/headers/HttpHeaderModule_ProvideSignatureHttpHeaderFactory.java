/*
 * Dagger Factory that exposes an HttpHeader through get(), its Provider method; empty scope and
 * qualifier metadata leave this binding unscoped and free of qualifiers.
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
public final class HttpHeaderModule_ProvideSignatureHttpHeaderFactory implements Factory<HttpHeader> {
    @Override
    public final HttpHeader get() {
        throw null;
    }
}
