/*
 * Hosts an order summary in a bottom sheet. Construction inflates the layout, picks a button
 * layout from a styled attribute and binds a SummaryWidgetController to the summary list. The
 * sheet's state callback, together with showCollapsedSummary and showExpandedSummary, cross-fades
 * a collapsed text line against a dimmed background, and the text's alpha records which
 * presentation is showing. setContent writes the total and hands the content to the controller,
 * which builds the rows.
 */
package com.renmero.mobile.android.common.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.view.accessibility.AccessibilityEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.morrisons.atm.mobile.android.R
import app.banner.model.SummaryCallbacks
import app.banner.model.SummaryExpandClickListener
import app.banner.model.SummaryToggleClickListener
import app.banner.model.ViewFadeInListener
import app.banner.model.ViewFadeInShowListener
import app.banner.model.ViewFadeOutHideListener
import app.banner.model.ViewFadeOutListener
import app.delivery.util.AttrIds
import app.delivery.util.DeliveryUtils.getViewComponent
import app.di.AppComponent
import app.summary.SummaryWidgetContent

class SummaryWidget
@JvmOverloads
constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    // Views already looked up, keyed by id
    private var viewCache: HashMap<Int, View?>? = null

    // Loaded on first use, and one instance serves every fade-in. Each caller therefore sets its
    // listener just before starting the animation, which replaces the previous listener. NONE
    // skips synchronization, so it assumes access from a single thread.
    private val fadeInAnimLazy = lazy(LazyThreadSafetyMode.NONE) {
        AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
    }
    private val fadeOutAnimLazy = lazy(LazyThreadSafetyMode.NONE) {
        AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
    }

    lateinit var bottomSheetSummary: BottomSheetBehavior<ConstraintLayout>
    private var summaryStateListener: SummaryCallbacks? = null

    // This block runs after the initializers declared above it, so viewCache and the lazies
    // already exist when setup calls idView. A field with an initializer moved below this block
    // would be reset after setup; a viewCache moved there would lose every cached view.
    init {
        setup(attrs)
    }

    lateinit var summaryController: SummaryWidgetController

    private fun setup(attrs: AttributeSet) {
        // Inflation must come first, because every lookup below searches the children it adds.
        inflate(context, R.layout.summary_widget, this)
        val viewComponent = getViewComponent(this) as AppComponent.ViewComponentImpl

        summaryController = SummaryWidgetController(
            summaryLineFormatter = viewComponent.appComponent.summaryLinePresenter.get(),
            taxPresentationMapper = viewComponent.appComponent.createNavigator(),
            resources = viewComponent.appComponent.resourcesProvider.get()
        )

        // Index 0 is read as the button text and index 1 as the variant, so the order of
        // AttrIds.indicatorAttrs must match.
        val attributes: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            AttrIds.indicatorAttrs,
            0, 0
        )

        try {
            // 1 selects the primary light button and 2 the primary button. 0, the default when the
            // attribute is absent, and any other value fall back to the plain layout.
            val variant = attributes.getInt(1, 0)

            // The stub is fetched with findViewById rather than idView, so the cache never stores
            // it under the id that setButtonText then reads as a Button. The stub must be inflated
            // before that call.
            val viewStub: ViewStub = findViewById(R.id.summary_widget_button)
            viewStub.layoutResource = when (variant) {
                1 -> R.layout.summary_widget_button_primary_light
                2 -> R.layout.summary_widget_button_primary
                else -> R.layout.summary_widget_button
            }
            viewStub.inflate()

            setButtonText(attributes.getString(0))
        } finally {
            attributes.recycle()
        }

        bottomSheetSummary = BottomSheetBehavior.from(
            idView<ConstraintLayout>(R.id.summary_widget_summary_sheet)
        )

        // Tapping the arrow or the dimmed background collapses the sheet. The resulting
        // STATE_COLLAPSED then reaches BottomSheetStateCallback, which switches to the collapsed
        // presentation.
        idView<ImageView>(R.id.summary_list_down_arrow).apply {
            setOnClickListener { bottomSheetSummary.state = BottomSheetBehavior.STATE_COLLAPSED }
        }

        idView<View>(R.id.summary_widget_background)
            .setOnClickListener { bottomSheetSummary.state = BottomSheetBehavior.STATE_COLLAPSED }

        bottomSheetSummary.addBottomSheetCallback(BottomSheetStateCallback())

        idView<EpoxyRecyclerView>(R.id.summary_list_recycler).apply {
            setController(summaryController)
        }
    }

    private fun getFadeInAnim(): Animation = fadeInAnimLazy.value
    private fun getFadeOutAnim(): Animation = fadeOutAnimLazy.value

    // Fades the collapsed text in and makes a tap on it expand. It also makes the background
    // unclickable, so taps stop reaching its collapse listener, and fades it out.
    fun showCollapsedSummary() {
        summaryStateListener?.onCollapsed()
        idView<TextView>(R.id.summary_widget_collapsed_summary_text).run {
            getFadeInAnim().setAnimationListener(ViewFadeInListener(this))
            startAnimation(getFadeInAnim())

            setOnClickListener(SummaryExpandClickListener(this@SummaryWidget))
        }

        idView<View>(R.id.summary_widget_background).run {
            isClickable = false
            getFadeOutAnim().setAnimationListener(ViewFadeOutHideListener(this))
            startAnimation(getFadeOutAnim())
        }
    }

    // Mirrors showCollapsedSummary in reverse. The final focus event on the list title moves
    // accessibility services to the opened list.
    fun showExpandedSummary() {
        summaryStateListener?.onExpanded()

        idView<TextView>(R.id.summary_widget_collapsed_summary_text).run {
            getFadeOutAnim().setAnimationListener(ViewFadeOutListener(this))
            startAnimation(getFadeOutAnim())

            setOnClickListener(null)
        }

        idView<View>(R.id.summary_widget_background).run {
            isClickable = true
            getFadeInAnim().setAnimationListener(ViewFadeInShowListener(this))
            startAnimation(getFadeInAnim())
        }

        idView<TextView>(R.id.summary_list_title).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    // Restores the presentation without animation, based on the sheet's state. STATE_EXPANDED
    // shows the background fully opaque and hides the text. Every other state, including dragging
    // or settling, hides the background and makes the text tappable.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (bottomSheetSummary.state == BottomSheetBehavior.STATE_EXPANDED) {
            idView<View>(R.id.summary_widget_background).run {
                visibility = View.VISIBLE
                alpha = 1F
            }
            idView<TextView>(R.id.summary_widget_collapsed_summary_text).run {
                alpha = 0F
                setOnClickListener(null)
            }
        } else {
            idView<View>(R.id.summary_widget_background).run {
                visibility = View.GONE
                alpha = 0F
            }
            idView<TextView>(R.id.summary_widget_collapsed_summary_text).run {
                setOnClickListener(SummaryToggleClickListener(this@SummaryWidget))
            }
        }
    }

    fun setButtonClickListener(onButtonClick: () -> Unit) {
        idView<Button>(R.id.summary_widget_button).setOnClickListener(ButtonClickListener(onButtonClick))
    }

    fun setButtonText(text: CharSequence?) {
        idView<Button>(R.id.summary_widget_button).text = text
    }

    fun setContent(summaryWidgetContent: SummaryWidgetContent) {
        // For example, a label of Total and a totalPrice of 12.50 give "Total 12.50".
        val totalText = context.getString(R.string.checkout_summary_label_total) + " " + summaryWidgetContent.totalPrice
        idView<TextView>(R.id.summary_widget_total).text = totalText

        summaryController.setData(summaryWidgetContent)
    }

    /**
     * Builds the summary rows again from the content last set.
     */
    fun refreshSummary() {
        // currentData stays null until setContent has run, so calling this earlier does nothing.
        summaryController.currentData?.let(summaryController::setData)
    }

    fun setSummaryStateListener(summaryStateListener: SummaryCallbacks) {
        this.summaryStateListener = summaryStateListener
    }

    // Searches the hierarchy only on the first request for an id. A miss is stored as null and
    // retried on the next call. The cast is unchecked, so asking for the wrong type fails where
    // the caller uses the result.
    @Suppress("UNCHECKED_CAST")
    fun <T : View> idView(id: Int): T {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        if (view == null) {
            view = findViewById<View>(id)
            cache[id] = view
        }
        return view as T
    }

    class ButtonClickListener(
        private val onButtonClick: () -> Unit
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            onButtonClick.invoke()
        }
    }

    // Uses the collapsed text's alpha as a guard so each switch happens once per transition. A
    // drag starts the expanded presentation only while the text's alpha is above 0.9. Reaching
    // STATE_COLLAPSED restores the collapsed presentation only while it is below 0.1. Other states
    // change nothing.
    inner class BottomSheetStateCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_DRAGGING -> {
                    if (idView<TextView>(R.id.summary_widget_collapsed_summary_text).alpha > 0.9F)
                        showExpandedSummary()
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    if (idView<TextView>(R.id.summary_widget_collapsed_summary_text).alpha < 0.1F)
                        showCollapsedSummary()
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
