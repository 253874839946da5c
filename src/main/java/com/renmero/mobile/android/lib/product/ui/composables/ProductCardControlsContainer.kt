/*
 * Lays out a product card's action row: an optional order-quantity label, one main control and an
 * optional quick-add button, each chosen from the button and alternatives UI models. A remembered
 * quantity, seeded from the basket quantity, decides whether the Small style still shows the side
 * items. The main control is picked in priority order: the regulars button, then the alternatives
 * button, then the add/counter button. All taps leave through the callback parameters, and the
 * composable holds only the quantity and counter state itself.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.text.input.TextFieldValue
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.lib.product.R
import com.renmero.mobile.android.lib.product.domain.model.ControlsContainerStyle
import com.renmero.mobile.android.lib.product.ui.model.ProductAlternativeUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductButtonsUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductCounterUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductOrderQuantityUIModel

@Composable
internal fun ProductCardControlsContainer(
    modifier: Modifier,
    reference: RetailerProductReference,
    buttonUIModel: ProductButtonsUIModel,
    model: ProductOrderQuantityUIModel?,
    alternativeUIModel: ProductAlternativeUIModel,
    showAlternativesClick: () -> Unit,
    hideAlternativesClick: () -> Unit,
    noAlternativesClick: () -> Unit,
    addButtonClick: (quantity: Int) -> Unit,
    removeButtonClick: (quantity: Int) -> Unit,
    onMaxQuantity: () -> Unit,
    onTimeRestricted: (ProductCounterUIModel) -> Unit,
    onAlternativesRemoveOnly: () -> Unit,
    quickAddClick: () -> Unit,
    addToRegularsButtonClick: () -> Unit,
    onRegularQuantityChange: (TextFieldValue) -> Unit,
    onRegularFrequencyClicked: () -> Unit,
) {
    val basketQuantity = buttonUIModel.counterUIModel.basketQuantity
    // The state is rebuilt from the basket quantity whenever that quantity, the max-quantity flag
    // or the product reference changes. For example, with the Small style and a basket of 0, the
    // label and quick-add show; once the model reports 2, the key changes, the state becomes 2 and
    // both hide.
    val quantity =
        remember(
            buttonUIModel.counterUIModel.maxQuantityReached,
            basketQuantity,
            reference,
        ) {
            mutableIntStateOf(basketQuantity)
        }

    Row(
        modifier =
            modifier
                .testTag("product_card_controls_container"),
        horizontalArrangement = Arrangement.Start,
    ) {
        // Extra details only fit for the default style, or for the small style while the basket is empty.
        if (buttonUIModel.styleConfig == ControlsContainerStyle.Default ||
            (
                buttonUIModel.styleConfig == ControlsContainerStyle.Small &&
                    quantity.intValue == 0
            )
        ) {
            // Renders only when both the model and its order quantity are non-null, and the spacer
            // appears only together with the label.
            model?.orderQuantity?.let { orderQuantity ->
                ProductCardOrderItemQuantity(orderQuantity = orderQuantity)
                Spacer(
                    modifier =
                        Modifier
                            .width(Spacing.spacing5()),
                )
            }
        }

        // Small controls keep their own width, while every other style takes weight 1f and fills
        // whatever row width the label and quick-add leave over.
        val controlsModifier =
            Modifier
                .let {
                    when (buttonUIModel.styleConfig) {
                        ControlsContainerStyle.Small -> it
                        else -> it.weight(1f)
                    }
                }.fillMaxHeight()
        val regularsUIModel = buttonUIModel.regularsUIModel
        // The order of the branches sets precedence, so a present regulars model hides both the
        // alternatives button and the counter. Only the regulars and counter branches receive the
        // shared controls modifier.
        when {
            regularsUIModel != null -> {
                ProductCardRegularsButton(
                    modifier = controlsModifier,
                    isAdded = regularsUIModel.isRegular,
                    quantity = regularsUIModel.quantity,
                    quantityLimit = regularsUIModel.maxQuantity,
                    frequency = regularsUIModel.frequency,
                    onAddClick = addToRegularsButtonClick,
                    onQuantityChange = onRegularQuantityChange,
                    onFrequencyClick = onRegularFrequencyClicked,
                )
            }

            alternativeUIModel.showButton ->
                // The button's loading, show and hide states take the no-alternatives, show and
                // hide handlers.
                ProductCardAlternativeButton(
                    uiModel = alternativeUIModel,
                    onActionClick = noAlternativesClick,
                    onSecondaryClick = showAlternativesClick,
                    onTertiaryClick = hideAlternativesClick,
                )

            else -> {
                // Held locally; it resets to the model's state when the product or that state
                // changes.
                val counterState =
                    remember(
                        reference,
                        buttonUIModel.counterUIModel.counterState,
                    ) {
                        // Seeded with the model's counter state, and its current value is what the
                        // add button renders.
                        mutableStateOf(
                            buttonUIModel.counterUIModel.counterState,
                        )
                    }

                // Add and increase go to the add handler, decrease and remove to the remove handler,
                // each with the basket quantity before the tap.
                val onAdd = {
                    quantity.intValue = buttonUIModel.counterUIModel.basketQuantity
                    addButtonClick(quantity.intValue)
                }
                // Both handlers read the basket quantity from the model at tap time rather than
                // from the remembered value, so a stale local count is overwritten first.
                val onRemove = {
                    quantity.intValue = buttonUIModel.counterUIModel.basketQuantity
                    removeButtonClick(quantity.intValue)
                }
                // The time-restricted tap hands over the whole counter model as it stands when
                // tapped. The remove-only tap goes to the alternatives handler.
                addButton(
                    modifier = controlsModifier.fillMaxHeight(),
                    counterState = counterState.value,
                    size = buttonUIModel.sizeConfig,
                    styleConfig = buttonUIModel.styleConfig,
                    onAddClick = onAdd,
                    onIncreaseClick = onAdd,
                    onDecreaseClick = onRemove,
                    onRemoveClick = onRemove,
                    onMaxQuantityClick = onMaxQuantity,
                    onTimeRestrictedClick = { onTimeRestricted(buttonUIModel.counterUIModel) },
                    onRemoveOnlyClick = onAlternativesRemoveOnly,
                )
            }
        }

        // Uses the same style gate as the order-quantity label, with the showQuickAdd flag added,
        // so a Small card with items in the basket never shows quick-add. The spacer keeps a gap
        // from the main control.
        if (buttonUIModel.showQuickAdd &&
            (
                buttonUIModel.styleConfig == ControlsContainerStyle.Default ||
                    (
                        buttonUIModel.styleConfig == ControlsContainerStyle.Small &&
                            quantity.intValue == 0
                    )
            )
        ) {
            Spacer(modifier = Modifier.width(Spacing.spacing5()).fillMaxHeight())
            ProductCardQuickAddButton(
                size = buttonUIModel.sizeConfig,
                quickAddButtonClicked = quickAddClick,
            )
        }
    }
}

@Preview
@Composable
private fun ControlsContainerForPreview() {
    Spacer(
        modifier =
            Modifier
                .height(dimensionResource(R.dimen.product_card_container_gap)),
    )
}
