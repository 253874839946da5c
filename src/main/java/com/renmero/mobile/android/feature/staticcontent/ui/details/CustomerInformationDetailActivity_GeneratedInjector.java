/*
 * Hilt entry point on the activity component whose inject method fills the detail activity's
 * members; the activity reaches it by casting its component once its context becomes available.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomerInformationDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CustomerInformationDetailActivity_GeneratedInjector {
  void inject(CustomerInformationDetailActivity activity);
}
