/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects a PostalCodeLookupActivity; the context listener casts the component to this interface
 * and calls its single method.
 */
package com.renmero.mobile.android.feature.address.search.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostalCodeLookupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PostalCodeLookupActivity_GeneratedInjector {
  void injectPostalCodeLookupActivity(PostalCodeLookupActivity activity);

}
