/*
 * Card that inflates the loyalty card layout into itself and sets the earned-loyalty text, finding
 * child views by id once and reusing them from viewCache.
 */
package app.orderdetails.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.morrisons.atm.mobile.android.R

class LoyaltyCardView(context: Context) : ConstraintLayout(context) {

    private val viewCache: HashMap<Int, View> = hashMapOf()

    init {
        inflate(context, R.layout.order_details_loyalty_card, this)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findCachedView(@IdRes id: Int): T {
        // Unchecked cast: the requested type must match the layout's view for that id.
        return viewCache.getOrPut(id) { findViewById(id) } as T
    }

    fun setEarnedLoyaltyText(text: CharSequence?) {
        val loyaltyText = findCachedView<TextView>(R.id.earned_loyalty_text)
        loyaltyText.text = text
    }
}
