/*
 * Builds fixed sample objects for the checkout split screens: checkout data with a current
 * shipping group of the given type, an order item, ready-formatted summary lines, summary widget
 * content and a product model with an alternative state. The functions share no state and each
 * call returns new instances. createSummaryWidgetContent calls createSummaryTotalPrice, so the
 * widget's total is the caller's price string. That total is not derived from the listed lines.
 * createSummaryLines and createSummaryWidgetContent use the same labels, but the former carries
 * signed amount text while the latter carries Money values with a Charge or Saving type.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.common.domain.Taxation
import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.ui.orderitems.OrderItemUiModel
import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.feature.basket.ui.split.model.CheckoutUiData
import com.renmero.mobile.android.lib.product.ui.composables.sampleProductUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductAlternativeUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductUIModel
import com.renmero.mobile.android.lib.product.ui.view.AlternativeProductsButton
import com.renmero.mobile.android.lib.summarywidget.model.AmountData
import com.renmero.mobile.android.lib.summarywidget.model.LabelData
import com.renmero.mobile.android.lib.summarywidget.model.SummaryLineUI
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetTotalPrice
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData
import java.math.BigDecimal
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * The threshold and the remaining amount are both Money.of(CurrencyUnit.t, 1), so the amount still
 * missing equals the whole threshold. The list of shipping groups is empty, yet currentGroup is
 * set. That group has no delivery slots, no selected slot, an empty sequence number and an
 * OrderReference of "" and 0; only groupType varies between calls.
 */
fun createCheckoutUiData(groupType: String): CheckoutUiData = CheckoutUiData(
    shippingGroups = emptyList(),
    currentGroupThreshold = TaxationMoney(
        money = Money.of(CurrencyUnit.t, BigDecimal.ONE),
        taxation = Taxation.TAX_EXCLUDED,
    ),
    remainingAmountToThreshold = Money.of(CurrencyUnit.t, BigDecimal.ONE),
    isOldCheckoutFlowAvailable = false,
    currentGroup = ShippingGroupData(
        type = groupType,
        sequenceNumber = "",
        deliverySlots = emptyList(),
        selectedSlot = null,
        reference = OrderReference("", 0),
    ),
    isFirstVisit = false,
)

/**
 * Only the named fulfillment and productId are set, both empty, and the second constructor
 * argument is passed positionally as 0.
 */
fun createOrderItemUiModel(): OrderItemUiModel = OrderItemUiModel(
    fulfillment = "",
    0,
    productId = "",
)

/**
 * Each of the five lines passes null positionally as its third argument. Amounts are fixed display
 * strings with the sign already in the text, so no formatting happens here. isPrimary is false
 * only on the second amount. Only the first and the last line set a secondaryLabel.
 */
fun createSummaryLines(): List<SummaryLineUI> = listOf(
    SummaryLineUI(
        labelData = LabelData(
            primaryLabel = "1. Example label",
            secondaryLabel = "(extra note)",
            isPrimary = true,
        ),
        amountData = AmountData(
            amount = "+357.74€",
            isPrimary = true,
        ),
        null,
    ),
    SummaryLineUI(
        labelData = LabelData(
            primaryLabel = "2. Example label",
        ),
        amountData = AmountData(
            amount = "-357.74€",
            isPrimary = false,
        ),
        null,
    ),
    SummaryLineUI(
        labelData = LabelData(
            primaryLabel = "3. Example label",
        ),
        amountData = AmountData(
            amount = "-357.74€",
            isPrimary = true,
        ),
        null,
    ),
    SummaryLineUI(
        labelData = LabelData(
            primaryLabel = "5. Extra long label with super extra long text",
        ),
        amountData = AmountData(
            amount = "357.74€",
            isPrimary = true,
        ),
        null,
    ),
    SummaryLineUI(
        labelData = LabelData(
            primaryLabel = "6. Extra long label with super extra long text",
            secondaryLabel = "(and note)",
        ),
        amountData = AmountData(
            amount = "357.74€",
            isPrimary = true,
        ),
        null,
    ),
)

/**
 * The caller's price string goes into amount unchanged. The label has a shorter pronunciation
 * text, and the last argument is passed positionally as false.
 */
fun createSummaryTotalPrice(price: String) = SummaryWidgetTotalPrice(
    amountLabelSize = 12,
    amountLabel = AlternatePronunciationString(
        text = "(excluding additional charges)",
        pronunciation = "(excl. additional charges)",
    ),
    amount = price,
    false,
)

/**
 * Every line uses the same 357.74 amount, built with Money.of from a double, and only the second
 * is typed Saving. Because the total comes only from price, a caller can pass a figure that does
 * not match these lines.
 */
fun createSummaryWidgetContent(price: String) = SummaryWidgetContent(
    totalPrice = createSummaryTotalPrice(price),
    lines = listOf(
        OrderSummaryLine(
            primaryLabel = "1. Example label",
            secondaryLabel = "(extra note)",
            amount = Money.of(CurrencyUnit.s, 357.74),
            type = OrderSummaryLine.Type.Charge,
            subTypes = OrderSummaryLine.SubType.Items,
        ),
        OrderSummaryLine(
            primaryLabel = "2. Example label",
            secondaryLabel = null,
            amount = Money.of(CurrencyUnit.s, 357.74),
            type = OrderSummaryLine.Type.Saving,
            subTypes = OrderSummaryLine.SubType.Items,
        ),
        OrderSummaryLine(
            primaryLabel = "3. Example label",
            secondaryLabel = null,
            amount = Money.of(CurrencyUnit.s, 357.74),
            type = OrderSummaryLine.Type.Charge,
            subTypes = OrderSummaryLine.SubType.Items,
        ),
        OrderSummaryLine(
            primaryLabel = "5. Extra long label with super extra long text",
            secondaryLabel = null,
            amount = Money.of(CurrencyUnit.s, 357.74),
            type = OrderSummaryLine.Type.Charge,
            subTypes = OrderSummaryLine.SubType.Items,
        ),
        OrderSummaryLine(
            primaryLabel = "6. Extra long label with super extra long text",
            secondaryLabel = "(and note)",
            amount = Money.of(CurrencyUnit.s, 357.74),
            type = OrderSummaryLine.Type.Charge,
            subTypes = OrderSummaryLine.SubType.Items,
        ),
    ),
)

/**
 * The sample model for productId is copied with only alternative replaced. hasAlternative is true
 * while the button state is NO_ALTERNATIVES with matching text.
 */
fun createProductUiModel(productId: String): ProductUIModel = sampleProductUIModel(productId).copy(
    alternative = ProductAlternativeUIModel(
        hasAlternative = true,
        statusButtonState = AlternativeProductsButton.ViewState.NO_ALTERNATIVES,
        statusButtonText = "NO ALTERNATIVES",
    ),
)
