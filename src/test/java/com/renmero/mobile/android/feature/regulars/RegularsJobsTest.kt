/*
 * Drives the regulars sheets, the regulars tab screen and a product card under Robolectric against
 * a backend server that is started before each test and stopped after it. Most tests first sign in
 * through the login WebView. They then open a sheet as its caller would and poll the main looper
 * until the expected Compose text appears. Nodes are clicked by their text or content description,
 * and the repository is read back for the stored Regular. The helpers chain: sheet finds a showing
 * dialog's decor view, nodes lays that out and collects merged semantics, and texts and click read
 * and act on those nodes.
 */
package com.renmero.mobile.android.feature.regulars

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import backend.BackendServer
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.core.common.domain.model.Regular
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.regulars.addtoregulars.ui.ShowAddToRegularsImpl
import com.renmero.mobile.android.feature.regulars.changefrequency.ui.ShowChangeFrequencyImpl
import com.renmero.mobile.android.feature.regulars.mainscreen.ui.RegularsScreen
import com.renmero.mobile.android.feature.regulars.mainscreen.ui.RegularsViewModel
import com.renmero.mobile.android.feature.regulars.noregulars.ui.HowRegularsWorkFragment
import com.renmero.mobile.android.lib.product.ui.composables.ComposableProductCard
import com.renmero.mobile.android.lib.regulars.ShowAddToRegulars
import com.renmero.mobile.android.lib.regulars.ShowChangeFrequency
import com.renmero.mobile.android.queueComposesMainDispatcherAgain
import com.renmero.mobile.android.startBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.HttpResponseException
import retrofit2.HttpException
import java.time.Duration

