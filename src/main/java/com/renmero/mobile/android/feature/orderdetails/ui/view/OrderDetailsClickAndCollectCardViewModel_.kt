/*
 * Describes one click-and-collect card for an Epoxy list: builder-style setters record the card's
 * title, subtitle, address, alert text, map address, page view id, QR flag and QR listener, and
 * bind copies them onto an OrderDetailsClickAndCollectCardView. Each setter calls onMutation
 * before writing, so Epoxy can reject changes once the model is in a controller. addTo records the
 * model's state so that handlePreBind and handlePostBind can detect later edits through hashCode.
 * On rebinding, the two-argument bind compares against the previous model and pushes only changed
 * attributes, while equals and hashCode decide whether a rebind happens at all.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.view

import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData
import com.renmero.mobile.android.feature.orderdetails.R
import com.renmero.mobile.android.feature.orderdetails.ui.ButtonClickListener
import java.util.UUID

open class OrderDetailsClickAndCollectCardViewModel_ : EpoxyModel<OrderDetailsClickAndCollectCardView>(),
    GeneratedModel<OrderDetailsClickAndCollectCardView>,
    OrderDetailsClickAndCollectCardViewModelBuilder {

    /**
     * Model state read by bind, equals, hashCode and toString; text-like values are held in
     * StringAttributeData so they resolve against the view's context only at bind time.
     */
    var showCodeQR_Boolean: Boolean = false
    var mapAddress_MapAddress: OrderDetailsClickAndCollectCardView.Model.MapAddress? = null
    var pageViewId_UUID: UUID? = null
    var subTitle_StringAttributeData: StringAttributeData = StringAttributeData()
    var addressText_StringAttributeData: StringAttributeData = StringAttributeData()
    var alertText_StringAttributeData: StringAttributeData = StringAttributeData()
    var onQrClickListener_OnClickListener: View.OnClickListener? = null
    var title_StringAttributeData: StringAttributeData = StringAttributeData()

    /**
     * Sets a fixed id, so every model built through this call shares the same id, and a controller
     * holding two of them cannot tell them apart.
     */
    fun idClickAndCollect(): OrderDetailsClickAndCollectCardViewModel_ {
        super.id("clickAndCollect")
        return this
    }

    fun showCodeQr(showCodeQR: Boolean): OrderDetailsClickAndCollectCardViewModel_ {
        onMutation()
        this.showCodeQR_Boolean = showCodeQR
        return this
    }

    fun mapAddress(mapAddress: OrderDetailsClickAndCollectCardView.Model.MapAddress?): OrderDetailsClickAndCollectCardViewModel_ {
        onMutation()
        this.mapAddress_MapAddress = mapAddress
        return this
    }

    fun pageViewId(pageViewId: UUID?): OrderDetailsClickAndCollectCardViewModel_ {
        onMutation()
        this.pageViewId_UUID = pageViewId
        return this
    }

    /**
     * A null value is stored as it is; bind later resolves it with toString(context), and a null
     * result reaches the view as a null title or description, or as a hidden banner.
     */
    fun subTitle(subTitle: CharSequence?): OrderDetailsClickAndCollectCardViewModel_ {
        onMutation()
        subTitle_StringAttributeData.setValue(subTitle)
        return this
    }

    fun addressText(addressText: String?): OrderDetailsClickAndCollectCardViewModel_ {
        onMutation()
        addressText_StringAttributeData.setValue(addressText)
        return this
    }

    fun alertText(alertText: String?): OrderDetailsClickAndCollectCardViewModel_ {
        onMutation()
        alertText_StringAttributeData.setValue(alertText)
        return this
    }

    /**
     * The listener is kept as a plain View.OnClickListener; equals and hashCode see only whether
     * it is set, not which instance it is.
     */
    fun onQrClickListener(
        onQrClickListener: ButtonClickListener?,
    ): OrderDetailsClickAndCollectCardViewModel_ {
        onMutation()
        this.onQrClickListener_OnClickListener = onQrClickListener
        return this
    }


    fun title(title: CharSequence?): OrderDetailsClickAndCollectCardViewModel_ {
        onMutation()
        title_StringAttributeData.setValue(title)
        return this
    }

    /**
     * Full bind: it first resets the summary button listener and the left icon to null, then
     * applies every attribute, so nothing from the view's previous model survives except the
     * address text when the new address is null.
     */
    final override fun bind(view: OrderDetailsClickAndCollectCardView) {
        view.setDescription(subTitle_StringAttributeData.toString(view.context))
        view.setSummaryButtonClickListener(null)
        view.setLeftIcon(null)

        view.setSummaryButtonVisible(showCodeQR_Boolean)

        view.pageViewId = pageViewId_UUID
        val addressString = addressText_StringAttributeData.toString(view.context)
        with(view.binding) {

            // The address is placed into the OrderDetails_clickAndCollect_addressCase string and
            // parsed as HTML in compact mode; when the address resolves to null, the text view is
            // left unchanged.
            addressString?.let {
                addressTextView.text =
                    HtmlCompat.fromHtml(
                        view.context.getString(
                            R.string.OrderDetails_clickAndCollect_addressCase,
                            it
                        ),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
            }
            // This runs after the null reset above, so the view ends with this model's listener,
            // or with none.
            view.setSummaryButtonClickListener(onQrClickListener_OnClickListener)
            val alertTextString = alertText_StringAttributeData.toString(view.context)
            alertBanner.run {
                // The banner shows for any non-null text, including an empty string, and hides
                // only for null.
                isVisible = alertTextString != null
                setMessage(alertTextString)
            }
        }
        view.setTitle(title_StringAttributeData.toString(view.context))
        view.bindMapAddress(mapAddress_MapAddress)
    }

    /**
     * After the usual add, addWithDebugValidation records the model's state so the pre-bind and
     * post-bind checks can compare hash codes against it.
     */
    final override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Views come from buildView, so no layout id exists, and any path that asks for one fails at
     * once.
     */
    final override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    /**
     * A false result makes Epoxy rebind the view, and a true result skips the rebind, so every
     * attribute that bind uses must be compared here.
     */
    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OrderDetailsClickAndCollectCardViewModel_) return false
        if (!super.equals(other)) return false

        if (showCodeQR_Boolean != other.showCodeQR_Boolean) return false
        if (mapAddress_MapAddress != other.mapAddress_MapAddress) return false
        if (pageViewId_UUID != other.pageViewId_UUID) return false
        if (subTitle_StringAttributeData != other.subTitle_StringAttributeData) return false
        if (addressText_StringAttributeData != other.addressText_StringAttributeData) return false
        if (alertText_StringAttributeData != other.alertText_StringAttributeData) return false
        // Listeners count as equal whenever both are set or both are null, so swapping one
        // non-null listener for another is not a change.
        if ((onQrClickListener_OnClickListener == null) != (other.onQrClickListener_OnClickListener == null)) {
            return false
        }
        if (title_StringAttributeData != other.title_StringAttributeData) return false

        return true
    }

    final override fun hashCode(): Int {
        // 28629151 = 31^5 and 29791 = 31^3
        var result = super.hashCode()
        // The boolean contributes 1 or 0; for example, with super.hashCode() at 0 and showCodeQR
        // true, result is 1 before the map address is mixed in.
        result = 28629151 * result + (if (showCodeQR_Boolean) 1 else 0)
        result = 31 * result + (mapAddress_MapAddress?.hashCode() ?: 0)
        result = 31 * result + (pageViewId_UUID?.hashCode() ?: 0)
        result = 31 * result + subTitle_StringAttributeData.hashCode()
        result = 31 * result + addressText_StringAttributeData.hashCode()
        result = 31 * result + alertText_StringAttributeData.hashCode()
        // This matches equals: only whether the listener is present affects the hash.
        result = 31 * result + (if (onQrClickListener_OnClickListener != null) 1 else 0)
        result = 29791 * result + title_StringAttributeData.hashCode()
        return result
    }

    /**
     * Partial bind, used when the view last showed another model. If that model has a different
     * type, everything is bound; otherwise each attribute is pushed only when it differs from the
     * previous model. Unlike the full bind, this path never resets the left icon.
     */
    final override fun bind(view: OrderDetailsClickAndCollectCardView, model: EpoxyModel<*>) {
        if (model !is OrderDetailsClickAndCollectCardViewModel_) {
            bind(view)
            return
        } else {
            val previousModel: OrderDetailsClickAndCollectCardViewModel_ = model
            if (subTitle_StringAttributeData != previousModel.subTitle_StringAttributeData) {
                view.setDescription(subTitle_StringAttributeData.toString(view.context))
            }

            if (showCodeQR_Boolean != previousModel.showCodeQR_Boolean) {
                view.setSummaryButtonVisible(showCodeQR_Boolean)
            }
            if (pageViewId_UUID != previousModel.pageViewId_UUID) {
                view.pageViewId = pageViewId_UUID
            }
            if (addressText_StringAttributeData != previousModel.addressText_StringAttributeData) {
                val addressString = addressText_StringAttributeData.toString(view.context)
                with(view.binding) {

                    addressString?.let {
                        addressTextView.text =
                            HtmlCompat.fromHtml(
                                view.context.getString(
                                    R.string.OrderDetails_clickAndCollect_addressCase,
                                    it
                                ),
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                    }
                }
            }
            // This runs only when the listener goes from set to unset or back; a different
            // non-null listener leaves the old one attached.
            if ((onQrClickListener_OnClickListener == null) != (previousModel.onQrClickListener_OnClickListener == null)) {
                view.setSummaryButtonClickListener(onQrClickListener_OnClickListener)
            }
            if (alertText_StringAttributeData != previousModel.alertText_StringAttributeData) {
                val alertTextString = alertText_StringAttributeData.toString(view.context)
                with(view.binding) {

                    alertBanner.run {
                        isVisible = alertTextString != null
                        setMessage(alertTextString)
                    }
                }
            }
            if (title_StringAttributeData != previousModel.title_StringAttributeData) {
                view.setTitle(title_StringAttributeData.toString(view.context))
            }
            if (mapAddress_MapAddress != previousModel.mapAddress_MapAddress) {
                view.bindMapAddress(mapAddress_MapAddress)
            }

        }
    }

    /**
     * Clears the QR listener so a recycled view does not call into this model's listener.
     */
    final override fun unbind(view: OrderDetailsClickAndCollectCardView) {
        view.setSummaryButtonClickListener(null)
    }

    /**
     * The card always spans the whole row: with a total of 3 spans, this returns 3.
     */
    final override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    final override fun onVisibilityStateChanged(
        visibilityState: Int,
        view: OrderDetailsClickAndCollectCardView
    ) {
    }

    final override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: OrderDetailsClickAndCollectCardView
    ) {
    }

    /**
     * Fails if the model's hashCode no longer matches the value recorded in addTo, catching edits
     * made after the model was added.
     */
    final override fun handlePreBind(
        holder: EpoxyViewHolder,
        view: OrderDetailsClickAndCollectCardView,
        position: Int
    ) {
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.",
            position
        )
    }

    final override fun handlePostBind(view: OrderDetailsClickAndCollectCardView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    final override fun getViewType(): Int {
        return 0
    }

    /**
     * Creates the card in code, sized to the parent's full width and to its own content height.
     */
    final override fun buildView(parent: ViewGroup): OrderDetailsClickAndCollectCardView {
        val view = OrderDetailsClickAndCollectCardView(parent.context)
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    final override fun toString(): String {
        return "OrderDetailsClickAndCollectCardViewModel_{" +
                "showCodeQR_Boolean=" + showCodeQR_Boolean +
                ", mapAddress_MapAddress=" + mapAddress_MapAddress +
                ", pageViewId_UUID=" + pageViewId_UUID +
                ", subTitle_StringAttributeData=" + subTitle_StringAttributeData +
                ", addressText_StringAttributeData=" + addressText_StringAttributeData +
                ", alertText_StringAttributeData=" + alertText_StringAttributeData +
                ", onQrClickListener_OnClickListener=" + onQrClickListener_OnClickListener +
                ", icon_Image=null" +
                ", leftIcon_Image=null" +
                ", title_StringAttributeData=" + title_StringAttributeData +
                "}" + super.toString()
    }
}
