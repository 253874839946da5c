/*
 * An empty Dagger module that is exempt from Hilt's install-in check.
 */
package com.renmero.mobile.android.analytics.reporters.webanalytics

import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
class WebAnalyticsWorkerModule
