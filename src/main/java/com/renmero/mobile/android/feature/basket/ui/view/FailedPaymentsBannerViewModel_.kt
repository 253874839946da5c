/*
 * Epoxy model that builds and binds `FailedPaymentsBannerView`. It keeps the banner message as
 * `StringAttributeData`, which can be resolved to text against the view's context, and it keeps
 * the click listener as a plain field. Callers chain the builder methods and then add the model to
 * an `EpoxyController`. `bind` copies the fields into the view, while the overload that receives
 * the previous model pushes only the props that differ. Equality and hashing treat the listener
 * only as present or absent, so diffing never depends on listener identity.
 */
package com.renmero.mobile.android.feature.basket.ui.view

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData

class FailedPaymentsBannerViewModel_ :
    EpoxyModel<FailedPaymentsBannerView>(),
    GeneratedModel<FailedPaymentsBannerView>,
    FailedPaymentsBannerViewModelBuilder {

    /**
     * Uses a fixed id, so a list can hold only one such banner without id clashes.
     */
    fun failedPaymentsBanner(): FailedPaymentsBannerViewModel_ {
        id("failed_payments_banner")
        return this
    }
    /**
     * `onMutation()` runs before each field change so Epoxy can catch changes made after the model
     * was added to a controller.
     */
    fun bannerOnClickListener(listener: View.OnClickListener?): FailedPaymentsBannerViewModel_ {
        onMutation()
        bannerOnClickListener = listener
        return this
    }

    fun failedPaymentMessage(failedPaymentMessage: CharSequence?): FailedPaymentsBannerViewModel_ {
        onMutation()
        // The `!!` relies on `failedPaymentMessage` keeping its initial non-null
        // `StringAttributeData`.
        this.failedPaymentMessage!!.setValue(failedPaymentMessage)
        return this
    }

    @JvmField
    var bannerOnClickListener: View.OnClickListener? = null
    @JvmField
    var failedPaymentMessage: StringAttributeData? = StringAttributeData()

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * The view is built in code with width MATCH_PARENT and height WRAP_CONTENT, so no layout
     * resource is involved.
     */
    override fun buildView(parent: ViewGroup): View {
        val context = parent.context
        val view = FailedPaymentsBannerView(context)
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    override fun bind(view: FailedPaymentsBannerView) {
        // The stored attribute data is resolved to a `CharSequence` against the view's context at
        // bind time.
        view.setFailedPaymentMessage(failedPaymentMessage!!.toString(view.context))
        view.setBannerOnClickListener(bannerOnClickListener)
    }

    /**
     * Clears the listener so that a recycled view does not keep a handler from this model.
     */
    override fun unbind(view: FailedPaymentsBannerView) {
        view.setBannerOnClickListener(null)
    }

    /**
     * A model of another type triggers a full bind. Otherwise the message is reset only when it
     * differs. The listener is reset only when it changes between null and non-null, so replacing
     * one non-null listener with another leaves the old one on the view.
     */
    override fun bind(view: FailedPaymentsBannerView, previouslyBoundModel: EpoxyModel<*>) {
        if (previouslyBoundModel !is FailedPaymentsBannerViewModel_) {
            bind(view)
            return
        }
        if (failedPaymentMessage != previouslyBoundModel.failedPaymentMessage) {
            view.setFailedPaymentMessage(failedPaymentMessage!!.toString(view.context))
        }
        if ((bannerOnClickListener == null) != (previouslyBoundModel.bannerOnClickListener == null)) {
            view.setBannerOnClickListener(bannerOnClickListener)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is FailedPaymentsBannerViewModel_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (failedPaymentMessage != other.failedPaymentMessage) {
            return false
        }
        // Listeners are compared only by whether they are present, matching the rebind check
        // above.
        if ((bannerOnClickListener == null) != (other.bannerOnClickListener == null)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // For example, a super hash of 1 and a message hash of 5 give 28629156. With a listener
        // set, the result is 31 * 28629156 + 1. The arithmetic may overflow and wrap.
        var result = super.hashCode() * 28629151
        result = result + if (failedPaymentMessage != null) failedPaymentMessage.hashCode() else 0
        result = 31 * result + if (bannerOnClickListener != null) 1 else 0
        return result
    }

    override fun toString(): String {
        return "FailedPaymentsBannerViewModel_{" +
            "failedPaymentMessage_StringAttributeData=" + failedPaymentMessage +
            ", bannerOnClickListener_OnClickListener=" + bannerOnClickListener +
            "}" + super.toString()
    }

    /**
     * The view is always created in `buildView`, so asking for a layout id throws.
     */
    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    /**
     * Returns the full span count, so the banner fills a whole grid row.
     */
    override fun getSpanSize(spanCount: Int, position: Int, itemCount: Int): Int {
        return spanCount
    }

    /**
     * After binding, this checks that the model's state has not changed since it was added to the
     * controller.
     */
    override fun handlePostBind(view: FailedPaymentsBannerView, stageTag: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", stageTag)
    }

    override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: FailedPaymentsBannerView, stageTag: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", stageTag)
    }

    /**
     * Visibility callbacks are received but ignored.
     */
    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleTop: Int,
        visibleBottom: Int,
        view: FailedPaymentsBannerView
    ) {
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: FailedPaymentsBannerView) {
    }

    override fun getViewType(): Int = 0
}
