/*
 * Hosts the main navigation graph under a toolbar and a bottom navigation bar, and routes launch
 * intents to destinations. onCreate inflates the layout through BindingInflater and takes its
 * dependencies from the activity component. It then picks the start destination by feature flag,
 * wires the toolbar, fragment callbacks and bottom navigation, and observes the view model and
 * cutoff warner. The companion start helpers write a destination id, arguments and an optional
 * nested graph into an intent. handleIntent reads them back on first creation and on each
 * onNewIntent. MainActivityObserver copies search text into the search field and shows cutoff
 * warnings as one tagged dialog.
 */
package com.renmero.mobile.android.feature.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.common.ui.widget.PersistentBanner
import com.renmero.mobile.android.feature.search.entry.view.DummySearchView
import app.basket.toolbar.SearchClickListener
import app.basket.toolbar.ToolbarController
import app.common.viewmodel.Event
import app.cutoff.CutoffWarningManager
import app.cutoff.WarnerMessage
import app.cutoff.WarnerMessage.WarnerType.OrderEditingExpired
import app.cutoff.WarnerMessage.WarnerType.SlotExpired
import app.cutoff.WarnerTextProvider
import app.cutoff.WarningDialogFragment
import app.delivery.util.DeliveryUtils
import app.di.AppComponent
import app.di.ViewModelFactory
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag
import app.main.tracking.FragmentVisibilityHandler
import app.main.tracking.LastPageViewIdProperty
import app.main.tracking.NavigateUpAdapter
import app.main.tracking.OrderDetailsPageViewTracker
import app.main.tracking.ViewModelFactoryProperty
import app.ui.FragmentCallbacks
import app.ui.FragmentListeners
import app.ui.binding.BannerBinding
import app.ui.binding.BottomNavBinding
import app.ui.binding.ToolbarBinding
import java.io.Serializable
import unnamed.FragmentLifecycleAction

class MainActivity : Hilt_MainActivity(), ToolbarController.BasketAction {

    /**
     * These lateinit dependencies are assigned in onCreate, so reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var features: FeatureChecker

    lateinit var warnerPresentationMapper: WarnerTextProvider
    lateinit var viewModelHolder: ViewModelFactory<MainViewModel>
    lateinit var toolbarBinder: ToolbarController
    lateinit var cutoffWarner: CutoffWarningManager
    lateinit var cutoffWarnerEnabled: io.reactivex.subjects.BehaviorSubject<Boolean>
    lateinit var destinationChangedListenerPageAttributeEvents: OrderDetailsPageViewTracker

    val disposables = mutableMapOf<Fragment, io.reactivex.disposables.Disposable>()

    /**
     * The view model is created on the first read of viewModel and kept in this activity's
     * ViewModelStore, so one instance is shared across configuration changes.
     */
    val viewModelLazy = ViewModelLazy(MainViewModel::class,
            { viewModelStore },
            ViewModelFactoryProperty(this) as () -> androidx.lifecycle.ViewModelProvider.Factory
    )

