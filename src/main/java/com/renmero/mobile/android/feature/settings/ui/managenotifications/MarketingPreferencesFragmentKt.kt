/*
 * Renders the marketing notification preferences screen in Compose, in one of two forms.
 * MarketingPreferencesScreen checks isRetailerManaged: if true, it shows a short section whose
 * button opens an external management URL; if false, it shows a local checkbox list. In the local
 * list, LocalMarketingPreferences builds a map from preference id to a MutableState<Boolean>.
 * Group passes each state to PreferenceRow, whose checkbox writes straight into it, and Save hands
 * the same map to the view model. Description texts are parsed from HTML, and a tap on a link
 * annotation sends that annotation's item to onExternalLinkClick. PageViewReporter reports a page
 * view each time the lifecycle reaches RESUMED.
 */
package com.renmero.mobile.android.feature.settings.ui.managenotifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing.spacing1
import com.renmero.mobile.android.core.ui.Spacing.spacing2
import com.renmero.mobile.android.core.ui.Spacing.spacing4
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.notification.compose.NotificationGraphic
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.util.compatibility.fromHtmlToAnnotatedString
import com.renmero.mobile.android.feature.settings.domain.model.FooterUI
import com.renmero.mobile.android.feature.settings.domain.model.GroupUI
import com.renmero.mobile.android.feature.settings.domain.model.MarketingSectionUI
import com.renmero.mobile.android.feature.settings.domain.model.PreferenceUI

/**
 * Draws the optional title and description between two spacing2 gaps; a null text is skipped along
 * with its own extra elements, so an all-null notice is just the two gaps.
 */
@Composable
fun Notice(
    titleText: String?,
    descriptionText: String?,
    onExternalLinkClick: (String) -> Unit,
) {
    Spacer(Modifier.height(spacing2))
    titleText?.let {
        Text(
            modifier = Modifier.padding(horizontal = spacing1),
            text = it,
            style = SaltTypography.labelSemiBold,
        )
    }
    descriptionText?.let {
        Spacer(Modifier.fillMaxWidth())
        ExternalLinkText(it, onExternalLinkClick)
    }

    Spacer(Modifier.height(spacing2))
}

/**
 * Shows the group's optional title and subtitle, then one row per preference that has a state in
 * preferenceStates.
 */
@Composable
fun Group(
    group: GroupUI,
    preferenceStates: Map<String, MutableState<Boolean>>,
    onExternalLinkClick: (String) -> Unit,
) {
    group.titleText?.let {
        Text(
            modifier = Modifier.padding(horizontal = spacing1),
            text = it,
            style = SaltTypography.bodyLarge,
        )
        Spacer(Modifier.fillMaxWidth())
    }
    group.subtitleText?.let {
        ExternalLinkText(it, onExternalLinkClick)
        Spacer(Modifier.fillMaxWidth())
    }

    // A preference whose id has no entry in the map gets no row, so the map decides what is shown.
    group.preferences.forEach { preference ->
        preferenceStates[preference.id]?.let {
            PreferenceRow(
                preference = preference,
                isChecked = it,
            )
        }
    }

    Spacer(Modifier.height(spacing1))
}

/**
 * Renders HTML-formatted text whose link annotations can be tapped; tapping plain text does
 * nothing.
 */
@Composable
fun ExternalLinkText(
    title: String,
    onExternalLinkClick: (String) -> Unit,
) {
    val textStyle = SaltTypography.label
    // The click handler parses the same title with the same font size again, so the character
    // offset it gets refers to the same annotated string that is displayed.
    ClickableText(
        text = title.fromHtmlToAnnotatedString(textStyle.fontSize),
        modifier = Modifier.padding(horizontal = spacing1),
        // Opens the link annotated at the clicked position, if any.
        onClick = { offset ->
            title.fromHtmlToAnnotatedString(textStyle.fontSize)
                .getStringAnnotations(offset, offset)
                .firstOrNull()
                ?.let { onExternalLinkClick(it.item) }
        },
    )
}

/**
 * Footer header is plain text; only the description goes through the HTML link handling.
 */
@Composable
fun Footer(
    footer: FooterUI,
    onExternalLinkClick: (String) -> Unit,
) {
    Text(
        modifier = Modifier.padding(start = spacing1),
        text = footer.headerText,
        style = SaltTypography.bodyLarge,
    )
    Spacer(Modifier.fillMaxWidth())

    ExternalLinkText(footer.descriptionText, onExternalLinkClick)
    Spacer(Modifier.fillMaxWidth())
}

/**
 * Binds one checkbox to a state owned by the caller, with the description beside it and the
 * optional checkbox text underneath.
 */
@Composable
fun PreferenceRow(
    preference: PreferenceUI,
    isChecked: MutableState<Boolean>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.Start)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Writing isChecked.value directly updates the entry in the shared map, so no callback
            // is needed for Save to see the new value; the test tag is unique per preference id.
            Checkbox(
                checked = isChecked.value,
                onCheckedChange = { isChecked.value = it },
                modifier = Modifier
                    .testTag("Checkbox-${preference.id}")
                    .clip(shape = MaterialTheme.shapes.small)
                    .padding(0.dp),
            )

            preference.descriptionText?.let {
                Text(
                    text = it,
                    style = SaltTypography.bodyLarge,
                )
            }
        }
        preference.checkboxText?.let {
            Text(
                modifier = Modifier.padding(horizontal = spacing1),
                text = it,
                style = SaltTypography.label,
            )
        }
    }
}


