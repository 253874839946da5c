/*
 * Builds the basket checkout screen as lazy-list content: checkoutGroups turns every basket group
 * into a run of lazy items that together look like one bordered card, and
 * singleCheckoutGroupContent lays out a single regular group with no card framing. An expanded
 * group runs from header to slot subtitle, then a product grid (split into labelled sub-groups
 * when there are several), then a summary or savings block, then a checkout or remove-out-of-stock
 * button and a bottom gap. A collapsed group shrinks to a title-and-thumbnails item followed by
 * the same button. Expansion state belongs to the caller, who passes isExpandedMap keyed by
 * groupType and is told of header taps through onGroupExpandClicked. One DynamicCardConfig is
 * threaded to every card piece and grid row so their background, stroke and padding line up, and
 * every product card reports to the same analytics section.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.list.itemsAsGrid
import com.renmero.mobile.android.core.ui.salt.divider.SaltDivider
import com.renmero.mobile.android.core.ui.utils.Card
import com.renmero.mobile.android.core.ui.utils.topCard as topCardPiece
import com.renmero.mobile.android.core.ui.utils.DynamicCardConfig
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.core.ui.utils.itemBottomCard as bottomCard
import com.renmero.mobile.android.core.ui.utils.itemCard as card
import com.renmero.mobile.android.core.ui.utils.leftBorder
import com.renmero.mobile.android.core.ui.utils.rightBorder
import com.renmero.mobile.android.core.ui.utils.itemTopCard as topCard
import com.renmero.mobile.android.core.ui.orderitems.ItemsThumbnailRow
import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.feature.basket.R
import com.renmero.mobile.android.feature.basket.ui.split.components.CheckoutGroupSummary
import com.renmero.mobile.android.feature.basket.ui.split.components.GroupCheckoutButton
import com.renmero.mobile.android.feature.basket.ui.split.components.GroupTitle
import com.renmero.mobile.android.feature.basket.ui.split.components.RemoveOutOfStockButton
import com.renmero.mobile.android.lib.product.ui.composables.ComposableProductCard
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.model.ProductUIModel
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitGroupUI
import com.renmero.mobile.android.feature.basket.ui.split.model.SummaryPerGroupUI
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.model.ProductUIModelsPerGroup
import com.renmero.mobile.android.lib.summarywidget.model.SummaryLineUI
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetTotalPrice
import com.renmero.mobile.android.lib.summarywidget.widget.compose.OrderSummaryLineWithAmount
import com.renmero.mobile.android.lib.summarywidget.widget.compose.SummaryWidget
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductListImpl
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenName
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenSection
import java.util.UUID

/**
 * One shared analytics list descriptor (basket screen, OTHER section), passed to every product
 * card that both the expanded and the single-group renderers emit.
 */
val basketScreenSection = AnalyticsProductListImpl.Sectioned(
    screenName = ImpressionScreenName.BASKET,
    screenSection = ImpressionScreenSection.OTHER,
)

/**
 * Builds a new config from resources and the current theme on every call. Callers hand the result
 * to checkoutGroups or singleCheckoutGroupContent, so top, middle and bottom card pieces and
 * bordered grid rows all share one colour, corner radius, stroke and horizontal padding.
 */
@Composable
fun rememberCardConfig(): DynamicCardConfig {
    return DynamicCardConfig(
        backgroundColor = colorResource(id = R.color.salt_color_background),
        cornerShapeRadius = dimensionResource(id = R.dimen.renmero_checkout_spacingS),
        strokeWidth = dimensionResource(id = R.dimen.renmero_checkout_card_stroke_width),
        strokeColor = SaltTheme.colors.saltColor10,
        paddingHorizontal = Spacing.spacing6,
    )
}

/**
 * Emits the lazy items for all groups in list order. Every key embeds groupType so entries from
 * different groups stay distinct. groupNumber and regularGroupCount feed the title's and the
 * buttons' position text, and splitByGroups switches both the summary area and the kind of button.
 */
