/*
 * Describes one AdBannerEpoxyView row for an EpoxyController. Setters store values in fields and
 * record required ones in assignedFlags_, and addTo refuses the model unless both banner data and
 * content description were set. bind copies the stored values onto a view. When a view that last
 * showed another model of this class is rebound, the two-argument bind pushes only the properties
 * that differ. Equality and hashing, which Epoxy uses to detect changed models, compare data
 * fields by value but the callback and click listener only by whether they are null.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.advertising.epoxy

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.renmero.mobile.android.core.common.ui.MarginValues
import com.renmero.mobile.android.lib.advertisement.ui.model.BannerImageData
import java.util.BitSet
import kotlin.jvm.functions.Function0

public open class AdBannerEpoxyViewModel_ : EpoxyModel<AdBannerEpoxyView>(),
    GeneratedModel<AdBannerEpoxyView>, AdBannerEpoxyViewModelBuilder {
  /**
   * Bit 0 records that setBannerData ran and bit 1 that setBannerContentDescription ran; addTo
   * checks both. The 6 only sizes the set initially.
   */
  @JvmField
  val assignedFlags_: BitSet = BitSet(6)

  @JvmField
  var bannerData_BannerImageData: BannerImageData? = null

  @JvmField
  var bannerContentDescription_CharSequence: CharSequence? = null

  @JvmField
  var margins_MarginValues: MarginValues? = null

  @JvmField
  var bannerCallback_Function0: Function0<Unit>? = null

  @JvmField
  var bannerClickListener_OnClickListener: View.OnClickListener? = null

  /**
   * Required: [addTo] throws if this has not been set.
   */
  fun setBannerContentDescription(bannerContentDescription: CharSequence?) {
    // Null is rejected before the flag is set, so a failed call leaves the model unchanged and
    // still unassigned.
    if (bannerContentDescription == null) {
      throw IllegalArgumentException("bannerContentDescription cannot be null")
    }
    assignedFlags_.set(1)
    onMutation()
    bannerContentDescription_CharSequence = bannerContentDescription
  }

  /**
   * Required: [addTo] throws if this has not been set.
   */
  fun setBannerData(bannerData: BannerImageData?) {
    // Null is not rejected here; the flag is set either way.
    assignedFlags_.set(0)
    // onMutation runs before the write so EpoxyModel can object to changes made after the model
    // was added.
    onMutation()
    bannerData_BannerImageData = bannerData
  }

  final override fun bind(view: AdBannerEpoxyView) {
    super.bind(view)
    view.setBannerContentDescription(bannerContentDescription_CharSequence!!)
    view.setMargins(margins_MarginValues)
    view.setBannerClickListener(bannerClickListener_OnClickListener)
    view.setBannerData(bannerData_BannerImageData!!)
    // Null leaves the cap that setBannerData applied from heightRes unchanged; this model stores
    // no max height of its own.
    view.setMaxBannerHeight(null)
    // Assigned after setBannerData, so it reaches the loader only if the load reports back once
    // this assignment has happened.
    view.bannerCallback = bannerCallback_Function0
  }

  fun setId(id: String): AdBannerEpoxyViewModel_ {
    super.id(id)
    return this
  }

  fun id(id: String) {
    super.id(id)
  }

  final override fun buildView(parent: ViewGroup): View {
    val context = parent.context
    return AdBannerEpoxyView(context = context).apply {
      layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT)
    }
  }

  final override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: AdBannerEpoxyView, position: Int) {
    // Throws with this message if the model's state no longer matches what was recorded when it
    // was added, catching changes made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  final override fun handlePostBind(view: AdBannerEpoxyView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  final override fun unbind(view: AdBannerEpoxyView) {
    super.unbind(view)
    // Releasing the click listener on unbind leaves the image non-clickable until the view is
    // bound again.
    view.setBannerClickListener(null)
  }

  /**
   * The banner always spans the whole row of a grid; with 3 spans, for example, it takes all 3.
   */
  final override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

  final override fun getViewType(): Int = 0

  final override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AdBannerEpoxyViewModel_) {
      return false
    }
    if (!super.equals(other)) {
      return false
    }
    if (bannerData_BannerImageData != other.bannerData_BannerImageData) {
      return false
    }
    if (bannerContentDescription_CharSequence != other.bannerContentDescription_CharSequence) {
      return false
    }
    if (margins_MarginValues != other.margins_MarginValues) {
      return false
    }
    // Callback and listener compare only by null-ness, so swapping one non-null lambda for another
    // does not make two models unequal.
    if ((bannerCallback_Function0 == null) != (other.bannerCallback_Function0 == null)) {
      return false
    }
    if ((bannerClickListener_OnClickListener == null) !=
        (other.bannerClickListener_OnClickListener == null)) {
      return false
    }
    return true
  }

  /**
   * Mirrors equals: null fields add 0, callback and listener add 1 or 0, and a bare 31 step holds
   * a place for maxBannerHeight. Two models that differ only in which non-null listener they hold
   * get the same hash.
   */
  final override fun hashCode(): Int {
    // 923521 == 31^4
    var result = super.hashCode() * 923521
    result = 31 * result + (bannerData_BannerImageData?.hashCode() ?: 0)
    result = 31 * result + (bannerContentDescription_CharSequence?.hashCode() ?: 0)
    result = 31 * result + (margins_MarginValues?.hashCode() ?: 0)
    // maxBannerHeight is always null on this model
    result = 31 * result
    result = 31 * result + (if (bannerCallback_Function0 != null) 1 else 0)
    result = 31 * result + (if (bannerClickListener_OnClickListener != null) 1 else 0)
    return result
  }

  /**
   * maxBannerHeight is always reported as null, and bannerCallback is not listed.
   */
  final override fun toString(): String {
    return "AdBannerEpoxyViewModel_{" +
        "bannerData_BannerImageData=" + bannerData_BannerImageData +
        ", bannerContentDescription_CharSequence=" + bannerContentDescription_CharSequence +
        ", margins_MarginValues=" + margins_MarginValues +
        ", maxBannerHeight_Integer=null" +
        ", bannerClickListener_OnClickListener=" + bannerClickListener_OnClickListener +
        "}" + super.toString()
  }

  /**
   * Against a previous model of this class only changed properties are pushed, so an unchanged
   * bannerData does not start a new image load.
   */
  final override fun bind(view: AdBannerEpoxyView, previouslyBoundModel: EpoxyModel<*>) {
    if (previouslyBoundModel !is AdBannerEpoxyViewModel_) {
      // Previous model is of another type: bind every property
      bind(view)
      return
    }
    if (bannerContentDescription_CharSequence != previouslyBoundModel.bannerContentDescription_CharSequence) {
      view.setBannerContentDescription(bannerContentDescription_CharSequence!!)
    }
    if (margins_MarginValues != previouslyBoundModel.margins_MarginValues) {
      view.setMargins(margins_MarginValues)
    }
    // Compared by null-ness like equals, so a change from one non-null listener to another is not
    // pushed to the view.
    if ((bannerClickListener_OnClickListener == null) !=
        (previouslyBoundModel.bannerClickListener_OnClickListener == null)) {
      view.setBannerClickListener(bannerClickListener_OnClickListener)
    }
    if (bannerData_BannerImageData != previouslyBoundModel.bannerData_BannerImageData) {
      view.setBannerData(bannerData_BannerImageData!!)
    }
    if ((bannerCallback_Function0 == null) !=
        (previouslyBoundModel.bannerCallback_Function0 == null)) {
      view.bannerCallback = bannerCallback_Function0
    }
  }

  /**
   * super.addTo runs before the checks, so a missing required value throws after that call; the
   * description is checked before banner data.
   */
  final override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
    if (!assignedFlags_.get(1)) {
      throw IllegalStateException("A value is required for setBannerContentDescription")
    }
    if (!assignedFlags_.get(0)) {
      throw IllegalStateException("A value is required for setBannerData")
    }
  }

  final override fun getDefaultLayout(): Int {
    // buildView creates the view in code, so there is no layout resource to return.
    throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
  }

  final override fun onVisibilityStateChanged(visibilityState: Int, view: AdBannerEpoxyView) {
    super.onVisibilityStateChanged(visibilityState, view)
  }

  final override fun onVisibilityChanged(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    visibleHeight: Int,
    visibleWidth: Int,
    view: AdBannerEpoxyView
  ) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
        view)
  }
}
