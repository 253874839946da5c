/*
 * Immutable screen state shared by the list and map fragments: the locations and subscription as
 * result states, a title, an optional camera move, the selected address text and pending selection
 * events. The defaults describe the first render, with both states loading and every optional
 * field null.
 */
package app.address.clickandcollect.ui

import app.address.delivery.mapper.MapPositionUpdate
import app.browse.passes.PassState
import app.common.viewmodel.Event
import app.common.viewmodel.State
import com.renmero.mobile.android.feature.address.delivery.domain.model.DeliveryLocation

/** UI state for the [ClickAndCollectListFragment] or [ClickAndCollectMapFragment]. */
data class ClickAndCollectViewState(
    val viewType: ViewType = ViewType.ViewTypeDefault,
    val locationsTitle: String = "",
    val locations: State<String, List<DeliveryLocation>> = State.Loading,
    val subscription: State<String, PassState> = State.Loading,

    val positionUpdate: MapPositionUpdate? = null,
    val lookupAddress: Event<Unit>? = null,
    val selectedAddress: String? = null,
    val selectedLocation: Event<DeliveryLocation>? = null
) {
    sealed class ViewType {
        object ViewTypeDefault: ViewType()
        object ViewTypeAlternative: ViewType()
    }
}
