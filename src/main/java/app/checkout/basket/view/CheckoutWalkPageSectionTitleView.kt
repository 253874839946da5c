/*
 * Inflates the section-title layout into this FrameLayout when it is constructed, then lets
 * callers set the title text shown in it.
 */
package app.checkout.basket.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.morrisons.atm.mobile.android.R

class CheckoutWalkPageSectionTitleView(context: Context) : FrameLayout(context) {

    private val viewCache = mutableMapOf<Int, View>()

    init {
        inflate(context, R.layout.checkout_walk_page_section_title, this)
    }

    fun setSectionTitle(title: CharSequence?) {
        getCachedViewAs<TextView>(R.id.cow_page_section_title).text = title
    }

    /**
     * Runs findViewById once per id and keeps the view in viewCache, so later calls skip the tree
     * search; the cast fails if the stored view is not a T.
     */
    private inline fun <reified T : View> getCachedViewAs(id: Int): T =
        viewCache.getOrPut(id) { findViewById<View>(id) } as T

}
