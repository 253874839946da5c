package app.productdetails.epoxy

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.morrisons.atm.mobile.android.R

/**
 * Having only a Context constructor, this view cannot be inflated from XML and must be created in
 * code.
 */
class DetailSectionView(
    context: Context
) : FrameLayout(context, null, 0) {

    init {
        inflate(context, R.layout.product_details_detail_section, this)
    }

    /** The view with this id in this layout, for the models that bind it. */
    fun findCachedView(id: Int): View? = findViewById(id)
}
