/*
 * Carries an updated basket or the error that replaced it.
 */
package app.basket.presenter

import app.basket.model.Basket

data class UpdateBasketResult(val basket: Basket? = null, val error: Throwable? = null)
