/*
 * A fixed set of three constants with no values or behaviour.
 */
package com.renmero.mobile.core.basket.domain.model

enum class AddedByFunction {
    INPUT_QUANTITY,
    INSTANT_SHOP_REMOVE,
    REGULARS_REMOVE_ALL
}
