/*
 * Dagger Factory for an HttpHeader whose name and value are both constants, so building it needs
 * no injected dependencies and gives the same pair each time.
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
public final class HttpHeaderModule_ProvideClientFeatureHttpHeaderFactory implements Factory<HttpHeader> {
    public static final class InstanceHolder {
    }

    @Override
    public final HttpHeader get() {
        // A new header object on each call; the key and value never change, so separate results
        // differ only by object identity.
        return new ValueHttpHeader(
                /*key=*/"Client-Features",
                /*value*/"image-http-redirects");
    }
}
