/*
 * Hilt entry-point interface for CheckoutWalkActivity, declared with @InstallIn and
 * @OriginatingElement; its one method injects an activity.
 */
package com.renmero.mobile.android.feature.cow.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement(
    topLevelClass = CheckoutWalkActivity.class
)
public interface CheckoutWalkActivity_GeneratedInjector {
  void inject(CheckoutWalkActivity activity);
}
