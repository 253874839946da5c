/*
 * Shows the empty state of the shopping lists screen by inflating its layout into this frame and
 * routing clicks on the name and description to callbacks the caller supplies.
 */
package app.shopping.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.renmero.mobile.android.feature.shoppinglists.databinding.ShoppingListsListEmptyBinding

class ShoppingListsEmptyView(context: Context) : FrameLayout(context) {

    private val binding = ShoppingListsListEmptyBinding.inflate(LayoutInflater.from(context), this, true)

    fun setName(name: CharSequence) {
        binding.name.text = name
    }

    /**
     * Attaches the callback to the description view. A null callback still installs a listener,
     * and its clicks do nothing.
     */
    fun setOnSearchClickListener(onDescriptionClick: (() -> Unit)?) {
        binding.description.setOnClickListener(EmptyDescriptionClickListener(onDescriptionClick))
    }

    /**
     * Each call replaces the name view's earlier listener.
     */
    fun setOnMoreClickListener(onNameClick: (() -> Unit)?) {
        binding.name.setOnClickListener(EmptyNameClickListener(onNameClick))
    }

    private class EmptyDescriptionClickListener(private val action: (() -> Unit)?) : OnClickListener {
        override fun onClick(v: View?) {
            action?.invoke()
        }
    }

    private class EmptyNameClickListener(private val action: (() -> Unit)?) : OnClickListener {
        override fun onClick(v: View?) {
            action?.invoke()
        }
    }
}
