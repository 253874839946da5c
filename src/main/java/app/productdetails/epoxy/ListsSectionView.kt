/*
 * Inflates the lists section layout and wires its two tappable areas, adding to favourites and
 * adding to lists, to listeners supplied from outside.
 */
package app.productdetails.epoxy

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.morrisons.atm.mobile.android.R

class ListsSectionView : FrameLayout {
    constructor(context: Context) : super(context)

    init {
        inflate(context, R.layout.product_details_lists_section, this)
    }

    /** The view with this id in this layout, for the models that bind it. */
    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Passing null clears any listener set before on that area.
     */
    fun setFavouritesClickListener(listener: View.OnClickListener?) {
        findViewById<View>(R.id.add_to_favourites_section).setOnClickListener(listener)
    }

    fun setAddToListsClickListener(listener: View.OnClickListener?) {
        findViewById<View>(R.id.add_to_lists_section).setOnClickListener(listener)
    }
}
