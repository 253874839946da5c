/*
 * Holds three identical composable lambdas, each rendering a LeadImageLayout with three no-op
 * callbacks and a Fop built from the current Context.
 */
package com.renmero.mobile.android.lib.shopinshop.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.renmero.mobile.android.core.util.epoxy.Fop

internal object LeadImageLambdas {

    /**
     * LocalContext.current is only readable inside a composition, so this lambda must be invoked
     * from composable code.
     */
    val leadImageLambda1: @Composable () -> Unit = {
        val theme = mediaNavigationCardTheme
        LeadImageLayout(Fop.from(LocalContext.current), {}, {}, {})
    }

    val leadImageLambda2: @Composable () -> Unit = {
        val theme = mediaNavigationCardTheme
        LeadImageLayout(Fop.from(LocalContext.current), {}, {}, {})
    }

    val leadImageLambda3: @Composable () -> Unit = {
        val theme = mediaNavigationCardTheme
        LeadImageLayout(Fop.from(LocalContext.current), {}, {}, {})
    }
}
