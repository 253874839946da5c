/*
 * An Epoxy model for AlternativeProductsCarousel holding three props: the item count, the carousel
 * models and the header close listener. Only the carousel models are required; their presence is
 * tracked by bit 1 of setFlags, and addTo throws when that bit is not set. A full bind pushes
 * every prop to the view, while a diffing bind pushes only props that differ from the previous
 * model. Unbind detaches the listener and clears the carousel. Equality, hashing and diffing treat
 * the listener only as present or absent.
 */
package com.renmero.mobile.android.lib.product.ui.epoxy

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import java.util.BitSet

public open class AlternativeProductsCarouselModel_ : EpoxyModel<AlternativeProductsCarousel>(), GeneratedModel<AlternativeProductsCarousel>, AlternativeProductsCarouselModelBuilder {
  /**
   * Only bit 1, which stands for carouselModels, is set or read in this class.
   */
  private val setFlags: BitSet = BitSet(3)

  private var numberOfItems_Int: Int = 0

  private var carouselModels_List: List<EpoxyModel<*>>? = null

  private var onHeaderClose_OnClickListener: View.OnClickListener? = null

  /**
   * Adding a model without calling setCarouselModels fails here. That guarantees the !! on the
   * list in both bind methods sees a value.
   */
  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
    if (!setFlags.get(1)) {
      throw IllegalStateException("A value is required for carouselModels")
    }
  }

  /**
   * Fails with this message if a setter ran after the model was added to the controller.
   */
  override fun handlePreBind(
    holder: EpoxyViewHolder,
    view: AlternativeProductsCarousel,
    position: Int,
  ) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  override fun handlePostBind(view: AlternativeProductsCarousel, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  /**
   * The view comes from buildView, so there is no layout resource to return.
   */
  override fun getDefaultLayout(): Int {
    throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
  }

  /**
   * The width and height match the MATCH_WIDTH_WRAP_HEIGHT autoLayout declared on the view.
   */
  override fun buildView(parent: ViewGroup): View {
    val context = parent.context
    val view = AlternativeProductsCarousel(context)
    view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    return view
  }

  /**
   * In a grid, the carousel always takes the whole row.
   */
  override fun getSpanSize(
    totalSpanCount: Int,
    position: Int,
    itemCount: Int,
  ): Int = totalSpanCount

  override fun getViewType(): Int = 0

  override fun shouldSaveViewState(): Boolean = true

  /**
   * The item count reaches the coordinator before the models do.
   */
  override fun bind(view: AlternativeProductsCarousel) {
    super.bind(view)
    view.setNumberOfItems(numberOfItems_Int)
    view.setOnHeaderClose(onHeaderClose_OnClickListener)
    view.setCarouselModels(carouselModels_List!!)
  }

  /**
   * When the previous model has a different type, every prop is set. Otherwise each prop is
   * compared and set only if it changed. For the listener, only null versus non-null counts:
   * replacing listener A with a different non-null listener B leaves A on the view.
   */
  override fun bind(view: AlternativeProductsCarousel, previousModel: EpoxyModel<*>) {
    if (previousModel !is AlternativeProductsCarouselModel_) {
      view.setNumberOfItems(numberOfItems_Int)
      view.setOnHeaderClose(onHeaderClose_OnClickListener)
      view.setCarouselModels(carouselModels_List!!)
      return
    }
    if (numberOfItems_Int != previousModel.numberOfItems_Int) {
      view.setNumberOfItems(numberOfItems_Int)
    }
    if ((onHeaderClose_OnClickListener == null) != (previousModel.onHeaderClose_OnClickListener ==
        null)) {
      view.setOnHeaderClose(onHeaderClose_OnClickListener)
    }
    // Lists are compared with equals, so a new list holding equal models does not trigger a
    // rebind.
    if (carouselModels_List != previousModel.carouselModels_List) {
      view.setCarouselModels(carouselModels_List!!)
    }
  }

  /**
   * Resets the listener and clears the coordinator so a recycled view keeps neither.
   */
  override fun unbind(view: AlternativeProductsCarousel) {
    super.unbind(view)
    view.setOnHeaderClose(null)
    view.clear()
  }

  override fun toString(): String =
      "AlternativeProductsCarouselModel_{numberOfItems_Int=" + numberOfItems_Int + ", carouselModels_List=" + carouselModels_List + ", onHeaderClose_OnClickListener=" + onHeaderClose_OnClickListener + "}" + super.toString()

  /**
   * The listener's identity is ignored here; two models differing only in which non-null listener
   * they hold are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AlternativeProductsCarouselModel_) {
      return false
    }
    if (!super.equals(other)) {
      return false
    }
    if (numberOfItems_Int != other.numberOfItems_Int) {
      return false
    }
    if (carouselModels_List != other.carouselModels_List) {
      return false
    }
    if ((onHeaderClose_OnClickListener == null) != (other.onHeaderClose_OnClickListener == null)) {
      return false
    }
    return true
  }

  /**
   * The listener contributes only 1 or 0, in line with equals.
   */
  override fun hashCode(): Int {
    var result = super.hashCode()
    // 31^5, matching the generated hash layout
    result = 28629151 * result + numberOfItems_Int
    result = 31 * result + (carouselModels_List?.hashCode() ?: 0)
    result = 31 * result + (if (onHeaderClose_OnClickListener != null) 1 else 0)
    return result
  }

  override fun onVisibilityStateChanged(
    visibilityState: Int,
    view: AlternativeProductsCarousel,
  ) {
    super.onVisibilityStateChanged(visibilityState, view)
  }

  override fun onVisibilityChanged(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    visibleHeight: Int,
    visibleWidth: Int,
    view: AlternativeProductsCarousel,
  ) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
        view)
  }

  /**
   * Sets the Epoxy id from a string.
   */
  public fun setModelId(modelId: String) {
    super.id(modelId)
  }

  /**
   * This prop is optional and defaults to 0 when never set.
   */
  @JvmName(name = "setNumberOfItems")
  public fun setNumberOfItems(numberOfItems: Int): AlternativeProductsCarouselModel_ {
    this.numberOfItems_Int = numberOfItems
    return this
  }

  /**
   * Marks the required prop as set for addTo. onMutation runs before the field changes, so a
   * change to an already added model is caught.
   */
  @JvmName(name = "setCarouselModels")
  public fun setCarouselModels(carouselModels: List<EpoxyModel<*>>): AlternativeProductsCarouselModel_ {
    setFlags.set(1)
    onMutation()
    this.carouselModels_List = carouselModels
    return this
  }

  @JvmName(name = "setOnHeaderClose")
  public fun setOnHeaderClose(onHeaderClose: View.OnClickListener?): AlternativeProductsCarouselModel_
      {
    // The listener may be null, which bind then passes to the view to remove the click handler.
    onMutation()
    this.onHeaderClose_OnClickListener = onHeaderClose
    return this
  }
}
