package app.orderdetails.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.di.AppComponent
import app.prefs.OrderSummaryLinePresenter
import app.products.fop.TotalsFormatter
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.order.ui.orderdetails.OrderDetailsSummaryTableRowView
import javax.inject.Inject

/**
 * The order summary card of the order details screen. Its rows are inflated and filled by
 * OrderDetailsEpoxyController; the card holds the mappers the rows and buttons read and the
 * callbacks the buttons report to.
 */
class OrderDetailsSummaryCard(context: Context) : LinearLayout(context) {

    @Inject
    lateinit var headerMapper: OrderDetailsMapper

    @Inject
    lateinit var taxMapper: TotalsFormatter

    @Inject
    lateinit var orderSummaryLineFormatter: OrderSummaryLinePresenter

    @Inject
    lateinit var orderDetailsSummaryTableRowFactory: OrderDetailsSummaryTableRowView.Factory

    /**
     * The button actions of the card; the order details controller's callbacks implement them.
     */
    interface Callbacks {
        fun onEditOrderClick()
        fun onDownloadReceiptClick()
        fun onCancelOrderClick()
        fun onAddToTrolleyClick()
    }

    private var cardCallbacks: Callbacks? = null

    /**
     * Throws until setCallbacks has been called.
     */
    val callbacks: Callbacks
        get() = requireNotNull(cardCallbacks)

    init {
        orientation = VERTICAL
        ((context.applicationContext as ShoppingApplication).appComponent as AppComponent).inject(this)
    }

    fun setCallbacks(callbacks: Callbacks) {
        cardCallbacks = callbacks
    }

    /**
     * Shows the child with the given id, which the layout keeps hidden until it is set up, and
     * hands it to the binder.
     */
    fun <T : View> setupView(id: Int, binder: (T) -> Unit) {
        val view = findViewById<T>(id)
        view.visibility = View.VISIBLE
        binder(view)
    }
}