fun LazyListScope.checkoutGroups(
    groups: List<BasketSplitGroupUI>,
    isExpandedMap: Map<String, Boolean>,
    callbacks: ProductCallbacks? = null,
    columns: Int = 1,
    orderControlEnabled: Boolean = false,
    splitByGroups: Boolean = false,
    onEmptyOutOfStockClick: () -> Unit = {},
    cardConfig: DynamicCardConfig,
    onCheckoutClicked: (BasketSplitGroupUI) -> Unit = {},
    onGroupExpandClicked: (BasketSplitGroupUI) -> Unit,
    uuid: UUID? = null,
    onSavingsInfoClicked: (SummaryWidgetContent?) -> Unit = {},
) {
    // Out-of-stock groups are not counted
    val regularGroupCount = groups.count { it !is BasketSplitGroupUI.OuOfStock }

    // Each group's items are emitted straight into the LazyListScope, so a group's position in the
    // list follows its index in groups.
    groups.forEachIndexed { index, group ->
        val groupNumber = groups.take(index + 1).count { it !is BasketSplitGroupUI.OuOfStock }.coerceAtLeast(1)
        // A groupType missing from the map counts as collapsed, so a new group first appears
        // collapsed until the caller records it.
        val isExpanded = isExpandedMap[group.groupType] ?: false

        val groupType = group.groupType
        // The expanded path emits a top card with the header, a subtitle card, the product rows,
        // the summary pieces and a bottom card with a button, in that order, so that together they
        // read as one card.
        if (isExpanded) {
            // Only Regular groups carry sub-groups, slot text, summaries and totals. For any other
            // group all of the values below are null, so it gets a spacer-only subtitle, a flat
            // item grid, no summary and the remove-out-of-stock button.
            val regularGroup = group as? BasketSplitGroupUI.Regular
            // Uses the top card piece, so this is the part of the card that opens it.
            topCard(config = cardConfig, key = "group_title_$groupType") {
                CheckoutGroupHeader(
                    group = group,
                    groupNumber = groupNumber,
                    groupCount = regularGroupCount,
                    onGroupExpandClicked = onGroupExpandClicked,
                )
            }
            // Sub-group labels appear only when there are at least two sub-groups. A single
            // sub-group, or none, falls through to the flat itemsDetailed grid.
            val productUIModelsPerGroup = regularGroup?.itemsDetailedPerGroup?.takeIf { it.size > 1 }
            val moneyBoxMotivation = regularGroup?.slotInformation
            val items = group.itemsDetailed
            val basketContentImpressionMap = group.itemIndexes
            val deliveryLines: List<SummaryLineUI>? = regularGroup?.summaryLines
            val savingsInfo = regularGroup?.summaryWidgetContent
            val regularTotalPrice = regularGroup?.totalPrice
            val summaryList: List<SummaryPerGroupUI>? = regularGroup?.summariesPerGroup

            // This card is emitted even when the slot text is null or empty. In that case
            // groupSubtitle draws only its smaller spacer, which keeps the gap below the header.
            card(config = cardConfig, key = "slot_information_$groupType") {
                groupSubtitle(mixSubtitle = moneyBoxMotivation, config = cardConfig)
            }

            // Flat case, with every item of the group in one grid.
            if (productUIModelsPerGroup == null) {
                expandedGroupItems(
                    items = items,
                    columns = columns,
                    cardConfig = cardConfig,
                    callbacks = callbacks,
                    basketContentImpressionMap = basketContentImpressionMap,
                    uuid = uuid,
                )
            } else {
                // Each sub-group gets a label card and then its own grid. All of them share the
                // whole group's itemIndexes map, so product indexes stay basket-wide and do not
                // restart per sub-group.
                productUIModelsPerGroup.forEachIndexed { groupIndex: Int, productGroup: ProductUIModelsPerGroup ->
                    card(
                        config = cardConfig,
                        key = "items_group_label_${groupType}_${groupIndex}_${productGroup.groupName}",
                    ) {
                        // The label text comes from the checkout group-label string formatted with
                        // the sub-group name.
                        groupNameText(groupName = productGroup.groupName, modifier = Modifier)
                    }
                    expandedGroupItems(
                        items = productGroup.items,
                        columns = columns,
                        cardConfig = cardConfig,
                        callbacks = callbacks,
                        basketContentImpressionMap = basketContentImpressionMap,
                        uuid = uuid,
                    )
                }
            }

            // In split mode the expanded body ends with the savings widget only, and only when the
            // group has one. Summary lines and total price are shown only in the non-split branch.
            if (splitByGroups) {
                if (savingsInfo != null) {
                    // No key is given, unlike the other cards this function emits.
                    card(config = cardConfig, key = null) {
                        SavingsSummaryWidget(
                            content = savingsInfo,
                            onSavingsInfoClicked = onSavingsInfoClicked,
                        )
                    }
                }
            } else {
                // This flag also feeds totalPriceSection below, where it picks a tighter divider
                // spacing when per-group summaries sit above the total.
                val hasSummaryPerGroup = !summaryList.isNullOrEmpty()
                if (hasSummaryPerGroup) {
                    // For each summary the layout is a label card, then one lazy item per summary
                    // line, then an optional subtotal card.
                    summaryList?.forEachIndexed { summaryIndex, summaryPerGroupUI ->
                        card(
                            config = cardConfig,
                            key = "summary_per_group_name_${groupType}_${summaryPerGroupUI.groupName}",
                        ) {
                            // The first label gets showDivider = false. In groupLabel that flag
                            // only selects the top padding: spacing2 for the first label and
                            // spacing3 for the later ones.
                            groupLabel(groupName = summaryPerGroupUI.groupName, showDivider = summaryIndex != 0)
                        }
                        val lines = summaryPerGroupUI.summaryLines
                        if (lines.isNotEmpty()) {
                            // Keys combine groupType, the summary's groupName and the line's
                            // index, so a line's key changes if lines are inserted before it.
                            itemsIndexed(
                                lines,
                                key = { lineIndex, _ -> "summary_line_${groupType}_${summaryPerGroupUI.groupName}_$lineIndex" },
                            ) { lineIndex, line ->
                                CheckoutGroupSummaryLine(
                                    modifier = Modifier,
                                    line = line,
                                    index = lineIndex,
                                    config = cardConfig,
                                )
                            }
                        }
                        // The subtotal is optional, and when it is null the summary simply ends
                        // after its lines.
                        summaryPerGroupUI.subtotal?.let { totalLine ->
                            card(
                                config = cardConfig,
                                key = "items_group_summary_${groupType}_${summaryPerGroupUI.groupName}",
                            ) {
                                orderSummaryLine(line = totalLine)
                            }
                        }
                    }
                } else if (!deliveryLines.isNullOrEmpty()) {
                    itemsIndexed(
                        deliveryLines,
                        key = { lineIndex, _ -> "delivery_line_${groupType}_$lineIndex" },
                    ) { lineIndex, line ->
                        CheckoutGroupSummaryLine(
                            modifier = Modifier,
                            line = line,
                            index = lineIndex,
                            config = cardConfig,
                        )
                    }
                }
                // The total card appears whenever a total price exists, whichever set of lines was
                // shown above it.
                regularTotalPrice?.let { totalPrice ->
                    card(config = cardConfig, key = "checkout_group_summary_$groupType") {
                        totalPriceSection(
                            price = totalPrice,
                            hasGroupSummaries = hasSummaryPerGroup,
                        )
                    }
                }
            }

            // Both branches close the card with a bottom piece and then a divider item. Split mode
            // uses the summary-style button and tells it the group is not collapsed.
            if (splitByGroups) {
                groupSummaryButton(
                    group = group,
                    groupType = groupType,
                    groupNumber = groupNumber,
                    groupCount = regularGroupCount,
                    cardConfig = cardConfig,
                    onCheckoutClicked = onCheckoutClicked,
                    orderControlEnabled = orderControlEnabled,
                    isCollapsed = false,
                    onEmptyOutOfStockClick = onEmptyOutOfStockClick,
                )
            } else {
                groupCheckoutButton(
                    group = group,
                    groupType = groupType,
                    groupNumber = groupNumber,
                    groupCount = regularGroupCount,
                    cardConfig = cardConfig,
                    onCheckoutClicked = onCheckoutClicked,
                    orderControlEnabled = orderControlEnabled,
                    onEmptyOutOfStockClick = onEmptyOutOfStockClick,
                )
            }
        } else {
            // The whole collapsed header is one lazy item with its own key, which is separate from
            // the expanded header's "group_title_" key.
            item(key = "group_$groupType") {
                CollapsedCheckoutGroup(
                    group = group,
                    groupNumber = groupNumber,
                    groupCount = regularGroupCount,
                    splitByGroups = splitByGroups,
                    cardConfig = cardConfig,
                    onGroupExpandClicked = onGroupExpandClicked,
                )
            }
            // In split mode a blank card of spacing6 height separates the collapsed header from
            // the summary button.
            if (splitByGroups) {
                card(config = cardConfig, key = null) {
                    Spacer(Modifier.fillMaxWidth().height(Spacing.spacing6))
                }
                groupSummaryButton(
                    group = group,
                    groupType = groupType,
                    groupNumber = groupNumber,
                    groupCount = regularGroupCount,
                    cardConfig = cardConfig,
                    onCheckoutClicked = onCheckoutClicked,
                    orderControlEnabled = orderControlEnabled,
                    isCollapsed = true,
                    onEmptyOutOfStockClick = onEmptyOutOfStockClick,
                )
            } else {
                groupCheckoutButton(
                    group = group,
                    groupType = groupType,
                    groupNumber = groupNumber,
                    groupCount = regularGroupCount,
                    cardConfig = cardConfig,
                    onCheckoutClicked = onCheckoutClicked,
                    orderControlEnabled = orderControlEnabled,
                    onEmptyOutOfStockClick = onEmptyOutOfStockClick,
                )
            }
        }
    }
}

