package app.impression

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.analytics.events2.PageViewEvent
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.shoppinglists.domain.model.ProductReferences
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.UUID

/**
 * A screen that lists product cards. Its page views are tracked under pageViewId, and the product
 * impressions its list shows are collected by the view model and reported under that id.
 */
abstract class BaseProductListFragment<VM : ImpressionViewModel> : Fragment() {

    abstract val viewModel: VM

    /**
     * The id of the current page view; null until one has been reported.
     */
    var pageViewId: UUID? = null

    protected var epoxyRecyclerView: EpoxyRecyclerView? = null
    protected var contentView: View? = null

    private val visibilityTracker = EpoxyVisibilityTracker()
    private var pageViewDisposable: Disposable? = null

    /**
     * Looks up the list and content views once the view exists.
     */
    protected abstract fun bindViews()

    /**
     * The page views of this screen; each one that is emitted is tracked and becomes the current
     * pageViewId. Null when the screen reports its page views itself.
     */
    open fun pageViewEvents(): Observable<PageViewEvent>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onResume() {
        super.onResume()
        pageViewDisposable = pageViewEvents()?.subscribe { event ->
            pageViewId = viewModel.getEventTracker().trackMenuView(event).eventId
        }
        epoxyRecyclerView?.let(visibilityTracker::attach)
    }

    override fun onPause() {
        super.onPause()
        epoxyRecyclerView?.let(visibilityTracker::detach)
        pageViewDisposable?.dispose()
        pageViewDisposable = null
        pageViewId?.let(viewModel::reportImpressions)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        epoxyRecyclerView = null
        contentView = null
    }

    /**
     * Opens the product's bottom sheet (favourite and shopping list actions) for the given page
     * view.
     */
    protected fun openProductBottomSheet(pageViewId: UUID?, productReferences: ProductReferences, isFavourite: Boolean) {
        findNavController().navigate(
            R.id.shoppingListsProductBottomSheetFragment,
            bundleOf("pageViewId" to pageViewId, "productReferences" to productReferences, "isFavourite" to isFavourite)
        )
    }
}
