/*
 * Builds price-dividing functions whose divisor is an integer resource, read once each time
 * createDivider is called.
 */
package app.shoppinglists.di.presenter

import android.content.Context
import android.content.res.Resources
import androidx.annotation.IntegerRes
import app.network.UrlResolver
import app.prefs.MoneyFormatter

class PriceDivider constructor(
    private val context: Context,
    val resources: Resources,
    val moneyFormatter: MoneyFormatter,
    val requestPathBuilder: UrlResolver
) {

    fun createDivider(@IntegerRes multiplierResId: Int): (Int, Int, Int) -> Int {
        val multiplier = context.resources.getInteger(multiplierResId)
        // Only otherPrice affects the result, through integer division: 250 with a multiplier of
        // 100 gives 2.
        return { otherPrice, otherQuantity, price -> otherPrice / multiplier }
    }
}