/**
 * This renders one regular group as plain items, without card framing.
 */
fun LazyListScope.singleCheckoutGroupContent(
    group: BasketSplitGroupUI.Regular,
    callbacks: ProductCallbacks? = null,
    cardConfig: DynamicCardConfig,
    columns: Int = 1,
    uuid: UUID? = null,
) {
    // The slot text goes only into the toolbar here. There is no separate subtitle card and no
    // extra spacer.
    val moneyBoxMotivation = group.slotInformation
    // Plain item with no card piece, so the toolbar gets no card background or border.
    item(key = "group_title_${group.groupType}") {
        CheckoutGroupToolbar(
            group = group,
            subtitle = moneyBoxMotivation,
        )
    }

    // Same rule as the expanded layout: labelled sub-groups only when there are two or more,
    // otherwise one flat grid of itemsDetailed.
    if (group.itemsDetailedPerGroup.size <= 1) {
        checkoutGroupItems(
            items = group.itemsDetailed,
            columns = columns,
            cardConfig = cardConfig,
            callbacks = callbacks,
            basketContentImpressionMap = group.itemIndexes,
            uuid = uuid,
        )
    } else {
        // Sub-group keys carry only the index and name, with no groupType, because this renderer
        // shows a single group.
        group.itemsDetailedPerGroup.forEachIndexed { index, groupItem ->
            item(key = "items_group_label_${index}_${groupItem.groupName}") {
                GroupNameHeader(groupName = groupItem.groupName)
            }

            checkoutGroupItems(
                items = groupItem.items,
                columns = columns,
                cardConfig = cardConfig,
                callbacks = callbacks,
                basketContentImpressionMap = group.itemIndexes,
                uuid = uuid,
            )
        }
    }
}

