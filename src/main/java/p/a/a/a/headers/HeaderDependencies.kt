/*
 * Groups a context and two version providers in read-only properties and has no logic of its own.
 */
package p.a.a.a.headers

import android.content.Context
import app.delivery.util.AppVersionProvider
import app.delivery.util.VersionHolder

class HeaderDependencies(val context: Context,
                           val buildConfigProvider: AppVersionProvider,
                           val buildProvider: VersionHolder) {
}
