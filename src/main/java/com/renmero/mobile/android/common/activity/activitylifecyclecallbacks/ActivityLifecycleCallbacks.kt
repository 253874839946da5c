/*
 * Subtype of the platform activity lifecycle callbacks that adds no members of its own.
 */
package com.renmero.mobile.android.common.activity.activitylifecyclecallbacks

import android.app.Application

interface ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks
