/*
 * Dagger module exempt from Hilt's install check, so a component must include it explicitly.
 */
package com.renmero.mobile.android.analytics.reporters.contentexperiance

import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck

@Module
@DisableInstallInCheck
class ContentExperienceReporterModule
