/*
 * Uses the same skip test as BoxWithTextLambda: when changed and 0xb equals 2 and the composer is
 * skipping, it skips to the group end.
 */
package com.renmero.mobile.android.feature.basket.ui.view

import androidx.compose.runtime.Composer

internal class BoxWithTextPreviewsLambda : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) != 2 || !composer.skipping) {
            throw NullPointerException()
        }
        composer.skipToGroupEnd()
    }
}
