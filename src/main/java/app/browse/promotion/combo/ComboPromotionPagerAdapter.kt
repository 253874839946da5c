/*
 * Supplies a ViewPager with one scrolling product list page per item group of a combo promotion.
 * Each page is inflated from a layout, gets its own ComboPromotionController built from the shared
 * mappers and callbacks, is styled with column spacing and padding, and is then given its group's
 * data. The inflated view itself is returned as the page key, so isViewFromObject compares by
 * identity and destroyItem removes that same view.
 */
package app.browse.promotion.combo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.browse.promotion.ComboPromotionCallbacks
import app.carousel.CounterCleaner
import app.decoration.ColumnSpacingItemDecoration
import app.prefs.user.CataloguePromotionWithItems
import app.products.fop.ProductItemFormatter
import com.airbnb.epoxy.EpoxyRecyclerView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.browse.ui.promotion.combo.ComboPromotionController

class ComboPromotionPagerAdapter(
        val context: Context,
        val promotion: CataloguePromotionWithItems,
        val comboPromotionPresentationMapper: ComboPromotionPresentationMapper,
        val productItemPresentationMapper: ProductItemFormatter,
        val callbacks: ComboPromotionCallbacks
) : PagerAdapter() {

    /**
     * instantiateItem indexes itemGroups by position, so this count must not exceed the number of
     * groups.
     */
    override fun getCount() = promotion.itemCount

    override fun isViewFromObject(view: View, o: Any) = view === o

    /**
     * Titles are numbered from one: position 0 formats the string with 1.
     */
    override fun getPageTitle(position: Int) = context.getString(R.string.combo_promotion_group_description, position + 1)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val pageData = promotion.promotionItems.itemGroups[position]


        val pageView = LayoutInflater.from(container.context)
                .inflate(R.layout.combo_promotion_product_list, container, false) as EpoxyRecyclerView
        // A new controller is made for every page, so pages never share model state.
        val controller = ComboPromotionController(container.context, productItemPresentationMapper, comboPromotionPresentationMapper, callbacks)
        controller.addModelBuildListener(CounterCleaner(pageView))
        // The same pixel value is used both for the spacing between columns and for the list's
        // outer padding, so gaps around and between items match.
        val paddingInPx = container.resources.getDimensionPixelOffset(R.dimen.epoxy_fop_item_spacing)
        val columns = container.resources.getInteger(R.integer.items_view_columns_count)
        pageView.addItemDecoration(ColumnSpacingItemDecoration(paddingInPx, columns))
        pageView.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx)
        // With clipping off, items scroll through the padded edge area instead of being cut off at
        // the padding line.
        pageView.clipToPadding = false
        pageView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        pageView.setController(controller)
        // The controller receives the page index and the total page count along with that page's
        // group.
        controller.setData(position, count, pageData)
        container.addView(pageView)

        return pageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
