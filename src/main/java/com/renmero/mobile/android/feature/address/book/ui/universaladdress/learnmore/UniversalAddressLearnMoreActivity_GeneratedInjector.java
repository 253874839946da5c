/*
 * Entry point installed in ActivityComponent for UniversalAddressLearnMoreActivity. The context
 * listener casts the activity's component to this type and calls injectLearnMoreActivity, so that
 * component must implement it.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.learnmore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UniversalAddressLearnMoreActivity.class
)
@GeneratedEntryPoint
@InstallIn({
    ActivityComponent.class
})
public interface UniversalAddressLearnMoreActivity_GeneratedInjector {
    void injectLearnMoreActivity(UniversalAddressLearnMoreActivity universalAddressLearnMoreActivity);
}
