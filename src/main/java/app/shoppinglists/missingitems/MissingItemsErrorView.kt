/*
 * Wraps the missing-items error layout in a frame. The layout is inflated without attaching it,
 * then added as the frame's only child.
 */
package app.shoppinglists.missingitems

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.AlertBanner
import java.util.Objects

class MissingItemsErrorView constructor(
    context: Context
) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.shopping_lists_missing_items_error, this, false).also {
            addView(it)
            // The cast below throws if the inflated root is some other type, which fails
            // construction of the view.
            Objects.requireNonNull(it, "rootView")
            // The layout's root view must be an AlertBanner
            it as AlertBanner
        }
    }
}
