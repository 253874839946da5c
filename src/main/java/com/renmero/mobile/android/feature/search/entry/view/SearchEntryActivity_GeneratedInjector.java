/*
 * Entry point installed in the activity component; the context-available listener casts the
 * generated component to this interface and calls injectSearchEntryActivity on the activity.
 */
package com.renmero.mobile.android.feature.search.entry.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = SearchEntryActivity.class)
@InstallIn({ActivityComponent.class})
public interface SearchEntryActivity_GeneratedInjector {
    void injectSearchEntryActivity(SearchEntryActivity searchEntryActivity);
}
