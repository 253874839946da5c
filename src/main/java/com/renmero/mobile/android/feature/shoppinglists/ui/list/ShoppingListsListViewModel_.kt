/*
 * Builds and binds one shopping list card for an Epoxy controller. Chained setters store four
 * texts, a product image list, an offers flag, an impression, four click callbacks and a
 * visibility listener, and each setter calls onMutation(). The text and image setters mark bits 2
 * to 6 of setAttributes, and f throws when any of those bits is missing. bind pushes every value
 * into the view, j updates only what changed since a previous model of this class, and unbind
 * clears the four click listeners. onVisibilityStateChanged forwards state changes to the listener
 * when one is set.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.list

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.airbnb.epoxy.StringAttributeData
import com.renmero.mobile.android.feature.quickadd.ui.compose.CloseCallback
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import java.util.BitSet

/** Generated model for [ShoppingListsListView]. */
open class ShoppingListsListViewModel_ : EpoxyModel<ShoppingListsListView>(),
        GeneratedModel<ShoppingListsListView>, ShoppingListsListViewModelBuilder {

    /**
     * Compared in equals, hashCode and j, but never written to the view by bind or j.
     */
    var impression: PageComponentEvent.PageComponent? = null

    /**
     * Not required, so bind passes false to setOffersAndSeparatorVisible unless
     * offersVisible(true) was called.
     */
    var offersVisible: Boolean = false

    /**
     * Bits 2 to 6 mark productImages, name, total, items and offers as set, and f checks all five.
     */
    val setAttributes = BitSet(11)

    /**
     * Compared with != in equals and j, so a new list with equal elements counts as unchanged and
     * setProductImages is not called again.
     */
    var productImages: List<*>? = null

    val name = StringAttributeData()

    val total = StringAttributeData()

    val items = StringAttributeData()

    val offers = StringAttributeData()

    /**
     * The four click callbacks are compared only by whether they are null, in equals, hashCode and
     * j.
     */
    var onHeaderClick: Function0<Unit>? = null

    var onSecondaryClick: Function0<Unit>? = null

    var onFooterClick: Function0<Unit>? = null

    var onPrimaryClick: Function0<Unit>? = null

    /**
     * Used only by onVisibilityStateChanged; equals and hashCode count only whether it is set, and
     * j ignores it.
     */
    var visibilityListener: OnModelVisibilityStateChangedListener<ShoppingListsListViewModel_, ShoppingListsListView>? = null

    /**
     * Writes every attribute whatever the view showed before; j falls back to this when the
     * previous model is another class.
     */
    final override fun bind(
        view: ShoppingListsListView
    ): Unit {
        view.setOffersAndSeparatorVisible(
            offersVisible
        )
        view.binding.offersText.text =
            offers.toString(view.context)
        view.setProductImages(
            productImages
        )
        view.binding.totalText.text =
            total.toString(view.context)
        // Each callback is copied to a local and wrapped in a ClickHandler with its own number, 1
        // to 4, for header, primary, secondary and footer.
        val localOnPrimaryClick = onPrimaryClick
        view.binding.primaryAction.setOnActionClickListener(
            ClickHandler(localOnPrimaryClick, 2)
        )
        val localHeaderClick = onHeaderClick
        view.binding.header.setOnClickListener(
            ClickHandler(localHeaderClick, 1)
        )
        view.binding.nameText.text =
            name.toString(view.context)
        val localOnSecondaryClick = onSecondaryClick
        view.binding.secondaryAction.setOnActionClickListener(
            ClickHandler(localOnSecondaryClick, 3)
        )
        val localFooterClick = onFooterClick
        view.binding.footer.setOnClickListener(
            ClickHandler(localFooterClick, 4)
        )
        view.binding.itemsText.text =
            items.toString(view.context)
    }

    fun withId(sequence: CharSequence?): ShoppingListsListViewModel_ {
        super.id(sequence)
        return this
    }

    fun impression(impression: PageComponentEvent.PageComponent?): ShoppingListsListViewModel_ {
        onMutation()

        this.impression = impression

        return this
    }

    /**
     * Like total and offers, this marks its bit before the null check, so a null argument throws
     * IllegalArgumentException after bit 5 is already set.
     */
    fun items(text: String?): ShoppingListsListViewModel_ {
        onMutation()

        setAttributes.set(5)

        if (text == null) {
            throw IllegalArgumentException("items cannot be null")
        }

        items.setValue(text)

        return this
    }

    /**
     * Bit 3 is set before the null check, so a null name throws but still counts as given in f.
     */
    fun name(sequence: CharSequence?): ShoppingListsListViewModel_ {
        onMutation()

        setAttributes.set(3)

        if (sequence == null) {
            throw IllegalArgumentException("name cannot be null")
        }

        name.setValue(sequence)

        return this
    }

    /**
     * Bit 6 is checked first in f, so a model that lacks offers fails there before any other
     * attribute.
     */
    fun offers(text: String?): ShoppingListsListViewModel_ {
        onMutation()

        setAttributes.set(6)

        if (text == null) {
            throw IllegalArgumentException("offers cannot be null")
        }

        offers.setValue(text)

        return this
    }

    fun offersVisible(offersVisible: Boolean): ShoppingListsListViewModel_ {
        onMutation()

        this.offersVisible = offersVisible

        return this
    }

    /**
     * Stores the callback as onPrimaryClick, which bind attaches to primaryAction.
     */
    fun primaryAction(onPrimaryClick: CloseCallback?): ShoppingListsListViewModel_ {
        onMutation()

        this.onPrimaryClick = onPrimaryClick

        return this
    }

    fun headerClick(onHeaderClick: Callback2?): ShoppingListsListViewModel_ {
        onMutation()

        this.onHeaderClick = onHeaderClick

        return this
    }

    fun footerClick(onFooterClick: Callback2?):
            ShoppingListsListViewModel_ {
        onMutation()

        this.onFooterClick = onFooterClick

        return this
    }

    fun secondaryClick(onSecondaryClick: Callback2?):
            ShoppingListsListViewModel_ {
        onMutation()

        this.onSecondaryClick = onSecondaryClick

        return this
    }

    /**
     * Stored for onVisibilityStateChanged; changing it does not rebind the view.
     */
    fun visibilityListener(visibilityListener: VisibilityCallback?):
            ShoppingListsListViewModel_ {
        onMutation()

        this.visibilityListener = visibilityListener

        return this
    }

    /**
     * There is no null check here. A null list still marks bit 2, so it passes the required check
     * in f, and it reaches setProductImages as null. This setter marks the bit before calling onMutation(),
     * unlike the others.
     */
    fun productImages(productImages: ArrayList<*>?): ShoppingListsListViewModel_ {
        this.setAttributes.set(2)
        onMutation()
        this.productImages = productImages
        return this
    }

    /**
     * Bit 4 marks total as given even when the null check then throws.
     */
    fun total(text: String?): ShoppingListsListViewModel_ {
        onMutation()

        setAttributes.set(4)

        if (text == null) {
            throw IllegalArgumentException("total cannot be null")
        }

        total.setValue(text)

        return this
    }

    /**
     * Checks the required bits in the order offers, productImages, total, name, items, so the
     * first missing one in that order names the exception. Example: a model with only name and
     * items set fails on offers.
     */
    final override fun f(
        controller: EpoxyController
    ) {
        super.addTo(controller)
        addWithDebugValidation(controller)

        if (!setAttributes.get(6)) {
            throw IllegalStateException("A value is required for offers")
        }
        if (!setAttributes.get(2)) {
            throw IllegalStateException("A value is required for productImages")
        }
        if (!setAttributes.get(4)) {
            throw IllegalStateException("A value is required for total")
        }
        if (!setAttributes.get(3)) {
            throw IllegalStateException("A value is required for name")
        }
        if (!setAttributes.get(5)) {
            throw IllegalStateException("A value is required for items")
        }
    }

    /**
     * Compares against the previous model field by field and touches only the views whose data
     * changed. A callback triggers a new ClickHandler only when it switches between null and set.
     * Example: the old total is set to one string and the new total to another, so totalText is
     * rewritten, but two different non-null footer lambdas keep the old footer handler.
     */
    final override fun j(
        model: EpoxyModel<*>,
        view: ShoppingListsListView
    ): Unit {
        if (model !is ShoppingListsListViewModel_) {
            bind(view)
            return
        }

        val previousModel = model as
                ShoppingListsListViewModel_
        if (this.offersVisible != previousModel.offersVisible) {
            view.setOffersAndSeparatorVisible(
                offersVisible
            )
        }
        if (offers != previousModel.offers) {
            view.binding.offersText.text =
                offers.toString(view.context)
        }
        if (this.productImages != previousModel.productImages) {
            view.setProductImages(
                productImages
            )
        }
        if (total != previousModel.total) {
            view.binding.totalText.text =
                total.toString(view.context)
        }
        if ((
                    this.onPrimaryClick == null
                    ) !=
            (previousModel.onPrimaryClick == null)
        ) {
            val localOnPrimaryClick = onPrimaryClick
            view.binding.primaryAction.setOnActionClickListener(
                ClickHandler(localOnPrimaryClick, 2)
            )
        }
        if ((
                    this.onHeaderClick == null
                    ) !=
            (previousModel.onHeaderClick == null)
        ) {
            val localHeaderClick = onHeaderClick
            view.binding.header.setOnClickListener(
                ClickHandler(localHeaderClick, 1)
            )
        }
        if (name != previousModel.name) {
            view.binding.nameText.text =
                name.toString(view.context)
        }
        if (this.impression != previousModel.impression) {
            // The view takes no action when the impression changes.
        }
        if ((
                    this.onSecondaryClick == null
                    ) !=
            (previousModel.onSecondaryClick == null)
        ) {
            val localOnSecondaryClick = onSecondaryClick
            view.binding.secondaryAction.setOnActionClickListener(
                ClickHandler(localOnSecondaryClick, 3)
            )
        }
        if ((
                    this.onFooterClick == null
                    ) !=
            (previousModel.onFooterClick == null)
        ) {
            val localFooterClick = onFooterClick
            view.binding.footer.setOnClickListener(
                ClickHandler(localFooterClick, 4)
            )
        }
        if (items != previousModel.items) {
            view.binding.itemsText.text =
                items.toString(view.context)
        }
    }

    /**
     * Detaches only the four click listeners; texts, images and the offers flag stay on the view
     * until the next bind.
     */
    final override fun unbind(view: ShoppingListsListView): Unit {
        view.binding.header.setOnClickListener(
            ClickHandler(null, 1)
        )
        view.binding.secondaryAction.setOnActionClickListener(
            ClickHandler(null, 3)
        )
        view.binding.footer.setOnClickListener(
            ClickHandler(null, 4)
        )
        view.binding.primaryAction.setOnActionClickListener(
            ClickHandler(null, 2)
        )
    }

    /**
     * Checks the base class first, then compares the listener and callbacks by null state only and
     * all other attributes by value.
     */
    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is ShoppingListsListViewModel_) {
            return false
        }

        if (!super.equals(other)) {
            return false
        }

        if ((
                    visibilityListener == null
                    ) !=
            (other.visibilityListener == null)
        ) {
            return false
        }
        if (impression != other.impression) {
            return false
        }
        if (offersVisible !=
            other.offersVisible
        ) {
            return false
        }
        if (
            productImages !=
            other.productImages
        ) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (total != other.total) {
            return false
        }
        if (items != other.items) {
            return false
        }
        if (offers != other.offers) {
            return false
        }
        if ((
                    onHeaderClick == null
                    ) !=
            (other.onHeaderClick == null)
        ) {
            return false
        }
        if ((
                    onSecondaryClick == null
                    ) !=
            (other.onSecondaryClick == null)
        ) {
            return false
        }
        if ((
                    onFooterClick == null
                    ) !=
            (other.onFooterClick == null)
        ) {
            return false
        }
        if ((
                    onPrimaryClick == null
                    ) !=
            (other.onPrimaryClick == null)
        ) {
            return false
        }

        return true
    }

    /**
     * Folds fields in the same order as equals; impression enters with a factor of 961 rather than
     * 31, and the listener and callbacks add 0 or 1, so equal models hash alike.
     */
    final override fun hashCode(): Int {
        var result = super.hashCode() * 961
        result = 31 * result + (if ((visibilityListener == null)) 0 else 1)
        result = 961 * result + (impression?.hashCode() ?: 0)
        result = 31 * result + (if (offersVisible) 1 else 0)
        result = 31 * result +
                (productImages?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + offers.hashCode()
        result = 31 * result + (if ((onHeaderClick == null)) 0 else 1)
        result = 31 * result + (if ((onSecondaryClick == null)) 0 else 1)
        result = 31 * result + (if ((onFooterClick == null)) 0 else 1)
        result = 31 * result + (if ((onPrimaryClick == null)) 0 else 1)
        return result
    }

    /**
     * Lists the data attributes but none of the callbacks or the listener.
     */
    final override fun toString(): String {
        return "ShoppingListsListViewModel_{" +
                "impression_PageComponent=" + impression +
                ", offersVisible_Boolean=" + offersVisible +
                ", productImages_List=" + productImages +
                ", name_StringAttributeData=" + name +
                ", total_StringAttributeData=" + total +
                ", items_StringAttributeData=" + items +
                ", offers_StringAttributeData=" + offers +
                "}" +
                super.toString()
    }

    final override fun onVisibilityChanged(
        x: Float,
        y: Float,
        width: Int,
        height: Int,
        view: ShoppingListsListView
    ): Unit {
    }

    /**
     * Passes the state, this model and the view to visibilityListener; nothing happens when it is
     * null.
     */
    final override fun onVisibilityStateChanged(
        visibilityState: Int,
        view: ShoppingListsListView
    ): Unit {
        visibilityListener?.a(visibilityState, this, view)
    }

    /**
     * Passes visibilityState and a message about changes during bind to
     * validateStateHasNotChangedSinceAdded.
     */
    final override fun c(
        visibilityState: Int,
        view: ShoppingListsListView
    ): Unit {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", visibilityState)
    }

    /**
     * Same check as c, with a message about changes made between adding and binding.
     */
    final override fun d(
        visibilityState: Int,
        view: ShoppingListsListView
    ): Unit {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", visibilityState)
    }

    /**
     * Creates the card in code at full width and wrapped height, so getDefaultLayout throws
     * instead of returning a layout.
     */
    final override fun buildView(parent: ViewGroup): View {
        val view = ShoppingListsListView(parent.context)
        view.layoutParams =
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        return view
    }

    final override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created " +
                "programmatically.")
    }

    final override fun getViewType(): Int {
        return 0
    }

    /**
     * Returns the whole span count, so the card takes a full row.
     */
    final override fun getSpanSize(width: Int, position: Int, itemCount: Int): Int {
        return width
    }
}
