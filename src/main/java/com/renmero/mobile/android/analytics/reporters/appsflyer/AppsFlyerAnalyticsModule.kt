/*
 * Dagger module exempt from Hilt's install check, so a component must include it explicitly.
 */
package com.renmero.mobile.android.analytics.reporters.appsflyer

import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
@Suppress("EmptyDefaultConstructor")
abstract class AppsFlyerAnalyticsModule {
}
