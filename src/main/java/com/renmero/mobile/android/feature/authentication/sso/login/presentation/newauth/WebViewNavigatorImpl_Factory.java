/*
 * Builds a fresh WebViewNavigatorImpl with its no-argument constructor on each get(), so every
 * call yields a separate instance and the factory needs no dependencies.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation.newauth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewNavigatorImpl_Factory implements Factory<WebViewNavigatorImpl> {

    public static final class InstanceHolder {
    }

    @Override
    public final WebViewNavigatorImpl get() {
        return new WebViewNavigatorImpl();
    }
}
