/*
 * Empty abstract Dagger module with an empty companion object, exempt from Hilt's install-in
 * check.
 */
package com.renmero.mobile.android.analytics.reporters.firebase

import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
abstract class FirebaseAnalyticsModule {

    companion object
}
