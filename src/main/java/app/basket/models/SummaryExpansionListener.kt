/*
 * Reports summary panel expand and collapse as attribute-free analytics page events tied to the
 * fragment's current page view id. When that id is null, neither callback tracks anything, and
 * nothing else happens in either case.
 */
package app.basket.models

import app.analytics.events2.PageEvent
import app.banner.model.SummaryCallbacks
import com.renmero.mobile.android.feature.basket.ui.BasketFragment

class SummaryExpansionListener(private val fragment: BasketFragment) : SummaryCallbacks {
  override fun onExpanded() {
    fragment.pageViewId?.let { pageView ->
      fragment.viewModel.analytics.trackSessionSettings(
        event = PageEvent(
          pageViewId = pageView,
          type = PageEvent.PageEventType.SUMMARY_COMPONENT_EXPANDED,
          attributes = emptyList()
        )
      )
    }
  }

  override fun onCollapsed() {
    fragment.pageViewId?.let { pageView ->
      fragment.viewModel.analytics.trackSessionSettings(
        event = PageEvent(
          pageViewId = pageView,
          type = PageEvent.PageEventType.SUMMARY_COMPONENT_COLLAPSED,
          attributes = emptyList()
        )
      )
    }
  }
}