/**
 * The regulars sheets of a signed-in user over the stand-in's regulars (the seed user's Wholemeal Bread, weekly, two):
 * add to regulars, change frequency, how regulars work. No screen in the build opens them yet (their callers, the
 * regulars tab and the newer product screens, are out), so the test opens them as those callers do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class RegularsJobsTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    private lateinit var backend: BackendServer
    /**
     * A getter, so each read asks the provider again. The cast to the component implementation is
     * what exposes regularsRepositoryProvider, and the repository read this way is the one the
     * sheets and the screen write through.
     */
    private val regulars get() = (app.singletonComponent as SingletonCImpl).regularsRepositoryProvider.get()
    /**
     * One analytics value, passed to every sheet opener in these tests.
     */
    private val analytics = AnalyticsProductListData(null, 0)

    @Before
    fun start() {
        backend = startBackend()
        // WorkManager.initialize throws IllegalStateException once an instance already exists in
        // the process. runCatching lets setup go on in that case.
        runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
        // Runs after the backend is up and before any test builds an activity or a ComposeView.
        queueComposesMainDispatcherAgain()
    }

    @After
    fun stop() {
        backend.stop()
    }

    /**
     * Polls for up to 20 seconds of wall time and returns quietly on timeout, so the caller's next
     * assertion reports the failure. Each round advances the main looper by 100 ms of simulated
     * time, then sleeps 50 ms of real time so work on other threads, such as network calls, can
     * finish. If done() is already true, nothing is idled.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /**
     * Signs in as a real user would: the login activity loads its page in a WebView, the form is
     * submitted, and the resulting redirect is fed back to the WebView client. Only after the
     * login activity finishes is MainActivity built, so it starts signed in.
     */
    private fun signedIn(): MainActivity {
        val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
        val webView = login.findViewById<WebView>(R.id.webview)
        // SsoPage.signIn needs the URL the WebView actually loaded, and the load happens
        // asynchronously after setup.
        idleUntil { shadowOf(webView).lastLoadedUrl != null }
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
        // Hands the redirect to the app's WebViewClient as the WebView would on navigation. This
        // is the step that lets the login activity finish. redirect!! fails the test when sign-in
        // yields no redirect.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        idleUntil { login.isFinishing }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Reads the regulars listing again on every call, so it sees changes the sheets made. first
     * throws NoSuchElementException when no product has that exact description.
     */
    private fun product(name: String) = runBlocking { regulars.getRegulars(100, 0) }.first { it.description == name }

    /**
     * Null unless the tagged fragment is a DialogFragment whose dialog is showing. Tests rely on
     * that null to detect that a sheet has closed.
     */
    private fun sheet(manager: FragmentManager, tag: String) = (manager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView

    /**
     * Depth-first with each parent before its children. A plain View yields a list of one.
     */
    private fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    /** The Compose nodes under the root, laid out first as a drawn frame would (Robolectric draws no frames here; a lazy list composes its rows as it lays out). */
    private fun nodes(root: View): List<androidx.compose.ui.semantics.SemanticsNode> {
        // Every ViewRootForTest in the tree is asked to lay out again, because Robolectric runs no
        // frames that would do it.
        views(root).filterIsInstance<ViewRootForTest>().forEach { it.view.requestLayout() }
        // 20 ms of looper time lets the requested layout pass, and any lazy rows it composes, run
        // before semantics are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Merged semantics fold a button's child texts into the button's node, so one node carries
        // both the click action and its label.
        return views(root).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    /**
     * Each node contributes the plain strings of its Text entries and its content descriptions; a
     * node with neither adds nothing. Callers test membership by exact string.
     */
    private fun texts(root: View) = nodes(root).flatMap {
        it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /** Clicks the Compose node that shows or describes the text. */
    private fun click(root: View, text: String) = nodes(root).first {
        // The node needs a click action and an exact match on a text entry or a content
        // description. first throws when nothing matches, and the first match wins when several
        // do.
        it.config.getOrNull(SemanticsActions.OnClick) != null &&
            (it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } || text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
    }.config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Milk starts as no regular. After Fortnightly is picked and the add button is clicked once,
     * the sheet shows "2". Done then stores Regular(2, FORTNIGHTLY), reports Created and closes
     * the sheet.
     */
    @Test
    fun aProductAddedToRegularsInItsSheetIsARegularAtTheChosenFrequencyAndQuantity() {
        val activity = signedIn()
        val milk = product("Semi Skimmed Milk 4 Pints")
        assertEquals(null, milk.regular)
        var result: ShowAddToRegulars.Result? = null
        ShowAddToRegularsImpl().showFromActivity(activity, null, analytics, milk) { result = it }
        val root = { sheet(activity.supportFragmentManager, "AddToRegularsFragment") }
        // The Fortnightly option showing is taken as the sheet's content being composed and
        // clickable.
        idleUntil { root()?.let { app.getString(R.string.regulars_frequency_fortnightly) in texts(it) } == true }

        click(root()!!, app.getString(R.string.regulars_frequency_fortnightly))
        // The add button is found by its accessibility label, which is formatted with the
        // product's description.
        click(root()!!, app.getString(R.string.product_card_list_accessibility_add_button, milk.description))
        // Done is clicked only once the quantity reads "2". Without this wait, the save could go
        // out before the click is reflected.
        idleUntil { "2" in texts(root()!!) }
        click(root()!!, app.getString(R.string.common_done_button))
        idleUntil { result != null }

        assertTrue(result.toString(), result is ShowAddToRegulars.Result.Created)
        assertEquals(Regular(quantity = 2, frequency = Regular.Frequency.FORTNIGHTLY), product("Semi Skimmed Milk 4 Pints").regular)
        idleUntil { root() == null }
        assertEquals(null, root())
    }

    /**
     * The backend is stopped before Done, so the save request cannot reach a server. The sheet
     * stays open with the generic error, and the result callback is never called.
     */
    @Test
    fun aFailedAddShowsItsErrorAndKeepsTheSheet() {
        val activity = signedIn()
        var result: ShowAddToRegulars.Result? = null
        ShowAddToRegularsImpl().showFromActivity(activity, null, analytics, product("Semi Skimmed Milk 4 Pints")) { result = it }
        val root = { sheet(activity.supportFragmentManager, "AddToRegularsFragment") }
        idleUntil { root()?.let { app.getString(R.string.common_done_button) in texts(it) } == true }

        backend.stop()
        click(root()!!, app.getString(R.string.common_done_button))
        val error = app.getString(R.string.au_something_went_wrong_error)
        idleUntil { error in texts(root()!!) }
        assertTrue(texts(root()!!).toString(), error in texts(root()!!))
        // result stays null because the callback only runs when the save succeeds.
        assertEquals(null, result)
    }

    /**
     * Bread starts as a weekly regular of quantity 2. Picking Monthly alone confirms the change,
     * with no Done step, and the stored quantity stays 2.
     */
    @Test
    fun aRegularsFrequencyChangedInItsSheetIsKeptWithItsQuantity() {
        val activity = signedIn()
        val bread = product("Wholemeal Bread")
        assertEquals(Regular(quantity = 2, frequency = Regular.Frequency.WEEKLY), bread.regular)
        // The change frequency opener needs a fragment. The first child of the primary navigation
        // fragment serves as host, and the sheet is then found in that host's child fragment
        // manager.
        val host: Fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first()
        var result: ShowChangeFrequency.Result? = null
        ShowChangeFrequencyImpl().showFromFragment(host, null, analytics, bread) { result = it }
        val root = { sheet(host.childFragmentManager, "ChangeFrequencyFragment") }
        idleUntil { root()?.let { app.getString(R.string.regulars_frequency_monthly) in texts(it) } == true }

        click(root()!!, app.getString(R.string.regulars_frequency_monthly))
        idleUntil { result != null }
        assertTrue(result.toString(), result is ShowChangeFrequency.Result.Confirmed)
        assertEquals(Regular(quantity = 2, frequency = Regular.Frequency.MONTHLY), product("Wholemeal Bread").regular)
    }

    /**
     * Needs no sign-in: the fragment is shown directly on a fresh MainActivity. The test checks
     * the header and two of the statements, then expects the close button, found by its content
     * description, to dismiss the sheet.
     */
    @Test
    fun howRegularsWorkShowsItsStepsAndCloses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        HowRegularsWorkFragment().show(activity.supportFragmentManager, "HowRegularsWork")
        val root = { sheet(activity.supportFragmentManager, "HowRegularsWork") }
        idleUntil { root()?.let { app.getString(R.string.toggle_regulars_tutorial_header) in texts(it) } == true }
        assertTrue(texts(root()!!).containsAll(listOf(app.getString(R.string.toggle_regulars_tutorial_statement1), app.getString(R.string.toggle_regulars_tutorial_statement3))))

        click(root()!!, app.getString(R.string.bottom_sheet_close_button_description))
        idleUntil { root() == null }
        assertEquals(null, root())
    }


    /**
     * The regulars tab's screen over the component's view model, in the theme `RegularsFragment` gives it (the fragment hosts them; no container in the
     * build opens it): the regulars under their header, then the other products; Remove all, confirmed, takes every
     * regular off and the tab shows how regulars work instead.
     */
    @Test
    fun theRegularsTabListsTheRegularsAndRemoveAllTakesThemOffAfterItsConfirmation() {
        val activity = signedIn()
        // The view model is scoped to the activity, and the mapper comes from the same component
        // as the repository, so the screen sees the signed-in user's regulars.
        val viewModel = ViewModelProvider(activity)[RegularsViewModel::class.java]
        val mapper = (app.singletonComponent as SingletonCImpl).productUiMapperProvider.get()
        val screen = ComposeView(activity).apply { setContent { SaltTheme { RegularsScreen(viewModel, mapper) } } }
        activity.setContentView(screen)
        val removeAll = app.getString(R.string.remove_regular_items_button_text)
        // The product is matched as a substring because a merged node's text can hold more than
        // the bare name.
        idleUntil { removeAll in texts(screen) && texts(screen).any { "Wholemeal Bread" in it } }
        assertTrue(texts(screen).toString(), app.getString(R.string.regular_shelf_title) in texts(screen) && texts(screen).any { "Wholemeal Bread" in it })

        click(screen, removeAll)
        // The confirmation opens as a plain dialog outside any tagged fragment, so it is found
        // through Robolectric's latest dialog, and only while it is showing.
        val dialog = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        idleUntil { dialog()?.let { app.getString(R.string.remove_regular_items_confirmation_dialog_confirm_button_text) in texts(it) } == true }
        click(dialog()!!, app.getString(R.string.remove_regular_items_confirmation_dialog_confirm_button_text))
        val learnMore = app.getString(R.string.toggle_regulars_tutorial_header)
        // Remove all disappearing marks the switch to the empty state, where the how-regulars-work
        // header shows instead.
        idleUntil { removeAll !in texts(screen) }
        assertTrue(texts(screen).toString(), learnMore in texts(screen) && removeAll !in texts(screen))
        // Confirms that every product lost its regular on the server side as well as on screen.
        assertTrue(runBlocking { regulars.getRegulars(100, 0) }.all { it.regular == null })
    }

    /** A product card (ComposableProductCard over the card mapper) shows its quick add button only when its caller allows quick add. */
    @Test
    fun aProductCardShowsQuickAddOnlyWhenItsCallerAllowsIt() {
        val activity = signedIn()
        val mapper = (app.singletonComponent as SingletonCImpl).productUiMapperProvider.get()
        val quickAdd = app.getString(R.string.common_component_btnAdd_accessibilityDescription)
        // The same product is mapped twice, once with quick add allowed (the mapper's third
        // argument) and once without. Each pass replaces the activity's content with a fresh card.
        listOf(true, false).forEach { allowed ->
            val model = mapper.map(product("Wholemeal Bread"), ProductAlternativesViewState.NOT_DISPLAYING_ALTERNATIVES, allowed, null, null, null, null, false, null, null, false, false, false)
            val card = ComposeView(activity).apply { setContent { SaltTheme { ComposableProductCard(uiModel = model, index = 0) } } }
            activity.setContentView(card)
            // The texts are joined before matching because the name can be part of a longer merged
            // string.
            idleUntil { "Wholemeal Bread" in texts(card).joinToString() }
            assertEquals(texts(card).toString(), allowed, quickAdd in texts(card))
        }
    }

    /** The stand-in's rules as the app's regulars repository meets them. */
    @Test
    fun aProductIsARegularOnceAndOnlyARegularCanBeChangedOrRemoved() {
        signedIn()
        val bread = product("Wholemeal Bread")
        val milk = product("Semi Skimmed Milk 4 Pints")
        // Runs one suspend repository call. It returns null on success and the HTTP status code
        // when the failure is an HttpResponseException or a retrofit HttpException. Any other
        // exception is returned as itself, so a mismatch shows up in the assertion message.
        fun status(call: suspend () -> Unit) = runCatching { runBlocking { call() } }.exceptionOrNull().let { (it as? HttpResponseException)?.response?.code() ?: (it as? HttpException)?.code() ?: it }

        // Adding bread again conflicts (409) because it is already a regular. Changing or removing
        // milk, which is not a regular, gives 404, and a quantity of 0 is rejected with 400.
        assertEquals(409, status { regulars.addToRegulars(bread, Regular(1, Regular.Frequency.WEEKLY)) })
        assertEquals(404, status { regulars.updateRegular(milk, Regular(1, Regular.Frequency.WEEKLY)) })
        assertEquals(400, status { regulars.addToRegulars(milk, Regular(0, Regular.Frequency.WEEKLY)) })
        assertEquals(404, status { regulars.removeRegular(milk) })

        // A removed regular stays among the products the user buys, after the regulars.
        assertEquals(null, status { regulars.addToRegulars(milk, Regular(3, Regular.Frequency.TWO_MONTHLY)) })
        assertEquals(null, status { regulars.removeRegular(bread) })
        val listing = runBlocking { regulars.getRegulars(100, 0) }
        // Milk, now a regular, lists first. Bread, no longer a regular, follows it and is still
        // listed.
        assertEquals(listOf("Semi Skimmed Milk 4 Pints", "Wholemeal Bread"), listing.take(2).map { it.description })
        assertEquals(listOf(Regular(3, Regular.Frequency.TWO_MONTHLY), null), listing.take(2).map { it.regular })

        // Removing all regulars succeeds, and afterwards no listed product keeps a regular.
        assertEquals(null, status { regulars.deleteAllRegulars() })
        assertTrue(runBlocking { regulars.getRegulars(100, 0) }.all { it.regular == null })
    }
}
