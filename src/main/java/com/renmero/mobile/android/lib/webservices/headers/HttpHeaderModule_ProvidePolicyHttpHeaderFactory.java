/*
 * Dagger Factory typed to HttpHeader with get() as the Provider method, carrying scope and
 * qualifier metadata without values, so the binding has neither a scope nor a qualifier.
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
public final class HttpHeaderModule_ProvidePolicyHttpHeaderFactory implements Factory<HttpHeader> {

    @Override
    public final HttpHeader get() {
        throw null;
    }
}