/**
 * Unbordered grid used by singleCheckoutGroupContent. It differs from expandedGroupItems only in
 * passing no row modifier, so rows get no card background, side borders or padding.
 */
private fun LazyListScope.checkoutGroupItems(
    items: List<Any>,
    columns: Int,
    cardConfig: DynamicCardConfig,
    callbacks: ProductCallbacks?,
    basketContentImpressionMap: Map<*, *>,
    uuid: UUID?,
) {
    // itemsAsGrid chunks items into rows of `columns` cells, spaced by the card's horizontal
    // padding. Each cell is keyed by the item's hashCode, so a cell keeps its key only while its
    // item hashes the same.
    itemsAsGrid(
        items = items,
        columns = columns,
        horizontalArrangement = Arrangement.spacedBy(cardConfig.paddingHorizontal),
        itemKeyFunction = { _, item -> item.hashCode() },
    ) { position, item ->
        BasketProductItem(
            item = item,
            position = position,
            callbacks = callbacks,
            analyticsProductList = basketScreenSection,
            basketContentImpressionMap = basketContentImpressionMap,
            uuid = uuid,
        )
    }
}

/**
 * Grid used inside expanded cards. Every row carries the card's background and its left and right
 * borders, so the rows continue the card between the top piece and the bottom piece.
 */
