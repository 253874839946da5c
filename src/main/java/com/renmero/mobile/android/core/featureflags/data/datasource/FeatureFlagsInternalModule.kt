package com.renmero.mobile.android.core.featureflags.data.datasource

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Module responsible for providing internal dependencies related to feature flags.
 * This can include internal dependencies necessary for the feature flags functionality.
 */
@Module
@InstallIn
class FeatureFlagsInternalModule
