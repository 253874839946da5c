/*
 * Header view for the shopping lists screen whose action button forwards its clicks to a callback
 * the caller sets.
 */
package app.shopping.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.renmero.mobile.android.feature.shoppinglists.databinding.ShoppingListsHeaderBinding

class ShoppingListsHeaderView(context: Context) : FrameLayout(context) {

    private val binding = ShoppingListsHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null callback leaves the button with a listener that ignores clicks, and each call
     * replaces the previous listener.
     */
    fun setOnCreateNewListClickListener(onCreateNewListClick: (() -> Unit)?) {
        binding.actionButton.setOnClickListener(HeaderClickListener(onCreateNewListClick))
    }

    private class HeaderClickListener(private val action: (() -> Unit)?) : OnClickListener {
        override fun onClick(v: View?) {
            action?.invoke()
        }
    }
}