    /**
     * The binding is inflated on first access, which is setContentView in onCreate.
     * LazyThreadSafetyMode.NONE adds no locking; the shown code reads it only from lifecycle and
     * UI callbacks.
     */
    val binding: BottomNavBinding by lazy(LazyThreadSafetyMode.NONE, BindingInflater(this))
    val viewModel get() = viewModelLazy.value
    /**
     * The controller is looked up again on every read, so it works only after setContentView has
     * added the R.id.main_nav_fragment host.
     */
    val navController get() = findNavController(R.id.main_nav_fragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it is in place before any view or
        // fragment is inflated.
        setTheme(R.style.HomePageTheme)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Any other component type fails here with a ClassCastException.
        val component = DeliveryUtils.getActivityComponent(this) as AppComponent.ActivityComponentImpl

        features = component.appComponent.featureCheckerProvider.get()
        warnerPresentationMapper = AppComponent.createWarnerTextProvider(component.appComponent)
        viewModelHolder = ViewModelFactory(component.viewModelProvider as javax.inject.Provider<MainViewModel>)
        toolbarBinder = AppComponent.createToolbarController(component.appComponent)
        cutoffWarner = component.appComponent.cutoffWarningManagerProvider.get()
        cutoffWarnerEnabled = component.appComponent.cutoffWarnerEnabled.get()
        destinationChangedListenerPageAttributeEvents = component.orderDetailsPageViewTracker.get()

        // The graph is inflated by hand so its start destination can be chosen before it is
        // assigned. For example, with STORE_SELECTOR enabled the app opens on storeSelector,
        // otherwise on home.
        val graph = navController.navInflater.inflate(R.navigation.nav_graph_main)
        graph.setStartDestination(
                if (features.isFeatureEnabled(FeatureFlag.STORE_SELECTOR)) {
                    R.id.storeSelector
                } else {
                    R.id.home
                })

        navController.graph = graph

        // This must run after the dependencies above are assigned, because setupToolbar reads
        // navController, viewModel and toolbarBinder.
        setupToolbar()

        // If the layout has no fragment with this id, this throws IllegalStateException with the
        // given message.
        val navHostFragment = checkNotNull(supportFragmentManager.findFragmentById(R.id.main_nav_fragment)) {
            "Unable to find NavHostFragment."
        }
        val childFragmentManager = navHostFragment.childFragmentManager

        // Attach callbacks only for direct children, start/stop callbacks for nested fragments too
        val attachListeners = FragmentListeners()
        attachListeners.onAttached = FragmentLifecycleAction(0, this)
        childFragmentManager.registerFragmentLifecycleCallbacks(FragmentCallbacks(attachListeners), false)

        val visibilityListeners = FragmentListeners()
        visibilityListeners.onStarted = FragmentVisibilityHandler(this)
        visibilityListeners.onStopped = FragmentLifecycleAction(1, this)
        childFragmentManager.registerFragmentLifecycleCallbacks(FragmentCallbacks(visibilityListeners), true)

        // Menu item ids are matched to destination ids, so tapping a tab navigates and the
        // selected tab follows the current destination.
        binding.bottomNavigation.setupWithNavController(navController)

        // Handles the launching intent on first creation only, so a restore keeps its back stack.
        // Intents delivered to an already running instance arrive through onNewIntent instead.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }

        // Registering the view model as an observer makes its ON_RESUME handler run on every
        // resume of this activity.
        lifecycle.addObserver(viewModel)
        // Both observers are bound to this activity's lifecycle, so values arrive only while it is
        // at least started and stop when it is destroyed.
        viewModel.searchText.observe(this, MainActivityObserver(0, this))
        cutoffWarner.warnerMessages.observe(this, MainActivityObserver(1, this))

        // This listener is removed again in onDestroy, so it never outlives this activity.
        navController.addOnDestinationChangedListener(destinationChangedListenerPageAttributeEvents)
    }

    override fun onDestroy() {
        // Each disposable is disposed first and the map cleared afterwards, so no reference to a
        // fragment survives the activity.
        disposables.forEach {
            it.value.dispose()
        }
        disposables.clear()

        navController.removeOnDestinationChangedListener(destinationChangedListenerPageAttributeEvents)

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // For a relaunch with ACTION_MAIN, the current process lifecycle state is logged. If the
        // process is already at least RESUMED, the application's foreground callback is called
        // directly.
        if (intent?.action == Intent.ACTION_MAIN) {
            val processLifecycleOwner = ProcessLifecycleOwner.get()
            val state = processLifecycleOwner.lifecycle.currentState
            timber.log.Timber.i("Application relaunched in state: $state")

            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                timber.log.Timber.i("Manually executing application foreground callback.")
                (application as ShoppingApplication).onAppEnteredForeground()
            }
        }

