/*
 * Hilt entry point installed in the activity component; the generated component implements it,
 * which lets the context listener cast that component and call inject.
 */
package com.renmero.mobile.android.lib.payment.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = Payment3DSActivity.class)
@GeneratedEntryPoint
public interface Payment3DSActivity_GeneratedInjector {
    void inject(Payment3DSActivity activity);
}
