/*
 * Entry point installed in ActivityComponent; Hilt_WebBrowserActivity casts its generated
 * component to this interface and calls injectWebBrowserActivity to inject the activity.
 */
package com.renmero.mobile.android.core.webbrowser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WebBrowserActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebBrowserActivity_GeneratedInjector {
    void injectWebBrowserActivity(WebBrowserActivity webBrowserActivity);
}
