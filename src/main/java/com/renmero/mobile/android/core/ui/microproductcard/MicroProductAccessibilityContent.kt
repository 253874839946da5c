/*
 * Holds the accessibility wording for a micro product card's decrease, quantity and increase
 * controls and its added-quantity label. Each field is a StringResource variant that, when
 * resolved inside a composable, formats a string resource with none, one or both of the quantity
 * and the title. Every variant's resolve takes both values and uses only the ones its format
 * needs, so callers can resolve any field the same way.
 */
package com.renmero.mobile.android.core.ui.microproductcard

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

data class MicroProductAccessibilityContent(
    val decreaseContentDescription: StringResource,
    val quantityContentDescription: StringResource,
    val increaseContentDescription: StringResource,
    val addedQuantityContentDescription: StringResource.WithQuantity,
) {
    sealed class StringResource {
        @Composable
        abstract fun resolve(quantity: Int, title: String): String

        data class Simple(@StringRes val stringId: Int) : StringResource() {
            @Composable
            override fun resolve(quantity: Int, title: String): String = stringResource(stringId)
        }

        data class WithTitle(@StringRes val stringId: Int) : StringResource() {
            @Composable
            override fun resolve(quantity: Int, title: String): String = stringResource(stringId, title)
        }

        data class WithQuantity(@StringRes val stringId: Int) : StringResource() {
            @Composable
            override fun resolve(quantity: Int, title: String): String = stringResource(stringId, quantity)
        }

        /**
         * Defaults to a shared added-quantity string. The arguments go in quantity-then-title
         * order, so that resource's placeholders must follow the same order.
         */
        data class WithQuantityAndTitle(
            @StringRes val stringId: Int = renmero.common.strings.R.string.common_accessibility_added_quantity_description,
        ) : StringResource() {
            @Composable
            override fun resolve(quantity: Int, title: String): String = stringResource(stringId, quantity, title)
        }
    }
}