private fun LazyListScope.expandedGroupItems(
    items: List<Any>,
    columns: Int,
    cardConfig: DynamicCardConfig,
    callbacks: ProductCallbacks?,
    basketContentImpressionMap: Map<*, *>,
    uuid: UUID?,
) {
    val productCardSpacing = Arrangement.spacedBy(cardConfig.paddingHorizontal)
    val strokeWidth = cardConfig.strokeWidth
    val strokeColor = cardConfig.strokeColor
    // Modifier order matters here. Background and borders are applied before the padding, so they
    // cover the full row width while the product cards sit inside the horizontal padding.
    val containerModifier = Modifier
        .background(cardConfig.backgroundColor)
        .rightBorder(strokeWidth, strokeColor)
        .leftBorder(strokeWidth, strokeColor)
        .padding(horizontal = cardConfig.paddingHorizontal)
    itemsAsGrid(
        items = items,
        columns = columns,
        horizontalArrangement = productCardSpacing,
        itemKeyFunction = { _, item -> item.hashCode() },
        rowModifier = containerModifier,
    ) { position, item ->
        BasketProductItem(
            item = item,
            position = position,
            callbacks = callbacks,
            analyticsProductList = basketScreenSection,
            basketContentImpressionMap = basketContentImpressionMap,
            uuid = uuid,
        )
    }
}

/**
 * Closes a non-split group's card. Regular groups get a checkout button, and any other group gets
 * the remove-out-of-stock control. In both cases a spacer item follows, keyed by groupType.
 */
private fun LazyListScope.groupCheckoutButton(
    group: BasketSplitGroupUI,
    groupType: String,
    groupNumber: Int,
    groupCount: Int,
    cardConfig: DynamicCardConfig,
    onCheckoutClicked: (BasketSplitGroupUI) -> Unit,
    orderControlEnabled: Boolean,
    onEmptyOutOfStockClick: () -> Unit,
) {
    // Only a Regular group can be checked out, so the smart cast here gives the button access to
    // isLoading.
    if (group is BasketSplitGroupUI.Regular) {
        bottomCard(config = cardConfig, key = "checkout_group_checkout_button_${group.groupType}") {
            CheckoutGroupButton(
                group = group,
                groupIndex = groupNumber,
                groupCount = groupCount,
                onCheckoutClicked = onCheckoutClicked,
            )
        }
    } else {
        // The control's enabled state comes from orderControlEnabled, and tapping it calls
        // onEmptyOutOfStockClick with no group argument.
        bottomCard(config = cardConfig, key = "remove_out_of_stock_button") {
            EmptyOutOfStockText(
                orderControlEnabled = orderControlEnabled,
                onEmptyOutOfStockClick = onEmptyOutOfStockClick,
            )
        }
    }
    // Emitted after either button, so every group, collapsed or expanded, ends with the same blank
    // gap before the next group.
    item(key = "group_bottom_divider_$groupType") {
        GroupBottomDivider()
    }
}

