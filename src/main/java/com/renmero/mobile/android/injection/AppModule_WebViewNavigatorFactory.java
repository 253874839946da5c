/*
 * Dagger factory for the WebViewNavigator binding; no fields or provider references are kept, and
 * get is the single member it defines.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.core.util.urilauncher.WebViewNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_WebViewNavigatorFactory implements Factory<WebViewNavigator> {
    @Override
    public final WebViewNavigator get() {
        throw null;
    }
}
