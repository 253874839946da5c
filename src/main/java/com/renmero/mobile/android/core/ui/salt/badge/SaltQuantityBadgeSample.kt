/*
 * Puts six SaltQuantityBadgeView instances in a column through AndroidView, each given one fixed
 * value and a QuantityBadgeVariant in its factory. The values 0, 1, -21, 999, 9999 and 10_000,
 * with their variants, are the same as in the QuantityBadge column, so the View and Compose badges
 * can be compared for the same inputs. With no update lambda, value and variant are set only when
 * each view is created.
 */
package com.renmero.mobile.android.core.ui.salt.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@Composable
private fun quantitySample() {
    // No width is set, so the column takes the width of its widest badge within what its parent
    // allows.
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // apply returns the view itself, so the factory hands AndroidView the
        // SaltQuantityBadgeView after setValue and setVariant have run.
        AndroidView(
            factory = { context ->
                SaltQuantityBadgeView(context)
                    .apply {
                        setValue(0)
                        setVariant(QuantityBadgeVariant.Secondary)
                    }
            },
        )
        AndroidView(
            factory = { context ->
                SaltQuantityBadgeView(context)
                    .apply {
                        setValue(1)
                        setVariant(QuantityBadgeVariant.Secondary)
                    }
            },
        )
        AndroidView(
            factory = { context ->
                SaltQuantityBadgeView(context)
                    .apply {
                        setValue(-21)
                        setVariant(QuantityBadgeVariant.Action)
                    }
            },
        )
        AndroidView(
            factory = { context ->
                SaltQuantityBadgeView(context)
                    .apply {
                        setValue(999)
                        setVariant(QuantityBadgeVariant.Promotion)
                    }
            },
        )
        AndroidView(
            factory = { context ->
                SaltQuantityBadgeView(context)
                    .apply {
                        setValue(9999)
                        setVariant(QuantityBadgeVariant.Secondary)
                    }
            },
        )
        AndroidView(
            factory = { context ->
                SaltQuantityBadgeView(context)
                    .apply {
                        setValue(10_000)
                        setVariant(QuantityBadgeVariant.Secondary)
                    }
            },
        )
    }
}
