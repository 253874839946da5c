/*
 * Builds and binds the empty-state item of the shopping lists screen for an Epoxy controller.
 * Chained setters record a required name and two optional click callbacks, and each setter calls
 * onMutation() first. When the model is added through f, bit 0 of setAttributes must be set, or an
 * IllegalStateException follows. bind writes every value into the view's binding, j rewrites only
 * what differs from a previous model of this class, and unbind detaches both listeners. equals and
 * hashCode compare the name text, but for each callback they check only whether it is set.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.list

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData
import java.util.BitSet

/** Generated model for [ShoppingListsListViewEmpty]. */
open class ShoppingListsListViewEmptyModel_ : EpoxyModel<ShoppingListsListViewEmpty>(),
        GeneratedModel<ShoppingListsListViewEmpty>,
        ShoppingListsListViewEmptyModelBuilder {

    /**
     * Bit 0 records that name() was called, and f checks that bit.
     */
    val setAttributes = BitSet(3)

    /**
     * Holds the name text, which bind resolves against the view's Context through
     * toString(view.context).
     */
    val name = StringAttributeData()

    var onRetryClick: Function0<Unit>? = null

    var onButtonClick: Function0<Unit>? = null

    /**
     * Each callback is copied into a local before it is wrapped, so each ClickHandler gets the
     * function held at bind time.
     */
    final override fun bind(
        view: ShoppingListsListViewEmpty
    ): Unit {
        val localOnClick = onButtonClick
        view.binding.button.setOnClickListener(
            ClickHandler(localOnClick, 5)
        )
        view.binding.nameText.text =
            name.toString(view.context)
        val localOnRetry = onRetryClick
        view.binding.retryButton.setOnActionClickListener(
            ClickHandler(localOnRetry, 6)
        )
    }

    fun withId(sequence: CharSequence?):
            ShoppingListsListViewEmptyModel_ {
        super.id(sequence)
        return this
    }

    /**
     * The bit is set before the null check, so a null name throws IllegalArgumentException but
     * leaves bit 0 marked.
     */
    fun name(sequence: CharSequence?): ShoppingListsListViewEmptyModel_ {
        onMutation()

        setAttributes.set(0)

        if (sequence == null) {
            throw IllegalArgumentException("name cannot be null")
        }

        name.setValue(sequence)

        return this
    }

    /**
     * Stored as a nullable function; equals, hashCode and j look only at whether it is null.
     */
    fun onButtonClick(onButtonClick: Callback2?):
            ShoppingListsListViewEmptyModel_ {
        onMutation()

        this.onButtonClick = onButtonClick

        return this
    }

    fun onRetryClick(onRetryClick: Callback2?):
            ShoppingListsListViewEmptyModel_ {
        onMutation()

        this.onRetryClick = onRetryClick

        return this
    }

    /**
     * Runs both add calls first, then throws IllegalStateException when name() was never called.
     */
    final override fun f(
        controller: EpoxyController
    ) {
        super.addTo(controller)
        addWithDebugValidation(controller)

        if (!setAttributes.get(0)) {
            throw IllegalStateException("A value is required for name")
        }
    }

    /**
     * If the previous model is another class, this rebinds everything as bind does. If it is this
     * class, the name text is rewritten only when the name data differ, and a listener is
     * reinstalled only when its callback changes between set and null. Example: an old
     * onButtonClick of null and a new one that is set gives the button a new ClickHandler, but two
     * different non-null lambdas leave the old handler in place.
     */
    final override fun j(
        model: EpoxyModel<*>,
        view: ShoppingListsListViewEmpty
    ): Unit {
        if (model !is ShoppingListsListViewEmptyModel_) {
            val localOnClick = onButtonClick
            view.binding.button.setOnClickListener(
                ClickHandler(localOnClick, 5)
            )
            view.binding.nameText.text =
                name.toString(view.context)
            val localOnRetry = onRetryClick
            view.binding.retryButton.setOnActionClickListener(
                ClickHandler(localOnRetry, 6)
            )
            return
        }

        val previousModel = model as
                ShoppingListsListViewEmptyModel_
        if ((
                    this.onButtonClick == null
                    ) !=
            (previousModel.onButtonClick == null)
        ) {
            val localOnClick = onButtonClick
            view.binding.button.setOnClickListener(
                ClickHandler(localOnClick, 5)
            )
        }
        if (name != previousModel.name) {
            view.binding.nameText.text =
                name.toString(view.context)
        }
        if ((
                    this.onRetryClick == null
                    ) !=
            (previousModel.onRetryClick == null)
        ) {
            val localOnRetry = onRetryClick
            view.binding.retryButton.setOnActionClickListener(
                ClickHandler(localOnRetry, 6)
            )
        }
    }

    /**
     * Replaces both listeners with handlers built on null callbacks, so the view no longer holds
     * handlers for this model's functions.
     */
    final override fun unbind(view: ShoppingListsListViewEmpty): Unit {
        view.binding.retryButton.setOnActionClickListener(
            ClickHandler(null, 6)
        )
        view.binding.button.setOnClickListener(
            ClickHandler(null, 5)
        )
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is ShoppingListsListViewEmptyModel_) {
            return false
        }

        if (!super.equals(other)) {
            return false
        }

        if (name != other.name) {
            return false
        }

        if ((
                    onRetryClick == null
                    ) !=
            (other.onRetryClick == null)
        ) {
            return false
        }
        if ((
                    onButtonClick == null
                    ) !=
            (other.onButtonClick == null)
        ) {
            return false
        }

        return true
    }

    /**
     * Mirrors equals: the name hash plus 0 or 1 for each callback, so models that differ only in
     * which non-null lambda they hold hash alike.
     */
    final override fun hashCode(): Int {
        var result = super.hashCode() * 923521
        result = 31 * result + name.hashCode()
        result = 31 * result + (if ((onRetryClick == null)) 0 else 1)
        result = 31 * result + (if ((onButtonClick == null)) 0 else 1)
        return result
    }

    final override fun toString(): String {
        return "ShoppingListsListViewEmptyModel_{" +
                "name_StringAttributeData=" + name +
                "}" +
                super.toString()
    }

    final override fun onVisibilityChanged(
        x: Float,
        y: Float,
        width: Int,
        height: Int,
        view: ShoppingListsListViewEmpty
    ): Unit {
    }

    final override fun onVisibilityStateChanged(
        visibilityState: Int,
        view: ShoppingListsListViewEmpty
    ): Unit {
    }

    /**
     * Passes visibilityState and a message about changes during bind to
     * validateStateHasNotChangedSinceAdded.
     */
    final override fun c(
        visibilityState: Int,
        view: ShoppingListsListViewEmpty
    ): Unit {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", visibilityState)
    }

    /**
     * Same check as c, with a message about changes made between adding and binding.
     */
    final override fun d(
        visibilityState: Int,
        view: ShoppingListsListViewEmpty
    ): Unit {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", visibilityState)
    }

    /**
     * Creates the view in code, full width and wrapped height, so getDefaultLayout throws instead
     * of returning a resource.
     */
    final override fun buildView(parent: ViewGroup): View {
        val view = ShoppingListsListViewEmpty(parent.context)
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
     * Returns the whole span count it is given, so the item fills a full row.
     */
    final override fun getSpanSize(width: Int, position: Int, itemCount: Int): Int {
        return width
    }
}
