package app.productdetails.epoxy

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.morrisons.atm.mobile.android.R
import kotlinx.android.synthetic.main.product_details_lists_section.view.*

class ListsSectionView : FrameLayout {
    constructor(context: Context) : super(context)

    // The layout is inflated here, so both section views exist before either setter can run.
    init {
        inflate(context, R.layout.product_details_lists_section, this)
    }

    // Each setter replaces any listener already set on that section.
    fun setFavouritesClickListener(listener: View.OnClickListener) {
        add_to_favourites_section.setOnClickListener(listener)
    }

    fun setAddToListsClickListener(listener: View.OnClickListener) {
        add_to_lists_section.setOnClickListener(listener)
    }
}
