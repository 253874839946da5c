/*
 * Holds the composable lambdas used to draw map content. One draws a single address marker whose
 * size and tint switch on its selected flag, and the other draws a cluster as a fixed 40 dp
 * coloured circle showing how many items it holds.
 */
package com.renmero.mobile.android.feature.addresslist.map

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.maps.android.clustering.Cluster
import com.renmero.mobile.android.core.ui.SaltTheme

object ComposableSingletons {

    object CNCLocationsMapKt {
        /**
         * Selected and unselected markers differ only in the size and theme tint chosen here; the
         * icon resource is the same for both.
         */
        val itemIconLambda: @Composable (AddressItem) -> Unit = { item: AddressItem ->
            Icon(
                // marker icon drawable
                painter = painterResource(id = 2131231074),
                contentDescription = null,
                modifier = Modifier.size(if (item.selected) MapOffset else MarkerInset),
                tint = if (item.selected) SaltTheme.colors.saltColor06 else SaltTheme.colors.saltColor05,
            )
        }
        /**
         * The count uses a grouping separator for the default locale, so in an English locale a
         * cluster of 1234 items reads "1,234".
         */
        val clusterLambda: @Composable (Cluster<AddressItem>) -> Unit = { cluster: Cluster<AddressItem> ->
            CircleContent(
                color = colorResource(id = R.color.color_selected_marker),
                modifier = Modifier.size(40.dp),
                text = "%,d".format(cluster.size),
            )
        }
    }
}
