/*
 * Two plain constants, with no data or behaviour attached.
 */
package com.renmero.mobile.core.basket.domain.model

enum class SlotDisplayModeEnum {
    CARRIER,
    DELIVERY_METHOD
}
