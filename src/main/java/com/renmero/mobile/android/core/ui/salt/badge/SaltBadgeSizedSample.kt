/*
 * Hosts three SaltBadgeView instances through AndroidView, each built in its factory with text, an
 * inline information icon and a variant, so the view-based badge can be compared across short and
 * overflowing text at a fixed width. Properties are set once inside apply when the view is
 * created; with no update lambda, nothing is re-applied on recomposition.
 */
package com.renmero.mobile.android.core.ui.salt.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.renmero.mobile.android.core.ui.R

@Composable
private fun sizedSample() {
    // Padding comes before width here, so the badges get the full 200dp and the column measures
    // 200 + 2 × 8 = 216dp across.
    Column(
        modifier = Modifier
            .padding(8.dp)
            .width(200.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        AndroidView(
            factory = { context ->
                SaltBadgeView(context)
                    .apply {
                        text = "Badge with short text."
                        setDrawable(R.drawable.ic_16_information_circle_inline)
                        variant = BadgeVariant.PrimaryLight
                    }
            },
        )
        AndroidView(
            factory = { context ->
                SaltBadgeView(context)
                    .apply {
                        text = "Badge with long text, wrap the content."
                        setDrawable(R.drawable.ic_16_information_circle_inline)
                        variant = BadgeVariant.PrimaryLight
                    }
            },
        )
        AndroidView(
            factory = { context ->
                SaltBadgeView(context)
                    .apply {
                        text = "Badge, the max number of lines is 2. Remaining content overflows."
                        setDrawable(R.drawable.ic_16_information_circle_inline)
                        variant = BadgeVariant.Primary
                    }
            },
        )
    }
}
