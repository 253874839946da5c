/*
 * Shows a static help sheet that explains how regulars work. A fixed header with an info icon and
 * a close action sits above a scrollable body of text. The body holds an intro statement and then
 * three pairs, each a heading with a description under it, split by dividers. The only state is
 * the remembered scroll position. The nested-scroll interop connection lets this Compose scroll
 * cooperate with a View-based scrolling parent, such as a bottom sheet host.
 */
package com.renmero.mobile.android.feature.regulars.noregulars.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.divider.SaltDivider
import com.renmero.mobile.android.core.ui.salt.legacy.BottomSheetTitleIcon
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * The screen keeps no data of its own and only calls onClose when the header's close control is
 * tapped. All text comes from string resources, so wording changes belong in resources, not here.
 */
@Composable
fun HowRegularsWorkScreen(onClose: () -> Unit) {
    // The outer column does not scroll, so the header stays pinned while only the inner content
    // column scrolls beneath it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.saltGreyWhite)),
        verticalArrangement = Arrangement.Top,
    ) {
        // header
        bottomSheetTitle(
            text = stringResource(id = R.string.toggle_regulars_tutorial_header),
            icon = BottomSheetTitleIcon(R.drawable.ic_info_outline_big, null),
            onClose = { onClose() },
        )

        // content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing6)
                .verticalScroll(rememberScrollState())
                .nestedScroll(rememberNestedScrollInteropConnection()),
            verticalArrangement = Arrangement.Top,
        ) {
            // The intro line uses the caption style, which sets it apart from the three heading
            // and description pairs that follow in bodyLarge and label styles.
            Text(
                text = stringResource(id = R.string.toggle_regulars_tutorial_statement1),
                style = SaltTypography.caption,
                modifier = Modifier.padding(vertical = Spacing.spacing3),
            )

            // A spacer, rather than a divider, separates the intro from the first pair, so no line
            // appears above the first heading.
            Spacer(modifier = Modifier
                .height(Spacing.spacing6)
                .fillMaxWidth())

            // Each Text has spacing3 padding above and below, so two neighbouring texts sit two
            // spacing3 units apart.
            Text(
                text = stringResource(id = R.string.toggle_regulars_tutorial_statement2),
                style = SaltTypography.bodyLarge,
                modifier = Modifier.padding(vertical = Spacing.spacing3),
            )
            Text(
                text = stringResource(id = R.string.toggle_regulars_tutorial_statement2Description),
                style = SaltTypography.label,
                modifier = Modifier.padding(vertical = Spacing.spacing3),
            )

            // The divider gets spacing5 padding on both sides, which adds to the spacing3 padding
            // of the texts around it.
            SaltDivider(modifier = Modifier.padding(vertical = Spacing.spacing5))

            Text(
                text = stringResource(id = R.string.toggle_regulars_tutorial_statement3),
                style = SaltTypography.bodyLarge,
                modifier = Modifier.padding(vertical = Spacing.spacing3),
            )
            Text(
                text = stringResource(id = R.string.toggle_regulars_tutorial_statement3Description),
                style = SaltTypography.label,
                modifier = Modifier.padding(vertical = Spacing.spacing3),
            )

            SaltDivider(modifier = Modifier.padding(vertical = Spacing.spacing5))

            Text(
                text = stringResource(id = R.string.toggle_regulars_tutorial_statement4),
                style = SaltTypography.bodyLarge,
                modifier = Modifier.padding(vertical = Spacing.spacing3),
            )
            Text(
                text = stringResource(id = R.string.toggle_regulars_tutorial_statement4Description),
                style = SaltTypography.label,
                modifier = Modifier.padding(vertical = Spacing.spacing3),
            )

            // The trailing spacer leaves room below the last description, so the text does not end
            // flush at the bottom of the scrollable area.
            Spacer(modifier = Modifier
                .height(Spacing.spacing6)
                .fillMaxWidth())
        }
    }
}
