package com.renmero.mobile.android.common.activity.activitylifecyclecallbacks;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt module wrapper with no members; it only carries the install annotations.
 */
@dagger.Module
@InstallIn
@OriginatingElement
public final class HiltWrapper_ActivityLifecycleCallbacksModule {
}
