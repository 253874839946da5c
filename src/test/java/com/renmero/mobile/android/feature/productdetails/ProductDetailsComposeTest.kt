package com.renmero.mobile.android.feature.productdetails

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import backend.Store
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsComposeActivity
import com.renmero.mobile.android.startBackend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Compose product details (`COMPOSE_BOP` on): a product link opens ProductDetailsComposeActivity over the stand-in's
 * v2 back of pack.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ProductDetailsComposeTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    private val component get() = app.appComponent as AppComponent

    @Test
    fun aProductLinkOpensTheComposeDetailsWhichAddTheProductToTheBasket() = withComposeDetails { backend ->
        val details = open("1001")
        idleUntil("the product's details") { "British semi skimmed milk, pasteurised and homogenised." in texts(details) }
        assertTrue(texts(details).toString(), texts(details).containsAll(listOf("Semi Skimmed Milk 4 Pints", "£1.65")))

        node(details, "counter_add_button")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The basket the stand-in answered
        val basket = { component.singletonCImpl.basketManagerProvider.get().currentBasket?.items.orEmpty().map { it.retailerProductId.value to it.quantity } }
        idleUntil("the product in the basket") { basket().isNotEmpty() }
        assertEquals(listOf("1001" to 1), basket())
    }

    private fun withComposeDetails(job: (backend.BackendServer) -> Unit) {
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (seed.get("features") as JsonObject).addProperty("COMPOSE_BOP", true)
        val backend = startBackend(Store(seed))
        try {
            app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            app.singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()
            job(backend)
        } finally {
            backend.stop()
        }
    }

    /** The screen a product link starts, as the app hands it on. */
    private fun open(id: String): Activity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.singletonComponent.externalUriServiceProvider.get().handleUriWithParams(from, Uri.parse("https://localhost/products/$id/details"), emptyMap())
        val started = shadowOf(from).nextStartedActivity
        assertEquals(ProductDetailsComposeActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(ProductDetailsComposeActivity::class.java, started).setup().get()
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(what, done())
    }

    private fun nodes(activity: Activity): List<SemanticsNode> =
        views(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    private fun views(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun node(activity: Activity, tag: String) = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun texts(activity: Activity) = nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
}
