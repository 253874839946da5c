/*
 * Holds app settings and a version provider together; open so it can be subclassed.
 */
package app.inject

import app.config.reader.AppSettings
import app.delivery.util.AppVersionProvider

open class UpdateDependencies(
        val config: AppSettings,
        val buildConfig: AppVersionProvider)