/**
 * Split-mode counterpart of groupCheckoutButton. It forwards isCollapsed to the summary button and
 * emits the same out-of-stock control and bottom gap.
 */
private fun LazyListScope.groupSummaryButton(
    group: BasketSplitGroupUI,
    groupType: String,
    groupNumber: Int,
    groupCount: Int,
    cardConfig: DynamicCardConfig,
    onCheckoutClicked: (BasketSplitGroupUI) -> Unit,
    orderControlEnabled: Boolean,
    isCollapsed: Boolean,
    onEmptyOutOfStockClick: () -> Unit,
) {
    if (group is BasketSplitGroupUI.Regular) {
        bottomCard(config = cardConfig, key = "checkout_group_checkout_button_${group.groupType}") {
            CheckoutGroupSummaryButton(
                group = group,
                groupIndex = groupNumber,
                groupCount = groupCount,
                isCollapsed = isCollapsed,
                onCheckoutClicked = onCheckoutClicked,
            )
        }
    } else {
        bottomCard(config = cardConfig, key = "remove_out_of_stock_button") {
            EmptyOutOfStockText(
                orderControlEnabled = orderControlEnabled,
                onEmptyOutOfStockClick = onEmptyOutOfStockClick,
            )
        }
    }
    item(key = "group_bottom_divider_$groupType") {
        GroupBottomDivider()
    }
}

/**
 * Wraps one summary line in its own middle card piece, so each line is framed like the rest of the
 * expanded group. The index argument is not read.
 */
@Composable
private fun CheckoutGroupSummaryLine(
    modifier: Modifier,
    line: SummaryLineUI,
    index: Int? = null,
    config: DynamicCardConfig,
) {
    Card(config = config, modifier = modifier) {
        OrderSummaryLineWithAmount(line.label, line.amount)
    }
}

/**
 * Same label-and-amount row without a Card, for use inside a card that the caller already emitted,
 * such as the subtotal card.
 */
@Composable
private fun orderSummaryLine(line: SummaryLineUI) {
    OrderSummaryLineWithAmount(line.label, line.amount)
}

@Composable
private fun totalPriceSection(
    price: SummaryWidgetTotalPrice,
    hasGroupSummaries: Boolean = false,
) {
    Column {
        // The space above the divider is spacing4 when the total follows plain delivery lines, and
        // spacing3 when it follows per-group summaries. Below the divider there is always
        // spacing6.
        val dividerTopPadding = if (!hasGroupSummaries) Spacing.spacing4 else Spacing.spacing3
        SaltDivider(
            modifier = Modifier.padding(top = dividerTopPadding, bottom = Spacing.spacing6),
        )
        CheckoutGroupSummary(price)
    }
}

@Composable
private fun groupLabel(
    groupName: String,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
) {
    // Formats the group-label string with the name. The top padding depends on showDivider, and
    // this composable draws no divider itself.
    Text(
        text = stringResource(R.string.renmero_checkout_groupLabel, groupName),
        style = SaltTypography.overline,
        modifier = modifier.padding(
            top = if (showDivider) Spacing.spacing3 else Spacing.spacing2,
            bottom = Spacing.spacing6,
        ),
    )
}

