/*
 * Dagger Factory for an HttpHeader binding whose Provider method is get(), annotated with empty
 * scope and qualifier metadata and therefore unscoped and unqualified.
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
public final class HttpHeaderModule_ProvideBannerIdHttpHeaderFactory implements Factory<HttpHeader> {

    @Override
    public final HttpHeader get() {
        throw null;
    }
}
