/*
 * Composable lambda body: it runs when changed and 0xb is not 2 or the composer is not skipping,
 * and otherwise skips to the group end. For example, changed = 2 while the composer is skipping
 * only skips.
 */
package com.renmero.mobile.android.feature.basket.ui.view

import androidx.compose.runtime.Composer
import com.renmero.mobile.android.core.ui.utils.SaltTypography

internal class BoxWithTextLambda : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) != 2 || !composer.skipping) {
            SaltTypography.typography(composer)
            throw NullPointerException()
        }
        composer.skipToGroupEnd()
    }
}