@Composable
private fun groupNameText(
    groupName: String,
    modifier: Modifier,
) {
    // Uses the same label string as groupLabel, but in bodyLarge with a fixed spacing6 top
    // padding. This is the heading above each product sub-group.
    Text(
        text = stringResource(R.string.renmero_checkout_groupLabel, groupName),
        style = SaltTypography.bodyLarge,
        modifier = modifier.padding(top = Spacing.spacing6),
    )
}

@Composable
private fun groupSubtitle(mixSubtitle: CharSequence?, config: DynamicCardConfig) {
    Column {
        if (!mixSubtitle.isNullOrEmpty()) {
            val text = mixSubtitle.toString()
            // When the subtitle carries a spoken form, it becomes the Text's contentDescription,
            // so screen readers announce it instead of the displayed text. Plain strings add no
            // semantics.
            val pronunciation = (mixSubtitle as? AlternatePronunciationString)?.asPronounced
            val semanticsModifier = pronunciation?.let {
                Modifier.semantics { contentDescription = it.toString() }
            } ?: Modifier
            Text(
                text = text,
                style = SaltTypography.subtitle,
                modifier = Modifier
                    .then(semanticsModifier)
                    .fillMaxWidth(),
            )
        }
        // Without a subtitle the gap shrinks, but never below spacing2
        val spacerSize = if (!mixSubtitle.isNullOrEmpty()) {
            config.paddingHorizontal
        } else {
            maxOf(Spacing.spacing2, config.paddingHorizontal - Spacing.spacing4)
        }
        // fillMaxWidth comes before size, so the full-width constraint is already fixed and size
        // only decides the height, which is spacerSize.
        Spacer(
            Modifier
                .fillMaxWidth()
                .size(spacerSize),
        )
    }
}

@Composable
private fun CheckoutGroupHeader(
    group: BasketSplitGroupUI,
    groupNumber: Int,
    groupCount: Int,
    onGroupExpandClicked: (BasketSplitGroupUI) -> Unit,
) {
    // Always shown as expanded. Tapping the toggle passes the group to onGroupExpandClicked, and
    // the caller's map update then switches this group to the collapsed layout.
    GroupTitle(
        groupDisplayName = group.groupDisplayName,
        selectedCount = groupNumber,
        totalCount = groupCount,
        itemCount = group.itemsQuantity,
        modifier = Modifier,
        isExpanded = true,
        onToggle = { onGroupExpandClicked(group) },
    )
}

@Composable
private fun CollapsedCheckoutGroup(
    group: BasketSplitGroupUI,
    groupNumber: Int,
    groupCount: Int,
    splitByGroups: Boolean,
    cardConfig: DynamicCardConfig,
    onGroupExpandClicked: (BasketSplitGroupUI) -> Unit,
) {
    // The collapsed group opens its card; its button (after a spacer card in split mode) closes it.
    val content: @Composable BoxScope.() -> Unit = {
        Column {
            // Same title data as the expanded header, but with no isExpanded argument, so
            // GroupTitle's own default applies here.
            GroupTitle(
                groupDisplayName = group.groupDisplayName,
                selectedCount = groupNumber,
                totalCount = groupCount,
                itemCount = group.itemsQuantity,
                modifier = Modifier,
                onToggle = { onGroupExpandClicked(group) },
            )
            // Thumbnails come from group.items, while the expanded grids use itemsDetailed.
            ItemsThumbnailRow(group.items)
        }
    }
    // The title and thumbnails go into a top card piece, so the card opened here is closed by the
    // bottom piece that the button helper emits next.
    topCardPiece(config = cardConfig, content = content)
}