/**
 * Retailer-managed variant: no checkboxes, only text and a button that leads to external
 * management.
 */
@Composable
fun MarketingSection(
    marketingSection: MarketingSectionUI,
    onExternalLinkClick: (String) -> Unit,
    reportManageClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = spacing1)
            .testTag("External-screen"),
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(Modifier.height(spacing2))
        marketingSection.titleText?.let {
            Text(
                text = it,
                style = SaltTypography.labelSemiBold,
            )
            Spacer(Modifier.fillMaxWidth())
        }
        marketingSection.headerText?.let {
            ExternalLinkText(it, onExternalLinkClick)
            Spacer(Modifier.fillMaxWidth())
        }
        Spacer(Modifier.height(spacing1))
        // reportManageClicked runs on every tap, even when externalManagementUrl is null and no
        // link is opened.
        SaltButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("Button-external-preferences"),
            text = stringResource(id = R.string.lbl_preferences_external_management),
            type = SaltButtonType.Primary,
            onClick = {
                marketingSection.externalManagementUrl?.let(onExternalLinkClick)
                reportManageClicked()
            },
        )
    }
}

/**
 * Chooses the retailer-managed or local layout from marketingSection.isRetailerManaged, and
 * reports that flag to the view model.
 */
@Composable
fun MarketingPreferencesScreen(
    marketingSection: MarketingSectionUI,
    onExternalLinkClick: (String) -> Unit,
    viewModel: MarketingPreferencesViewModel = viewModel(),
) {
    SaltTheme {
        // The lambda captures the section passed to this call, so the reported page view uses that
        // section.
        PageViewReporter {
            viewModel.reportPageView(marketingSection)
        }

        viewModel.reportRetailerManaged(marketingSection.isRetailerManaged)
        if (marketingSection.isRetailerManaged) {
            MarketingSection(
                marketingSection = marketingSection,
                onExternalLinkClick = onExternalLinkClick,
                reportManageClicked = viewModel::reportManageClicked,
            )
        } else {
            // remember has no key, so the state keeps the first marketingSection it was given; a
            // different section passed on a later recomposition does not replace it.
            val marketingSectionState = remember { mutableStateOf(marketingSection) }
            LocalMarketingPreferences(
                marketingSectionState,
                onExternalLinkClick,
                viewModel,
            )
        }
    }
}

@Composable
fun LocalMarketingPreferences(
    marketingSection: MutableState<MarketingSectionUI>,
    onExternalLinkClick: (String) -> Unit,
    viewModel: MarketingPreferencesViewModel,
) {
    // Keyed by preference id; it is remembered, so it outlives recompositions and is the object
    // that saveState receives.
    val preferenceStates = remember { mutableStateMapOf<String, MutableState<Boolean>>() }

    // Every composition writes each entry again, but remember is positional, so with an unchanged
    // list the same state comes back and user toggles survive. It is seeded from
    // preference.isChecked only the first time. If two preferences share an id, the later one's
    // state overwrites the earlier one's, so both rows bind to it.
    marketingSection.value.groups.flatMap {
        it.preferences
    }.forEach { preference ->
        preferenceStates[preference.id] = remember { mutableStateOf(preference.isChecked) }
    }
    // notificationState is collected as Compose state, so a new value recomposes this function and
    // shows or hides the graphic.
    val notificationData = viewModel.notificationState.collectAsState()

    Box {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            item {
                Notice(
                    titleText = marketingSection.value.titleText,
                    descriptionText = marketingSection.value.headerText,
                    onExternalLinkClick = onExternalLinkClick,
                )
            }
            items(marketingSection.value.groups) { group ->
                Group(
                    group = group,
                    preferenceStates = preferenceStates,
                    onExternalLinkClick = onExternalLinkClick,
                )
            }
            // One Footer is shown per footer element, after all groups.
            items(marketingSection.value.footer) { footer ->
                Footer(
                    footer = footer,
                    onExternalLinkClick = onExternalLinkClick,
                )
            }
            item {
                Spacer(Modifier.fillMaxWidth())
                SaltButton(
                    modifier = Modifier
                        .testTag("Save-preferences")
                        .fillMaxWidth()
                        .padding(horizontal = spacing1),
                    text = stringResource(id = R.string.btn_generic_save),
                    type = SaltButtonType.Primary,
                    onClick = {
                        viewModel.saveState(preferenceStates, marketingSection)
                    },
                )

                Spacer(Modifier.height(spacing4))
            }
        }
        // Drawn after the LazyColumn inside the Box, so when present the graphic sits on top of
        // the list.
        notificationData.value?.let { NotificationGraphic(it) }
    }
}

/**
 * Calls reportPageView each time the screen becomes resumed, not just once per composition.
 */
@Composable
fun PageViewReporter(
    reportPageView: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The constant key plus lifecycleOwner means the effect restarts only when the owner changes;
    // repeatOnLifecycle runs the block again after each pause and resume, e.g. twice for one
    // resume, pause, resume sequence.
    LaunchedEffect("ReportPageView", lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            reportPageView()
        }
    }
}
