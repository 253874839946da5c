/*
 * Flattens a CardImpressionInfo into a CARD_IMPRESSION page component. Each value becomes a typed
 * string field, in a fixed order: card type, then position, then order ids, then the editable
 * flag, then the status. Any null input adds no field.
 */
package com.renmero.mobile.android.service.analytics.events

import com.renmero.mobile.android.service.analytics.events.PageComponentEvent.PageComponent

object CardImpressionMapper {

    /**
     * Example: type "promo", position 3 and orders ["a", "b"], with the other fields null, give
     * four fields: CARD_TYPE "promo", CARD_POSITION "3", ORDER_ID "a" and ORDER_ID "b".
     */
    fun toPageComponent(cardImpressionInfo: CardImpressionInfo): PageComponent {
        val fields: MutableList<PageComponent.Field> = mutableListOf(
            PageComponent.Field(
                type = PageComponent.Field.Type.CARD_TYPE,
                value = cardImpressionInfo.cardTypeValue,
            ),
        )

        cardImpressionInfo.cardPosition?.let {
            fields += PageComponent.Field(
                type = PageComponent.Field.Type.CARD_POSITION,
                value = it.toString(),
            )
        }

        // One ORDER_ID field per order id, with duplicates kept; an empty list adds nothing.
        fields += cardImpressionInfo.orders.map { orderId ->
            PageComponent.Field(
                type = PageComponent.Field.Type.ORDER_ID,
                value = orderId,
            )
        }

        // The Boolean is written as the text "true" or "false".
        cardImpressionInfo.isOrderEditable?.let {
            fields += PageComponent.Field(
                type = PageComponent.Field.Type.IS_ORDER_EDITABLE,
                value = it.toString(),
            )
        }

        cardImpressionInfo.status?.let {
            fields += PageComponent.Field(
                type = PageComponent.Field.Type.CARD_ORDER_STATUS,
                value = it.value,
            )
        }

        return PageComponent(
            type = PageComponent.Type.CARD_IMPRESSION,
            fields = fields,
        )
    }
}