@Composable
private fun CheckoutGroupToolbar(
    group: BasketSplitGroupUI.Regular,
    subtitle: CharSequence?,
) {
    Column {
        // Both counts are fixed at 1 but never appear, because showSelectedCount and
        // showExpandButton are false. This toolbar cannot toggle expansion.
        GroupTitle(
            groupDisplayName = group.groupDisplayName,
            selectedCount = 1,
            totalCount = 1,
            itemCount = group.itemsQuantity,
            modifier = Modifier,
            showSelectedCount = false,
            showExpandButton = false,
        )
        if (!subtitle.isNullOrEmpty()) {
            Text(text = subtitle.toString(), style = SaltTypography.subtitle)
        }
    }
}

@Composable
private fun CheckoutGroupButton(
    group: BasketSplitGroupUI.Regular,
    groupIndex: Int,
    groupCount: Int,
    onCheckoutClicked: (BasketSplitGroupUI) -> Unit,
) {
    // The group's number among regular groups is passed as selectedBasketCount. The button is
    // disabled while the group is loading, and a tap reports the group to onCheckoutClicked.
    GroupCheckoutButton(
        selectedBasketCount = groupIndex,
        basketCount = groupCount,
        enabled = !group.isLoading,
        onCheckoutClicked = { onCheckoutClicked(group) },
    )
}

@Composable
private fun BoxScope.CheckoutGroupSummaryButton(
    group: BasketSplitGroupUI.Regular,
    groupIndex: Int,
    groupCount: Int,
    isCollapsed: Boolean,
    onCheckoutClicked: (BasketSplitGroupUI) -> Unit,
) {
    // Passes !isCollapsed, so the flag it receives is true for an expanded group. The resulting
    // object is invoked with this BoxScope, which places it inside the bottom card.
    with(GroupSummaryButton(groupCount, groupIndex, group, !isCollapsed, onCheckoutClicked)) { invoke() }
}

@Composable
private fun EmptyOutOfStockText(
    orderControlEnabled: Boolean,
    onEmptyOutOfStockClick: () -> Unit,
) {
    // Enabled only while orderControlEnabled is true.
    RemoveOutOfStockButton(isEnabled = orderControlEnabled, onClick = onEmptyOutOfStockClick)
}

@Composable
private fun GroupBottomDivider() {
    // Draws only a blank spacing6-high gap, with no line.
    Spacer(Modifier.fillMaxWidth().height(Spacing.spacing6))
}

@Composable
private fun GroupNameHeader(groupName: String) {
    // Composable entry point for the sub-group heading in the single-group layout. It uses the
    // same text as the expanded layout's label card.
    groupNameText(groupName = groupName, modifier = Modifier)
}

@Composable
private fun SavingsSummaryWidget(
    content: SummaryWidgetContent,
    onSavingsInfoClicked: (SummaryWidgetContent?) -> Unit,
) {
    // The header is hidden and hiding is a no-op. A savings tap reports the same content object
    // this widget was given.
    SummaryWidget(summaryContent = content, showHeader = false, onSavingsClick = { onSavingsInfoClicked(content) }, onHideClick = {})
}

/**
 * A basket line's product card; its index is the line's place in the basket where the group knows it, else its place in the grid.
 */
@Composable
private fun BasketProductItem(
    item: Any?,
    position: Int,
    callbacks: ProductCallbacks?,
    analyticsProductList: AnalyticsProductListImpl,
    basketContentImpressionMap: Map<*, *>,
    uuid: UUID?,
) {
    // Grid cells whose item is not a ProductUIModel render nothing.
    val model = item as? ProductUIModel ?: return
    // Scans the map for a ProductId key whose retailerId equals the product's retailerProductId
    // and takes its value when that value is an Int. For example, if the product matches an entry
    // with value 4 while sitting at grid position 0, the card gets index 4; if nothing matches, it
    // gets 0.
    val index = basketContentImpressionMap.entries
        .firstOrNull { (it.key as? ProductId)?.retailerId == model.product.retailerProductId }?.value as? Int
    ComposableProductCard(
        uiModel = model,
        index = index ?: position,
        callbacks = callbacks,
        list = analyticsProductList,
        uuid = uuid,
    )
}
