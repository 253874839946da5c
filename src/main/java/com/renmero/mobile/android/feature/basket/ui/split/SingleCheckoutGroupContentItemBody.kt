/*
 * Draws the inside of a single checkout group as a column with the group title on top and an
 * optional label line below it. The title always comes from the group's display name and item
 * quantity. The label is shown only when it is non-empty. When the label is an
 * AlternatePronunciationString, its accessibility description comes from the alternate
 * pronunciation rather than from the text on screen.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.feature.basket.ui.split.components.GroupTitle
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitGroupUI

internal class SingleCheckoutGroupContentItemBody(
    private val group: BasketSplitGroupUI.Regular,
    private val label: CharSequence?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // The title gets the group name, the quantity, and bottom padding from the theme's
            // spacing5. The remaining parameters are fixed values passed by position, so they must
            // stay in the same order as GroupTitle's parameters.
            GroupTitle(
                group.groupDisplayName,
                1,
                1,
                group.itemsQuantity,
                Modifier.padding(bottom = Spacing.spacing5(composer)),
                false,
                true,
                false,
                null,
                0.dp)
            // A null or zero-length label adds nothing, so the column then holds only the title.
            if (label != null && label.length != 0) {
                val style = SaltTypography.getSubtitle(composer)
                val content = label.toString()
                Text(
                    text = content,
                    modifier = Modifier.then(
                        if (label is AlternatePronunciationString) Modifier.semantics {
                            // Screen readers announce the alternate pronunciation with its
                            // delimiter instead of the visible text. Other labels keep the default
                            // semantics, and fillMaxWidth applies in both cases.
                            contentDescription = label.getFormattedAlternatePronunciationWithDelimiter()
                        } else Modifier
                    ).fillMaxWidth(),
                    style = style
                )
            }
        }
    }
}
