/*
 * Dagger Factory with no dependencies; each call to get constructs a fresh WebViewCookieManager
 * with no caching, and the nested InstanceHolder class holds nothing.
 */
package com.renmero.mobile.android.core.webbrowser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewCookieManager_Factory implements Factory<WebViewCookieManager> {
    @Override
    public final WebViewCookieManager get() {
        return new WebViewCookieManager();
    }

    public static final class InstanceHolder {
    }
}
