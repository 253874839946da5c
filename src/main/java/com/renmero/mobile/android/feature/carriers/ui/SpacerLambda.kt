/*
 * Adds a full-width vertical gap of Spacing.spacing5 between lazy list items; as an object, its
 * one instance is shared by every caller.
 */
package com.renmero.mobile.android.feature.carriers.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.Spacing

object SpacerLambda {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(modifier = Modifier.fillMaxWidth().height(Spacing.spacing5))
    }
}
