/*
 * Dagger Factory producing an HttpHeader through the Provider method get(); its scope and
 * qualifier metadata annotations are empty, so no scope or qualifier applies.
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
public final class HttpHeaderModule_ProvideApiKeyHttpHeaderFactory implements Factory<HttpHeader> {

    @Override
    public final HttpHeader get() {
        throw null;
    }
}
