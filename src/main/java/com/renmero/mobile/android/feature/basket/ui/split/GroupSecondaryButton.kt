/*
 * Draws a secondary-style "add to basket" SummaryButton with no price. The button is disabled
 * while isLoading is true, and clicks go to the stored onClick.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.lib.summarywidget.widget.compose.SummaryButton

internal class GroupSecondaryButton(
    private val isLoading: Boolean,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun BoxScope.invoke() {
        // onShowClick is a no-op. remember(onClick) keeps the same wrapper lambda across
        // recompositions until onClick changes, so SummaryButton gets a stable instance rather
        // than a new one on each pass.
        SummaryButton(
            modifier = Modifier.padding(
                top = Spacing.spacing5,
                bottom = Spacing.spacing6,
            ),
            price = null,
            isCompact = false,
            isButtonEnabled = !isLoading,
            type = SaltButtonType.SecondaryLight,
            buttonText = stringResource(R.string.common_add_to_basket),
            onShowClick = {},
            onButtonClick = remember(onClick) { { onClick() } },
        )
    }
}
