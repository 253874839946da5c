package p.a.a.a.headers

import android.content.Context
import app.delivery.util.AppVersionProvider
import app.delivery.util.VersionHolder

class HeaderDependencies(private val context: Context,
                           private val buildConfigProvider: AppVersionProvider,
                           private val buildProvider: VersionHolder) {
}
