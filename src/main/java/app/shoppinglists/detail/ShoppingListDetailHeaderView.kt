/*
 * Header for the shopping list detail screen. It inflates its layout into itself and exposes click
 * hooks for the add-all and more buttons, plus a toggle for the savings row.
 */
package app.shoppinglists.detail

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.ui.binding.ShoppingListDetailHeaderBinding
import com.morrisons.atm.mobile.android.R

class ShoppingListDetailHeaderView(context: Context) : FrameLayout(context) {

    @JvmField
    val binding: ShoppingListDetailHeaderBinding = LayoutInflater.from(context)
        .inflate(R.layout.shopping_list_detail_header, this, false)
        .also { addView(it) }
        .let(ShoppingListDetailHeaderBinding::bind)

    /**
     * A null listener still installs a handler, which then does nothing.
     */
    fun setAddAllClickListener(listener: (() -> Unit)?) {
        binding.addAllButton.setOnClickListener { listener?.invoke() }
    }

    fun setMoreClickListener(listener: (() -> Unit)?) {
        binding.moreButton.setOnClickListener { listener?.invoke() }
    }

    fun setSavingsVisible(visible: Boolean) {
        binding.savingsLabel.isVisible = visible
        binding.savingsPrice.isVisible = visible
    }
}
