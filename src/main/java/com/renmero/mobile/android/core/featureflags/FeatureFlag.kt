/*
 * A short local name for the feature manager library's FeatureFlag type.
 */
package com.renmero.mobile.android.core.featureflags

typealias FeatureFlag = app.feature.manager.FeatureFlag
