/*
 * Dagger MembersInjector for WebBrowserActivity; injectMembers ignores the instance, so no fields
 * are set through this injector.
 */
package com.renmero.mobile.android.core.webbrowser;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WebBrowserActivity_MembersInjector implements MembersInjector<WebBrowserActivity> {
    @Override
    public void injectMembers(WebBrowserActivity instance) {
        // Nothing is injected here
    }
}
