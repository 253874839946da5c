/*
 * Moves the combo promotion pager to a reported position, tracks a page view for the combo offer
 * product list, and hides the combo summary view so the pager's container shows instead. Every
 * view is looked up through the activity on each call, so the activity's layout must already be
 * set.
 */
package app.browse.promotion

import android.view.View
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.progress.listener.ProgressListener
import com.renmero.mobile.android.feature.browse.ui.promotion.OfferDetailsActivity
import androidx.viewpager.widget.ViewPager
import com.morrisons.atm.mobile.android.R

internal class ComboPagerCallback(
    private val activity: OfferDetailsActivity
) : ProgressListener {

    override fun onProgress(position: Int) {
        val viewPager = activity.findViewById<ViewPager>(R.id.combo_promo_groups_pager)
        viewPager.currentItem = position
        activity.trackPageView(PageViewEvent(PageId.COMBO_OFFER_PRODUCT_LIST))
        // The animations run only if the summary was visible, but the visibility changes below
        // apply either way.
        if (activity.findViewById<View>(R.id.combo_promo_view).visibility == View.VISIBLE) {
            activity.findViewById<View>(R.id.combo_promo_container).startAnimation(activity.openEnterAnimation)
            activity.findViewById<View>(R.id.combo_promo_view).startAnimation(activity.openExitAnimation)
        }
        activity.findViewById<View>(R.id.combo_promo_view).visibility = View.GONE
        activity.findViewById<View>(R.id.combo_promo_container).visibility = View.VISIBLE
    }
}
