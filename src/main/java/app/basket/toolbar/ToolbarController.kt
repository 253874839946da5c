/*
 * Connects an activity's toolbar to the basket view model by inflating the main menu, finding the
 * basket action item and observing basket state and loading with observers that draw onto it.
 * attachToActivity also makes the toolbar search field open search. Both attach methods push true
 * into displayBasketOnToolbar first. toolbarHolder is lateinit, so it must be assigned before any
 * attach method or showEditingBanner runs.
 */
package app.basket.toolbar

import android.app.Activity
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.di.ViewModelFactory
import app.activity.web.BaseActivity
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.PersistentBanner
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.search.entry.view.DummySearchView

class ToolbarController(val displayBasketOnToolbar: io.reactivex.subjects.BehaviorSubject<Boolean>, private val viewModelFactory: ViewModelFactory<BasketViewModel>) {
    lateinit var toolbarHolder: ToolbarHolder
    /**
     * Stays null when the menu has no basket item, and then no view model is fetched or observed.
     */
    private var basketViews: BasketViews? = null
    private lateinit var viewModel: BasketViewModel

    fun attach(activity: AppCompatActivity) {
        displayBasketOnToolbar.onNext(true)

        bindBasket(activity, null)
    }

    fun attachToActivity(activity: BaseActivity) {
        displayBasketOnToolbar.onNext(true)

        bindBasket(activity, null)
        bindSearch(activity)
    }

    internal fun bindBasket(activity: AppCompatActivity, basketAction: BasketAction?) {
        toolbarHolder.toolbar.inflateMenu(R.menu.main)

        val basketMenuItem = toolbarHolder.toolbar.menu.findItem(R.id.action_button_basket)
        basketMenuItem?.let {
            val basketActionButton = it.actionView
            basketActionButton.setOnClickListener(BasketClickListener(basketAction, activity))

            basketViews = BasketViews(it)
        }

        // The local copy allows the null check to smart-cast, which a mutable property does not.
        val basketViews = basketViews

        if (null != basketViews) {
            // Scoped to the activity, the provider returns the same BasketViewModel across rebinds
            // and configuration changes, so its subscriptions are not restarted.
            viewModel = ViewModelProvider(activity, viewModelFactory).get(BasketViewModel::class.java)
            viewModel.loadingState.observe(activity, BasketAnimationObserver(this, activity, basketViews))
            viewModel.basketState.observe(activity, BasketStateObserver(this, basketViews, activity))
        }
    }

    internal fun bindSearch(activity: BaseActivity) {
        val dummySearchView = activity.findViewById<DummySearchView>(R.id.toolbar_search)
        dummySearchView.setOnClickListener(SearchClickListener(activity) {
            // The event id is read at click time, not when the listener is set.
            activity.eventId
        })
    }

    fun showEditingBanner(visible: Boolean, text: String?) {
        toolbarHolder.banner.visibility = when (visible) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        // Non-null text restyles the banner as a warning with the edit icon each time; null leaves
        // message and styling untouched.
        text?.let {
            toolbarHolder.banner.messageText = it
            toolbarHolder.banner.messageType = PersistentBanner.MessageType.WARNING
            toolbarHolder.banner.findViewById<ImageView>(R.id.banner_icon).setImageResource(R.drawable.orders_edit)
            toolbarHolder.banner.setShowIcon(true)
        }
    }

    /**
     * Looks up the layout, price and label views inside the basket item's action view once, for
     * the observers to update.
     */
    internal class BasketViews(basketAction: MenuItem) {
        val basketAction: MenuItem
        val actionLayout: View
        val priceView: TextView
        val labelView: TextView

        init {
            this.basketAction = basketAction

            actionLayout = basketAction.actionView.findViewById(R.id.toolbar_action_layout)
            priceView = basketAction.actionView.findViewById(R.id.toolbar_basket_price)
            labelView = basketAction.actionView.findViewById(R.id.toolbar_basket_label)
        }
    }

    internal class BasketClickListener(private val basketAction: BasketAction?, private val activity: AppCompatActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            // Both attach methods pass null here, so their clicks open MainActivity on the basket
            // destination.
            if (null != basketAction) {
                basketAction.perform()
            } else {
                MainActivity.start(activity, R.id.basket)
            }
        }
    }

    class ToolbarHolder(activity: Activity) {
        val toolbar: Toolbar
        val banner: PersistentBanner

        init {
            toolbar = activity.findViewById(R.id.toolbar)
            banner = activity.findViewById(R.id.editing_order_banner_message)
        }
    }

    internal interface BasketAction {
        fun perform()
    }
}
