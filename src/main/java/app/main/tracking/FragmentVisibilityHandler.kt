/*
 * Updates MainActivity state when called with a fragment. For non-dialog fragments it emits false
 * on cutoffWarnerEnabled for basket fragments and true for all others. It then clears the last
 * page view ID, and when the fragment is a SessionSource, subscribes a PageViewConsumer to its
 * events and stores that subscription under the fragment.
 */
package app.main.tracking

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.analytics.events.SessionSource
import com.renmero.mobile.android.feature.basket.ui.BasketBaseFragment
import com.renmero.mobile.android.feature.main.ui.MainActivity

class FragmentVisibilityHandler(val activity: MainActivity) :
    Function1<Fragment, Unit> {
    override fun invoke(fragment: Fragment) {
        if (fragment !is DialogFragment) {
            activity.cutoffWarnerEnabled.onNext(fragment !is BasketBaseFragment<*>)
        }

        activity.viewModel.lastPageViewId = null

        (fragment as? SessionSource)?.observeEvents()
            ?.subscribe(PageViewConsumer(this, fragment))?.also {
                activity.disposables[fragment] = it
            }
    }
}
