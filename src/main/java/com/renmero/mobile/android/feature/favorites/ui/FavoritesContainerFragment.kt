/*
 * Connects a ViewPager2 to a TabLayout with two titled tabs, gives every tab a custom view whose
 * text is bold while selected, and reports tab clicks through a view model scoped to the favorites
 * navigation graph. The adapter must be set before the mediator attaches, because attaching builds
 * the tabs from the adapter. Typefaces are set once after the tabs exist and then kept current by
 * the selection listener.
 */
package com.renmero.mobile.android.feature.favorites.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.morrisons.atm.mobile.android.R
import app.analytics.events2.PageEvent
import app.analytics.events2.PageViewEvent
import com.renmero.mobile.android.databinding.FragmentFavoritesContainerBinding
import app.di.ViewModelFactory
import app.favorites.list.ContainerViewModelProvider
import app.favorites.list.FavoritesContainerViewModel
import app.favorites.list.FavoritesPagerAdapter
import com.renmero.mobile.android.fragmentComponent
import app.ui.TabListeners
import app.ui.TabSelectionListener
import com.renmero.mobile.android.util.viewBinding

/**
 * Hosts the favorites and shopping lists tabs.
 */
internal class FavoritesContainerFragment : Fragment(R.layout.fragment_favorites_container) {

    lateinit var containerViewModelFactory: ViewModelFactory<FavoritesContainerViewModel>

    private val binding by viewBinding(FragmentFavoritesContainerBinding::bind)

    /**
     * One instance lives as long as the favorites_container_nav back stack entry and is shared
     * with other fragments scoped to that graph; its provider is built with this fragment.
     */
    private val viewModel: FavoritesContainerViewModel by navGraphViewModels(R.id.favorites_container_nav) {
        ViewModelFactory(ContainerViewModelProvider(this))
    }

    /**
     * This is needed to inject viewModelFactory
     */
    override fun onAttach(context: Context) {
        fragmentComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pager.adapter = FavoritesPagerAdapter(this)
        val tabMediator = TabLayoutMediator(binding.tabs, binding.pager, ::configureTab)
        tabMediator.attach()

        // The mediator has created the tabs by this point, so each gets the custom layout and a
        // starting weight that matches whether it is selected.
        for (index in 0 until binding.tabs.tabCount) {
            binding.tabs.getTabAt(index)?.apply {
                setCustomView(R.layout.tab_custom_layout)
                updateTabTypeface()
            }
        }

        // A selected tab is reported and made bold, and an unselected one goes back to normal.
        val setUpListeners: TabListeners.() -> Unit = {
            onSelected = { tab ->
                tab.onTabSelected()
                tab.applyTabTypeface(Typeface.BOLD)
            }
            onUnselected = { tab -> tab.applyTabTypeface(Typeface.NORMAL) }
        }
        val tabListeners = TabListeners()
        setUpListeners(tabListeners)
        binding.tabs.addOnTabSelectedListener(TabSelectionListener(tabListeners))
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Tab titles by position: 0 is favorites and 1 is shopping lists; any other position makes
        // error() throw IllegalStateException.
        val textResource = when (position) {
            0 -> R.string.favorites_activity_title
            1 -> R.string.shopping_lists_screen_title
            else -> error("No title for position: $position")
        }
        tab.setText(textResource)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun TabLayout.Tab.applyTabTypeface(typefaceStyle: Int) {
        // Does nothing if the tab has no custom view or that view has no android.R.id.text1 child;
        // a null typeface gives the default family in the requested style.
        customView?.findViewById<TextView?>(android.R.id.text1)?.setTypeface(null, typefaceStyle)
    }

    private fun TabLayout.Tab.updateTabTypeface() =
        applyTabTypeface(if (isSelected) Typeface.BOLD else Typeface.NORMAL)

    // Reports the tab click for the current page view, if there is one.
    private fun TabLayout.Tab.onTabSelected() {
        // A tab without a parent yields -1, which reaches error() below only when a page view id
        // exists.
        val position = parent?.selectedTabPosition ?: -1
        // The origin is set before the id check, so it changes even when no event is sent.
        viewModel.analyticsOrigin = PageViewEvent.PageViewSource.TABS
        val pageViewId = viewModel.pageViewId ?: return
        val action = when (position) {
            0 -> PageEvent.PageEventType.FAVORITES_TAB_CLICKED
            1 -> PageEvent.PageEventType.LISTS_TAB_CLICKED
            else -> error("Invalid position tab selected: $position")
        }
        // For example, selecting position 1 with a page view id sends LISTS_TAB_CLICKED with no
        // extra attributes.
        viewModel.eventReporter.trackSessionSettings(PageEvent(pageViewId, action, emptyList()))
    }
}