        handleIntent(intent)
    }

    /**
     * This is the basket action of ToolbarController.BasketAction; handleIntent also calls it for
     * basket-launcher intents.
     */
    override fun perform() {
        navController.navigate(R.id.basket)
    }

    /**
     * Example: start(ctx, X, args, Orders) pops any X from the back stack, navigates to the Orders
     * graph with args, then navigates to X. If X is not that graph's start destination, the start
     * is popped inclusively first so it does not stay under X. With no graph, only the pop and a
     * plain navigate to X happen.
     */
    fun handleIntent(intent: Intent?) {
        // The basket launcher's intent names no destination: it opens the Basket tab.
        if (intent?.getBooleanExtra("argIsBasketNavigation", false) == true) {
            return perform()
        }
        val navGraph = intent?.getSerializableExtra(ARG_NAV_GRAPH) as NavGraphType?
        val navDestination: Int? = navGraph?.navGraphIdRes
        val navArgs = intent?.getBundleExtra(ARG_NAV_ARGS)
        // The extra defaults to -1 when missing; the value is null only when the intent itself is
        // null.
        val navResId = intent?.getIntExtra(ARG_NAV_RES_ID, -1)

        // An intent with no destination id, such as a plain launcher intent, leaves the current
        // navigation untouched.
        if (navResId == null || navResId == -1) {
            return
        }

        // This inclusive pop removes an existing copy of the target and everything above it, so
        // the navigate below does not stack duplicates. If the target is not on the back stack,
        // nothing is popped.
        navController.popBackStack(navResId, true)

        val navOptions: NavOptions? = navDestination?.let {
            val graph = navController.navInflater.inflate(it)
            navController.navigate(graph.id, navArgs)
            // NavOptions are built only when the target differs from the nested graph's start
            // destination; otherwise navOptions stays null and a plain navigate follows.
            graph.startDestinationId.takeIf { _ -> navResId != graph.startDestinationId }
                    ?.let { NavOptions.Builder().setPopUpTo(it, true).build() }
        }

        if (navOptions != null) {
            navController.navigate(navResId, navArgs, navOptions)
        } else {
            navController.navigate(navResId, navArgs)
        }
    }

    fun setupToolbar() {
        // No Up arrow is shown on these destinations; any other destination shows one.
        val topLevelDestinations = setOf(
                R.id.home,
                R.id.browse,
                R.id.favorites_container_nav,
                R.id.basket,
                R.id.settings
        )

        // There is no drawer layout, and the fallback listener returns false, so an Up that
        // navigation cannot handle is reported as not handled.
        val appBarConfig = AppBarConfiguration.Builder(topLevelDestinations)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener(NavigateUpAdapter { false })
                .build()

        binding.appBarBinding.toolbar.setupWithNavController(navController, appBarConfig)

        val pageViewId = LastPageViewIdProperty(viewModel)

        toolbarBinder.toolbarHolder = ToolbarController.ToolbarHolder(this)
        toolbarBinder.bindBasket(this, this)
        findViewById<DummySearchView>(R.id.toolbar_search).setOnClickListener(SearchClickListener(this, pageViewId as () -> java.util.UUID?))
    }

    /**
     * kind selects the behaviour: 0 for search text and 1 for warner events. Any other value is
     * ignored, and target must be a MainActivity or the cast throws.
     */
    class MainActivityObserver<T>(private val kind: Int, private val target: Any) : Observer<T> {
        override fun onChanged(it: T) {
            when (kind) {
                0 -> {
                    // A null value fails this cast, so searchText must only hold non-null strings.
                    val text = it as String

                    (target as MainActivity).findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)
                            .setText(text)
                }
                1 -> {
                    val message = (it as Event<*>?)?.consume() as WarnerMessage?// Prevent from showing dialog multiple times, check if it hasn't already expired if it's SlotExpired or OrderEditingExpired type.
                    if (message != null && (message.type is SlotExpired || message.type is OrderEditingExpired) && message.triggerTime.plusMinutes(1).isAfterNow.not()) {
                        return
                    }
                    message?.let { msg ->
                        (target as MainActivity).apply {
                            // A dialog already shown under the tag is dismissed first, so at most
                            // one warning dialog is on screen and the newest message replaces it.
                            supportFragmentManager.findFragmentByTag(TAG_WARNER_DIALOG)?.let { (it as DialogFragment).dismiss() }
                            WarningDialogFragment.WarningDialogFactory.newInstance(
                                    warnerPresentationMapper.getTitle(msg.type),
                                    warnerPresentationMapper.getDescription(msg.type)
                            ).show(supportFragmentManager, TAG_WARNER_DIALOG)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds BottomNavBinding by hand: it inflates activity_main without a parent, looks up each
     * required view and throws if one is missing. The root view must be a CoordinatorLayout.
     */
    class BindingInflater(private val activity: AppCompatActivity) : () -> BottomNavBinding {

        override fun invoke(): BottomNavBinding {
            val root = activity.layoutInflater.inflate(R.layout.activity_main, null, false)

            var appBarBinding: ToolbarBinding? = null
            run {
                var i = R.id.appbar_layout
                val appbarLayout: AppBarLayout = root.findViewById(i) ?: throw missingViewException(root, i)
                i = R.id.editing_order_banner_message
                // The banner is looked up inside the app bar layout, not the root, so it must be
                // nested in that layout.
                val orderBanner: PersistentBanner = appbarLayout.findViewById(i) ?: throw missingViewException(appbarLayout, i)
                appBarBinding = ToolbarBinding(
                        appbarLayout,
                        appbarLayout,
                        BannerBinding(orderBanner, orderBanner),
                        appbarLayout.findViewById(R.id.toolbar) ?: throw missingViewException(appbarLayout, R.id.toolbar),
                        appbarLayout.findViewById(R.id.toolbar_search) ?: throw missingViewException(appbarLayout, R.id.toolbar_search)
                )
            }


            var viewBinding: BottomNavBinding?
            run {
                var i = R.id.bottom_nav
                val bottomNav: BottomNavigationView = root.findViewById(i) ?: throw missingViewException(root, i)
                i = R.id.coordinator_layout
                val coordinatorLayout: CoordinatorLayout = root.findViewById(i) ?: throw missingViewException(root, i)
                // The root is cast to CoordinatorLayout; any other root type throws
                // ClassCastException.
                viewBinding = BottomNavBinding(
                        root as CoordinatorLayout,
                        appBarBinding!!,
                        bottomNav,
                        coordinatorLayout
                )
            }


            return viewBinding!!
        }

        /**
         * The exception message carries the full resource name of the missing id; getResourceName
         * throws Resources.NotFoundException if the id does not exist.
         */
        private fun missingViewException(view: View, id: Int): NullPointerException {
            val resourceEntryName = view.resources.getResourceName(id)
            return NullPointerException("Missing required view with ID: $resourceEntryName")
        }
    }

    /**
     * Enum values are Serializable, so a value can travel as an intent extra. handleIntent
     * inflates its navGraphIdRes and navigates into that graph before the target.
     */
    enum class NavGraphType(@NavigationRes val navGraphIdRes: Int) {
        Main(R.navigation.nav_graph_main),
        Orders(R.navigation.nav_graph_orders)
    }

    companion object {
        private const val ARG_NAV_RES_ID = "argNavResId"
        private const val ARG_NAV_ARGS = "argNavArgs"
        private const val ARG_NAV_GRAPH = "argNavGraph"
        private const val TAG_WARNER_DIALOG = "warner_dialog"

        /**
         * This always sends an empty argument bundle and no nested graph. FLAG_ACTIVITY_NEW_TASK
         * lets a context that is not an activity start this activity.
         */
        fun startNavigation(context: Context, @IdRes navResId: Int) {
            val navArgs = Bundle()
            val navGraph = null

            val intent = Intent(context, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(ARG_NAV_RES_ID, navResId)
                    .putExtra(ARG_NAV_ARGS, navArgs)
                    .putExtra(ARG_NAV_GRAPH, navGraph as? Serializable)

            context.startActivity(intent)
        }

        fun startNavigationWithArgs(context: Context, @IdRes navResId: Int, navArgs: Bundle) {
            val navGraph = null

            val intent = Intent(context, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(ARG_NAV_RES_ID, navResId)
                    .putExtra(ARG_NAV_ARGS, navArgs)
                    .putExtra(ARG_NAV_GRAPH, navGraph as? Serializable)

            context.startActivity(intent)
        }

        /**
         * With the defaults this behaves like startNavigation; passing navGraph makes handleIntent
         * enter that nested graph first.
         */
        fun start(context: Context, @IdRes navResId: Int, args: Bundle = Bundle(), navGraph: NavGraphType? = null) {
            val intent = Intent(context, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(ARG_NAV_RES_ID, navResId)
                    .putExtra(ARG_NAV_ARGS, args)
                    .putExtra(ARG_NAV_GRAPH, navGraph)

            context.startActivity(intent)
        }
    }
}
