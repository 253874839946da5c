/*
 * Hosts a master pane and, on tablets, a detail pane, each a nested NavHostFragment, and drives
 * both from a view model shared across the browse nav graph. The view model's state carries
 * one-shot navigation events. Once the activity is created, each event is replayed as a series of
 * navigate calls: categories go to the master pane, and item lists go to the detail pane on
 * tablets or the master pane on phones. Back presses go up in the master pane first and only then
 * in the outer controller.
 */
package com.renmero.mobile.android.feature.browse.ui.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.setupWithNavController
import com.morrisons.atm.mobile.android.R
import app.mobile.android.core.BrowseDetailDirections
import app.mobile.android.core.BrowseMasterDirections
import app.delivery.util.DeliveryUtils
import app.di.AppComponent
import app.di.ViewModelFactory
import app.browse.details.BrowseMasterDetailFactory
import app.browse.details.BrowseMasterDetailFragmentArgs
import app.browse.details.BrowseMasterDetailState
import app.browse.details.MasterDetailViewModel
import app.browse.details.MasterDetailViewModelProvider

class BrowseMasterDetailFragment : Fragment() {

    internal val navArgs by navArgs<BrowseMasterDetailFragmentArgs>()
    /**
     * Scoped to the R.id.browse graph, so every destination in that graph gets the same instance
     * and it outlives this fragment's view.
     */
    private val viewModel: MasterDetailViewModel by navGraphViewModels(R.id.browse) { ViewModelFactory(MasterDetailViewModelProvider(this)) }
    /**
     * A getter, so the child fragment is looked up on every access; it only works after
     * fragment_browse has been inflated.
     */
    private val masterNavController get() = navControllerFor(R.id.browseMasterNavFragment)

    /**
     * Assigned in onAttach before super.onAttach; reading it before attach throws because it is
     * lateinit.
     */
    lateinit var navigator: MasterDetailViewModel.Factory

    /**
     * The cast is non-null, so it throws if no fragment has this id or if that fragment is not a
     * NavHostFragment.
     */
    private fun navControllerFor(@IdRes fragmentId: Int): NavController =
        (childFragmentManager.findFragmentById(fragmentId) as NavHostFragment).navController

    /**
     * Read from resources on each access, so the value follows the current configuration's
     * resource qualifiers.
     */
    internal val isTablet get() = resources.getBoolean(R.bool.tablet_device)

    private fun navigateToCategory(
        categoryItem: BrowseMasterDetailState.Item.CategoryItem,
        firstTime: Boolean
    ) {
        masterNavController.navigate(
            BrowseMasterDirections.actionBrowseMasterNavToCategories(categoryItem.title)
                .setCategory(categoryItem.category)
                .apply {
                    // Only the first navigation of an event carries the tile-click flag and source
                    // event id from this fragment's own arguments, so later categories in the same
                    // stack do not repeat them.
                    if (firstTime) {
                        setCategoryTilesClicked(navArgs.categoryTilesClicked)
                        setSourceEventId(navArgs.sourceEventId)
                    }
                }
        )
    }

    private fun navigateToItems(itemsList: BrowseMasterDetailState.Item.Items) {
        // On a tablet the list opens in the detail pane with splitView set. On a phone it is
        // pushed onto the master pane through the global action.
        val navController = if (isTablet) navControllerFor(R.id.browseDetailNavFragment) else masterNavController
        val navDirection: NavDirections = if (isTablet) {
            BrowseDetailDirections.actionBrowseDetailNavToItems(itemsList.title)
                .setCategory(itemsList.category)
                .setTagHistory(itemsList.viewedTagHistory.toTypedArray())
                .setSplitView(true)
        } else {
            BrowseMasterDirections.actionBrowseItemsGlobal(itemsList.title)
                .setCategory(itemsList.category)
                .setTagHistory(itemsList.viewedTagHistory.toTypedArray())
        }
        navController.navigate(navDirection)
    }

    override fun onAttach(context: Context) {
        (DeliveryUtils.getFragmentComponent(this) as AppComponent.FragmentComponentImpl)
            .appComponent
            .let {
                navigator = BrowseMasterDetailFactory(it.schedulersProvider, it.resourcesProvider)
            }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back goes up within the master pane first, then leaves this fragment
        requireActivity().onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // navigateUp returns false when the master pane is at its start destination; the
                // outer controller then pops this fragment.
                if (!masterNavController.navigateUp()) findNavController().navigateUp()
            }
        })
        // Reading the lazy args here makes them parse during onCreate, so a missing required
        // argument fails at this point.
        navArgs.categoryTilesClicked
        navArgs.sourceEventId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_browse, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The safe call skips toolbar binding when the activity has no view with this id.
        requireActivity().findViewById<Toolbar>(R.id.toolbar)
            ?.setupWithNavController(masterNavController)


        // Tied to the view lifecycle, so events are only handled while the nested nav hosts exist.
        viewModel.state.observe(viewLifecycleOwner, Observer {
            // When navEvent is null or already consumed, or holds neither content type, nothing is navigated.
            when (val content = it.navEvent?.consume()) {
                is BrowseMasterDetailState.Content.MasterOrDetail -> {
                    // Items are navigated in stack order, which rebuilds the back stack. For
                    // example, with [CategoryItem A, Items B] on a phone, A and then B are pushed
                    // onto the master pane; on a tablet, B opens in the detail pane instead.
                    content
                        .stack
                        .forEach { contentRender ->
                            when (contentRender) {
                                is BrowseMasterDetailState.Item.CategoryItem -> navigateToCategory(
                                    contentRender,
                                    content.firstTime
                                )
                                is BrowseMasterDetailState.Item.Items -> navigateToItems(
                                    contentRender
                                )
                            }
                        }
                }
                is BrowseMasterDetailState.Content.MasterAndDetail -> {
                    content
                        .stack
                        .forEach { contentRender ->
                            navigateToCategory(contentRender, content.firstTime)
                        }
                    // The detail is navigated after every category in the stack. On a phone this
                    // puts it on top of the master back stack.
                    navigateToItems(content.detail)
                }
                null -> Unit
            }
        })
    }
}
