/*
 * Inflates the missing-items message layout into a frame and exposes a binding over its
 * AlertBanner root, so callers can reach the banner.
 */
package app.shoppinglists.missingitems

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.AlertBannersBinding
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.AlertBanner
import java.util.Objects

class MissingItemsMessageView constructor(
    context: Context
) : FrameLayout(context) {

    @JvmField
    val binding: AlertBannersBinding

    init {
        val banner = LayoutInflater.from(context)
            .inflate(R.layout.shopping_lists_missing_items_message, this, false)
            .also { addView(it) }
            .let {
                Objects.requireNonNull(it, "rootView")
                // Casting throws during construction if the layout's root is not an AlertBanner.
                it as AlertBanner
            }
        binding = AlertBannersBinding(banner, banner)
    }
}
