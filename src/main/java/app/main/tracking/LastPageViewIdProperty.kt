/*
 * A property reference bound to a MainViewModel; get reads lastPageViewId directly from that
 * receiver.
 */
package app.main.tracking

import com.renmero.mobile.android.feature.main.ui.MainViewModel
import kotlin.jvm.internal.PropertyReference0Impl

class LastPageViewIdProperty(model: MainViewModel) :
    PropertyReference0Impl(
        model, MainViewModel::class.java,
        "lastPageViewId", "getLastPageViewId()Ljava/util/UUID;", 0
    ) {
    override fun get(): Any? {
        return (receiver as MainViewModel).lastPageViewId
    }
}
