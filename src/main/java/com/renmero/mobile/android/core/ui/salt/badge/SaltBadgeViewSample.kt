/*
 * Shows three SaltBadgeView setups: a custom coin drawable, an information icon with text aligned
 * to the view's start, and a chevron placed at the end with drawable padding taken from a
 * dimension resource. Each view is configured once inside its AndroidView factory. Because padding
 * comes before width, every badge gets the full 200dp.
 */
package com.renmero.mobile.android.core.ui.salt.badge

import android.view.View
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
private fun viewSample() {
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
                        text = "Badge with custom drawable."
                        setDrawable(R.drawable.ic_sample_coin)
                        variant = BadgeVariant.PrimaryLight
                    }
            },
        )
        AndroidView(
            factory = { context ->
                SaltBadgeView(context)
                    .apply {
                        text = "Badge with start gravity drawable."
                        setDrawable(R.drawable.ic_16_information_circle_inline)
                        variant = BadgeVariant.PrimaryLight
                        // TEXT_ALIGNMENT_VIEW_START is the standard View constant that aligns text
                        // to the start edge: left in left-to-right layouts and right in
                        // right-to-left ones.
                        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    }
            },
        )
        AndroidView(
            factory = { context ->
                SaltBadgeView(context)
                    .apply {
                        text = "Large Badge with 20dp end padding."
                        setDrawable(R.drawable.ic_24_chevron_up)
                        // setDrawablePadding is passed a dimension resource id from R.dimen here,
                        // not a pixel value.
                        setDrawablePadding(R.dimen.spacing_xxl)
                        drawableAlignment = DrawableAlignment.End
                        variant = BadgeVariant.PrimaryLight
                        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    }
            },
        )
    }
}
