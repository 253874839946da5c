/*
 * Base fragment for product lists that ties page-view ids and impression reporting to the fragment
 * lifecycle. The visibility tracker is attached on resume and detached on pause, and the view
 * model's impressions are paused at the same point. Views are cleared when the view is destroyed.
 */
package com.renmero.mobile.android.lib.product.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.renmero.mobile.android.core.common.ui.view.ProductCardViewFilter
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventReporter
import java.util.UUID
import javax.inject.Inject

abstract class ProductFragment<VM> : Fragment(), PageViewEventReporter
        where VM : ProductImpressionReporter, VM : AutoClearViewModel {

    protected var recyclerView: EpoxyRecyclerView? = null
    protected var emptyView: View? = null
    var pageViewId: UUID? = null
        protected set

    // Reads pageViewId each time it is accessed, so it reflects the latest value set by
    // reportPageView.
    protected val currentPageViewId: UUID? get() = pageViewId

    abstract val viewModel: VM

    private val visibilityTracker = EpoxyVisibilityTracker()

    protected abstract fun initViews()

    @Inject
    internal lateinit var productCardViewFilter: ProductCardViewFilter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // A bound property reference is passed instead of the current value. The view model
        // therefore reads whatever pageViewId holds when it is invoked, including ids set later by
        // reportPageView.
        viewModel.setPageViewIdProvider(this::pageViewId)
        // Tracking only starts if recyclerView is already set when the fragment resumes.
        recyclerView?.let(visibilityTracker::attach)
    }

    override fun onPause() {
        super.onPause()
        recyclerView?.let(visibilityTracker::detach)
        viewModel.pauseImpressions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        emptyView = null
        // With both views null, reportImpressions does nothing until the views are assigned again.
        recyclerView = null
    }

    protected open fun reportImpressions() {
        // Reports only when the list is visible and emptyView is set. Both null results and null
        // entries from filterViews are dropped, and each product that remains is reported with
        // isCategory left false.
        recyclerView
            ?.takeIf { it.visibility == View.VISIBLE }
            ?.let { rv ->
                emptyView?.let { ev ->
                    productCardViewFilter
                        .filterViews(rv, ev)
                        ?.filterNotNull()
                        ?.forEach { productInfo -> viewModel.onProductImpression(productInfo = productInfo) }
                }
            }
    }

    override fun reportPageView(pageViewId: UUID) {
        // The id is stored first so that the provider registered in onResume returns the new id
        // for the impressions reported just below.
        this.pageViewId = pageViewId
        viewModel.setPageViewId(pageViewId)
        reportImpressions()
    }
}
