/*
 * Holds the state of one NavigationCard for an Epoxy list and applies it to the view. Each builder
 * method calls onMutation before changing a field and returns the model for chaining. After addTo,
 * hooks around binding check that the model was not changed. bind(view) pushes every field into
 * the view, while bind(view, previousModel) compares with the model the view last showed and
 * writes only the parts that differ. equals and hashCode cover the same fields and drive that
 * diffing, with the click listener counted only by whether it is null.
 */
package com.renmero.mobile.android.core.ui.salt.legacy

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData
import com.renmero.mobile.android.core.ui.R
import java.util.BitSet

open class NavigationCardModel_ : EpoxyModel<NavigationCard>(), GeneratedModel<NavigationCard>,
    NavigationCardModelBuilder {

    // Bit 7 marks the margin as explicitly assigned.
    val assignedFlags = BitSet(14)
    /**
     * Shown in the badge; bind passes it to setTitleWithIcon, where null hides the badge.
     */
    var titleWithIcon_Spannable: Spannable? = null
    /**
     * False gives the title a top margin of gapSizeS, and true gives gapSizeM.
     */
    var cardAdditionalTextSpacing_Boolean: Boolean = false
    /**
     * Controls only the banner's visibility; the banner's message, icon and status are bound
     * whatever its value.
     */
    var showAlertBanner_Boolean: Boolean = false
    /**
     * Passed straight to the banner's setIcon; it stays 0 if alertIconBanner is never called.
     */
    var alertIconBanner_Int: Int = 0
    /**
     * A null value leaves the banner's current status unchanged on bind.
     */
    var alertBannerStatus_Status: AlertBanner.Status? = null
    /**
     * A dimension resource id, not pixels, and bind reads it only when bit 7 of assignedFlags is
     * set.
     */
    var margin_Integer: Int? = null
    /**
     * Each StringAttributeData holds text set on the model and is turned into a CharSequence with
     * the view's context during bind.
     */
    val cardDescription_StringAttributeData: StringAttributeData = StringAttributeData(0)
    val cardDescriptionContentDescription_StringAttributeData: StringAttributeData =
        StringAttributeData(0)
    val cardAdditionalText_StringAttributeData: StringAttributeData = StringAttributeData(0)
    val cardAdditionalTextContentDescription_StringAttributeData: StringAttributeData =
        StringAttributeData(0)
    val alertBannerText_StringAttributeData: StringAttributeData = StringAttributeData(0)
    /**
     * Set on the layout's container view; unbind clears it again.
     */
    var clickListener_OnClickListener: View.OnClickListener? = null

    /**
     * super.addTo adds the model to the controller first, and addWithDebugValidation then sets up
     * the checks that handlePreBind and handlePostBind use to spot later changes.
     */
    override fun addTo(epoxyController: EpoxyController) {
        super.addTo(epoxyController)
        addWithDebugValidation(epoxyController)
    }

    /**
     * Runs before bind and throws with this message if the model's state differs from when it was
     * added, which catches setters called after addTo.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: NavigationCard, position: Int) {
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.",
            position
        )
    }

    /**
     * Same check after bind, catching changes made while the view was being bound.
     */
    override fun handlePostBind(objectToBind: NavigationCard, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * Stores the builder as given, typed as Spannable.
     */
    override fun titleWithIcon(titleWithIcon: SpannableStringBuilder?): NavigationCardModel_ {
        // onMutation comes before the assignment so that Epoxy's debug validation can reject a
        // change to a model already added before any field is written.
        onMutation()
        this.titleWithIcon_Spannable = titleWithIcon
        return this
    }

    /**
     * Applied through setAdditionalTextSpacing, which only moves the title's top margin.
     */
    fun cardAdditionalTextSpacing(cardAdditionalTextSpacing: Boolean): NavigationCardModel_ {
        onMutation()
        this.cardAdditionalTextSpacing_Boolean = cardAdditionalTextSpacing
        return this
    }

    /**
     * Only visibility depends on this, so the banner text, icon and status still reach the hidden
     * banner.
     */
    fun showAlertBanner(showAlertBanner: Boolean): NavigationCardModel_ {
        onMutation()
        this.showAlertBanner_Boolean = showAlertBanner
        return this
    }

    fun alertIconBanner(alertIconBanner: Int): NavigationCardModel_ {
        onMutation()
        this.alertIconBanner_Int = alertIconBanner
        return this
    }

    fun alertBannerStatus(alertBannerStatus: AlertBanner.Status?): NavigationCardModel_ {
        onMutation()
        this.alertBannerStatus_Status = alertBannerStatus
        return this
    }

    /**
     * Set a margin around this card.
     */
    fun margin(): NavigationCardModel_ {
        val margin: Int = R.dimen.gapSizeM
        assignedFlags.set(7)
        onMutation()
        margin_Integer = margin
        return this
    }

    /**
     * Null is stored like any other value, and setDescription later hides the subtitle for null or
     * blank text.
     */
    fun cardDescription(description: CharSequence?): NavigationCardModel_ {
        onMutation()
        cardDescription_StringAttributeData.setValue(description)
        return this
    }

    /**
     * Applied in bind to the title view's content description, separately from the additional text
     * itself.
     */
    fun cardAdditionalTextContentDescription(contentDescription: String?): NavigationCardModel_ {
        onMutation()
        cardAdditionalTextContentDescription_StringAttributeData.setValue(
            contentDescription
        )
        return this
    }

    // Sets the banner text to its fixed string resource.
    fun alertBannerText(): NavigationCardModel_ {
        onMutation()
        // The resource id is stored, not the text, and it is resolved with the view's context in
        // bind.
        alertBannerText_StringAttributeData.setValue(2131952386)
        return this
    }

    /**
     * Only whether a listener is set counts in equals and hashCode.
     */
    fun clickListener(clickListener: View.OnClickListener?): NavigationCardModel_ {
        onMutation()
        this.clickListener_OnClickListener = clickListener
        return this
    }

    /**
     * Overridden only to return this type, so calls can keep chaining.
     */
    override fun id(key: CharSequence?): NavigationCardModel_ {
        super.id(key)
        return this
    }

    /**
     * Full bind, used when there is no previous model of this type to diff against. It writes
     * every field, so a recycled view keeps nothing from its last model except the banner status
     * when this model's status is null.
     */
    override fun bind(view: NavigationCard) {
        // Without bit 7 the margin is reset to zero, which clears any margin an earlier model
        // left.
        if (assignedFlags.get(7)) {
            view.setMargin(margin_Integer)
        } else {
            view.setMargin(null)
        }

        val alertBannerText: CharSequence? =
            this@NavigationCardModel_.alertBannerText_StringAttributeData.toString(view.context)
        view.binding.banner.setMessage(alertBannerText)
        view.setTitleWithIcon(titleWithIcon_Spannable)
        view.binding.banner.setIcon(alertIconBanner_Int)
        val additionalTextContentDescription: CharSequence? =
            this@NavigationCardModel_.cardAdditionalTextContentDescription_StringAttributeData.toString(
                view.context
            )
        // Set directly on the title view. setAdditionalText below does not change it, but it does
        // replace that view's accessibility delegate.
        view.binding.title.contentDescription = additionalTextContentDescription
        val cardDescription: CharSequence? =
            this@NavigationCardModel_.cardDescription_StringAttributeData.toString(view.context)
        view.setDescription(cardDescription)
        val cardDescriptionContentDescription: CharSequence? =
            this@NavigationCardModel_.cardDescriptionContentDescription_StringAttributeData.toString(
                view.context
            )
        view.binding.subtitle.contentDescription = cardDescriptionContentDescription
        val alertBannerStatus_Status = alertBannerStatus_Status
        // A null status skips setStatus, so the banner keeps whatever status it had.
        if (alertBannerStatus_Status != null) view.binding.banner.setStatus(alertBannerStatus_Status)
        val cardAdditionalText: CharSequence? =
            this@NavigationCardModel_.cardAdditionalText_StringAttributeData.toString(view.context)
        view.setAdditionalText(cardAdditionalText)
        // The icon and the subtitle text get the same fixed color resource on every bind, whatever
        // the model holds.
        view.binding.icon.setColorFilter(
            ContextCompat.getColor(
                view.context,
                2131099864
            )
        )
        // GONE rather than INVISIBLE, so a hidden banner takes no space.
        view.binding.banner.setVisibility(if (showAlertBanner_Boolean) View.VISIBLE else View.GONE)
        view.setAdditionalTextSpacing(cardAdditionalTextSpacing_Boolean)
        view.binding.container.setOnClickListener(clickListener_OnClickListener)
        view.binding.subtitle.setTextColor(
            ContextCompat.getColor(
                view.context,
                2131099864
            )
        )
    }

    /**
     * Builds the card in code, filling the parent's width and wrapping its content's height.
     */
    override fun buildView(parent: ViewGroup): View {
        val view = NavigationCard(parent.context)
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    /**
     * buildView supplies the view, so there is no layout id to return.
     */
    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    /**
     * Fills the whole row in a grid of any span count, such as 2 of 2 or 3 of 3.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    override fun getViewType(): Int {
        return 0
    }

    /**
     * Diff bind: when the view last showed another NavigationCardModel_, only the fields that
     * differ are written to the view.
     */
    override fun bind(
        view: NavigationCard,
        previousModel: EpoxyModel<*>
    ) {
        // A model of another type gives nothing to diff against, so the full bind runs.
        if (previousModel !is NavigationCardModel_) {
            bind(view)
            return
        }
        val that: NavigationCardModel_ = previousModel as NavigationCardModel_
        // Margin cases: if only this model has bit 7, its margin is applied; if both have it with
        // different ids, the new one is applied; if only the previous model had it,
        // setMargin(null) resets it to zero; if neither has it, nothing changes.
        if (assignedFlags.get(7)) {
            if (!that.assignedFlags.get(7)) {
                view.setMargin(margin_Integer)
            } else if (margin_Integer != that.margin_Integer) {
                view.setMargin(margin_Integer)
            }
        } else if (that.assignedFlags.get(7)) {
            view.setMargin(null)
        }
        // StringAttributeData is compared by equals, so text is resolved and set only when the
        // stored value differs.
        if (alertBannerText_StringAttributeData != that.alertBannerText_StringAttributeData) {
            val alertBannerText: CharSequence? =
                this@NavigationCardModel_.alertBannerText_StringAttributeData.toString(view.context)
            view.binding.banner.setMessage(alertBannerText)
        }
        if (titleWithIcon_Spannable != that.titleWithIcon_Spannable) {
            view.setTitleWithIcon(titleWithIcon_Spannable)
        }
        if (alertIconBanner_Int != that.alertIconBanner_Int) {
            view.binding.banner.setIcon(alertIconBanner_Int)
        }
        if (cardAdditionalTextContentDescription_StringAttributeData != that.cardAdditionalTextContentDescription_StringAttributeData) {
            val cardAdditionalTextContentDescription: CharSequence? =
                this@NavigationCardModel_.cardAdditionalTextContentDescription_StringAttributeData.toString(
                    view.context
                )
            view.binding.title.contentDescription = cardAdditionalTextContentDescription
        }
        if (cardDescription_StringAttributeData != that.cardDescription_StringAttributeData) {
            val cardDescription: CharSequence? =
                this@NavigationCardModel_.cardDescription_StringAttributeData.toString(view.context)
            view.setDescription(cardDescription)
        }
        if (cardDescriptionContentDescription_StringAttributeData != that.cardDescriptionContentDescription_StringAttributeData) {
            val cardDescriptionContentDescription: CharSequence? =
                this@NavigationCardModel_.cardDescriptionContentDescription_StringAttributeData.toString(
                    view.context
                )
            view.binding.subtitle.contentDescription = cardDescriptionContentDescription
        }
        // A change to null enters this branch but skips setStatus, so the previous status stays on
        // the banner.
        if (alertBannerStatus_Status != that.alertBannerStatus_Status) {
            val alertBannerStatus_Status = alertBannerStatus_Status
            if (alertBannerStatus_Status != null) view.binding.banner.setStatus(
                alertBannerStatus_Status
            )
        }
        if (cardAdditionalText_StringAttributeData != that.cardAdditionalText_StringAttributeData) {
            val cardAdditionalText: CharSequence? =
                this@NavigationCardModel_.cardAdditionalText_StringAttributeData.toString(view.context)
            view.setAdditionalText(cardAdditionalText)
        }
        if (showAlertBanner_Boolean != that.showAlertBanner_Boolean) {
            view.binding.banner.setVisibility(if (showAlertBanner_Boolean) View.VISIBLE else View.GONE)
        }
        if (cardAdditionalTextSpacing_Boolean != that.cardAdditionalTextSpacing_Boolean) {
            view.setAdditionalTextSpacing(cardAdditionalTextSpacing_Boolean)
        }
        // Matches equals, which counts the listener only by nullness, so the container's listener
        // is rewritten only when one side is null and the other is not.
        if (clickListener_OnClickListener != null != (that.clickListener_OnClickListener != null)) {
            view.binding.container.setOnClickListener(clickListener_OnClickListener)
        }
    }

    /**
     * Clears the container's listener so a recycled view no longer calls this model's listener.
     */
    override fun unbind(view: NavigationCard) {
        super.unbind(view)
        view.binding.container.setOnClickListener(null)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: NavigationCard) {
        super.onVisibilityStateChanged(visibilityState, view)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: NavigationCard
    ) {
        super.onVisibilityChanged(
            percentVisibleHeight,
            percentVisibleWidth,
            visibleHeight,
            visibleWidth,
            view
        )
    }

    /**
     * Compares the base EpoxyModel state and then each field that bind writes. assignedFlags is
     * not compared, but margin() sets margin_Integer together with bit 7, so comparing
     * margin_Integer tells apart models with and without a margin set that way.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is NavigationCardModel_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        // Each condition is true when exactly one side is null, or when both are non-null and
        // unequal.
        if (if (titleWithIcon_Spannable != null) titleWithIcon_Spannable != other.titleWithIcon_Spannable else other.titleWithIcon_Spannable != null) {
            return false
        }
        if (cardAdditionalTextSpacing_Boolean != other.cardAdditionalTextSpacing_Boolean) {
            return false
        }
        if (showAlertBanner_Boolean != other.showAlertBanner_Boolean) {
            return false
        }
        if (alertIconBanner_Int != other.alertIconBanner_Int) {
            return false
        }
        if (if (alertBannerStatus_Status != null) alertBannerStatus_Status != other.alertBannerStatus_Status else other.alertBannerStatus_Status != null) {
            return false
        }
        if (if (margin_Integer != null) margin_Integer != other.margin_Integer else other.margin_Integer != null) {
            return false
        }
        if (if (cardDescription_StringAttributeData != null) cardDescription_StringAttributeData != other.cardDescription_StringAttributeData else other.cardDescription_StringAttributeData != null) {
            return false
        }
        if (if (cardDescriptionContentDescription_StringAttributeData != null) cardDescriptionContentDescription_StringAttributeData != other.cardDescriptionContentDescription_StringAttributeData else other.cardDescriptionContentDescription_StringAttributeData != null) {
            return false
        }
        if (if (cardAdditionalText_StringAttributeData != null) cardAdditionalText_StringAttributeData != other.cardAdditionalText_StringAttributeData else other.cardAdditionalText_StringAttributeData != null) {
            return false
        }
        if (if (cardAdditionalTextContentDescription_StringAttributeData != null) cardAdditionalTextContentDescription_StringAttributeData != other.cardAdditionalTextContentDescription_StringAttributeData else other.cardAdditionalTextContentDescription_StringAttributeData != null) {
            return false
        }
        if (if (alertBannerText_StringAttributeData != null) alertBannerText_StringAttributeData != other.alertBannerText_StringAttributeData else other.alertBannerText_StringAttributeData != null) {
            return false
        }
        // Two models with different non-null listeners still count as equal here.
        return (clickListener_OnClickListener == null) == (other.clickListener_OnClickListener == null)
    }

    /**
     * Combines the same fields as equals, in the same order, so equal models get equal hashes; the
     * listener adds only 1 or 0 for the same reason.
     */
    override fun hashCode(): Int {
        var result: Int = super.hashCode()
        result =
            28629151 * result + (if (titleWithIcon_Spannable != null) titleWithIcon_Spannable.hashCode() else 0)
        result = 29791 * result + if (cardAdditionalTextSpacing_Boolean) 1 else 0
        result = 31 * result + if (showAlertBanner_Boolean) 1 else 0
        result = 31 * result + alertIconBanner_Int
        result =
            31 * result + if (alertBannerStatus_Status != null) alertBannerStatus_Status.hashCode() else 0
        result =
            31 * result + if (margin_Integer != null) margin_Integer.hashCode() else 0
        result =
            31 * result + if (cardDescription_StringAttributeData != null) cardDescription_StringAttributeData.hashCode() else 0
        result =
            31 * result + if (cardDescriptionContentDescription_StringAttributeData != null) cardDescriptionContentDescription_StringAttributeData.hashCode() else 0
        result =
            31 * result + if (cardAdditionalText_StringAttributeData != null) cardAdditionalText_StringAttributeData.hashCode() else 0
        result =
            31 * result + if (cardAdditionalTextContentDescription_StringAttributeData != null) cardAdditionalTextContentDescription_StringAttributeData.hashCode() else 0
        result =
            31 * result + if (alertBannerText_StringAttributeData != null) alertBannerText_StringAttributeData.hashCode() else 0
        result =
            31 * result + if (clickListener_OnClickListener != null) 1 else 0
        return result
    }

    /**
     * Lists the field values, for use in debugging output.
     */
    override fun toString(): String {
        return ("NavigationCardModel_{"
                + "titleWithIcon_Spannable=" + titleWithIcon_Spannable
                + ", cardDescriptionColor_Integer=null"
                + ", cardDescriptionColorChevron_Integer=null"
                + ", cardAdditionalTextSpacing_Boolean=" + cardAdditionalTextSpacing_Boolean
                + ", showAlertBanner_Boolean=" + showAlertBanner_Boolean
                + ", alertIconBanner_Int=" + alertIconBanner_Int
                + ", alertBannerStatus_Status=" + alertBannerStatus_Status
                + ", margin_Integer=" + margin_Integer
                + ", cardDescription_StringAttributeData=" + cardDescription_StringAttributeData
                + ", cardDescriptionContentDescription_StringAttributeData=" + cardDescriptionContentDescription_StringAttributeData
                + ", cardAdditionalText_StringAttributeData=" + cardAdditionalText_StringAttributeData
                + ", cardAdditionalTextContentDescription_StringAttributeData=" + cardAdditionalTextContentDescription_StringAttributeData
                + ", alertBannerText_StringAttributeData=" + alertBannerText_StringAttributeData
                + ", clickListener_OnClickListener=" + clickListener_OnClickListener
                + "}"
                + super.toString())
    }
}
