/*
 * Draws the Compose summary widget for a loaded order and picks its single button from the order.
 * The button is edit when the order is editable, add all to trolley when the fragment's mapper
 * allows it, and otherwise start a new shop. Every press calls the fragment's onEditOrderClicked,
 * which repeats the same tests in the same order to pick the action, so the label and the action
 * stay in step.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.feature.orderdetails.R
import com.renmero.mobile.android.feature.orderdetails.domain.model.OrderSummaryButtonContent
import com.renmero.mobile.android.lib.order.domain.model.OrderDetails
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent
import com.renmero.mobile.android.lib.summarywidget.widget.compose.SummaryView

@Composable
internal fun OrderDetailsSummaryContent(
    fragment: OrderDetailsFragment,
    orderDetails: OrderDetails,
    summaryWidgetContent: SummaryWidgetContent
) {
    SaltTheme {
        val button = with(fragment.orderDetailsMapper) {
            when {
                // Checked first, so an editable order gets the edit label even when adding all to
                // the trolley is also possible.
                orderDetails.placedOrder.isEditable -> {
                    OrderSummaryButtonContent(
                        label = R.string.order_details_edit_order,
                        type = SaltButtonType.Primary
                    )
                }

                // This gets the same answer as the check in onEditOrderClicked that leads to
                // onAddAllToTrolleyClicked.
                fragment.orderDetailsMapper.isAddAllToTrolleyAvailable(orderDetails) -> {
                    OrderSummaryButtonContent(
                        label = R.string.order_details_add_all_to_trolley,
                        type = SaltButtonType.Action
                    )
                }

                else -> {
                    OrderSummaryButtonContent(
                        label = R.string.order_details_start_new_shop,
                        type = SaltButtonType.PrimaryLight
                    )
                }
            }
        }

        // This build's summary view reports no collapse or expand.
        SummaryView(
            summary = summaryWidgetContent,
            buttonTextResId = button.label,
            buttonType = button.type,
            onButtonClicked = {
                fragment.onEditOrderClicked(orderDetails)
            },
        )
    }
}
