/*
 * Adapts a named map point to the clustering library's ClusterItem so it can be clustered and
 * drawn, with its selected flag driving how the marker looks.
 */
package com.renmero.mobile.android.feature.addresslist.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class AddressItem(
    val addressName: String?,
    val itemPosition: LatLng,
    val selected: Boolean,
) : ClusterItem {
    override fun getPosition(): LatLng {
        return itemPosition
    }

    /**
     * Title and snippet are always empty, and the z-index is fixed at 0.
     */
    override fun getTitle() = ""

    override fun getSnippet() = ""

    override fun getZIndex() = 0f
}
