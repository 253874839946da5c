/*
 * Collects the user's details through a dynamic form before booking, then opens the delivery
 * channel screen. The screen opens it whether the form is finished or dismissed. start() puts a
 * "CheckoutWalk" boolean into the launch intent, and onCreate wraps that intent in
 * CheckoutWalkParam. navigateToDeliveryChannel then reads the flag back and forwards it under the
 * same key. Form data comes from a DynamicFormRepositoryImpl built from the injected client and
 * label formatter, so injection must run before the base class asks for the provider.
 */
package com.renmero.mobile.android.feature.user.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.booking.channel.ui.DeliveryChannelActivity
import app.activity.web.ProductListMarker
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.di.AppComponent
import app.booking.checkout.model.CheckoutWalkParam
import app.dynamicform.DynamicFieldLabelFormatter
import app.dynamicform.DynamicFormRepository
import app.dynamicform.DynamicFormRepositoryImpl
import app.dynamicform.ui.DynamicFormActivity
import app.form.model.Form
import app.perf.PerformanceTracer
import user.details.network.UserNetworkDataSourceImpl as UserDetailsFormClient
import javax.inject.Inject

class CheckUserDetailsToBookActivity : DynamicFormActivity() {

    @Inject lateinit var userDetailsDynamicFormRestClient: UserDetailsFormClient
    @Inject lateinit var dynamicFieldLabelFormatter: DynamicFieldLabelFormatter
    @Inject lateinit var firebasePerformanceMeter: PerformanceTracer
    private lateinit var checkoutWalkParam: CheckoutWalkParam

    /**
     * The base injection runs first. The cast then throws ClassCastException unless the component
     * is an AppComponent.ActivityComponentImpl.
     */
    override fun inject(productListMarker: ProductListMarker) {
            super.inject(productListMarker)
            (productListMarker as AppComponent.ActivityComponentImpl).inject(this)
    }

    override val formId = ""

    override fun createFormProvider(): DynamicFormRepository =
        DynamicFormRepositoryImpl(
            userDetailsDynamicFormRestClient,
            dynamicFieldLabelFormatter
        )

    /**
     * Stops the basket-to-slot-booking trace and records the page view before the base class
     * renders the form. The title is set after that rendering.
     */
    override fun showForm(form: Form) {
        firebasePerformanceMeter.stopTraceWithAttributes("goToSlotBookingFromBasketPerformance",
            hashMapOf("EndScreen" to "UserDetailForm"))
        trackPageView(PageViewEvent(PageId.USER_DETAILS_FORM))
        super.showForm(form)
        title = getString(R.string.user_details_activity_title)
    }

    /**
     * Returns null because the page view for this screen is tracked by hand in showForm.
     */
    override fun getPageViewEvent(): PageViewEvent? = null

    /**
     * The next screen is started before this one finishes. The same three steps run when the form
     * is dismissed.
     */
    override fun finishForm() {
        navigateToDeliveryChannel()
        clearErrorsAndSnapshot()
        finish()
    }

    private fun navigateToDeliveryChannel() {
        // checkoutWalkParam is only set in onCreate, so this must not run earlier.
        val checkoutWalk = checkoutWalkParam.checkingOut
        Intent(this, DeliveryChannelActivity::class.java).also {
            it.putExtra("CheckoutWalk", checkoutWalk)
            startActivity(it)
        }
    }

    override fun dismissForm() {
        navigateToDeliveryChannel()
        clearErrorsAndSnapshot()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkoutWalkParam = CheckoutWalkParam(intent)
    }

    companion object {
        /**
         * Callers pass the flag that is later handed on unchanged to DeliveryChannelActivity.
         */
        fun start(fromActivity: Activity, checkoutWalk: Boolean) {
            val intent = Intent(fromActivity, CheckUserDetailsToBookActivity::class.java)

            intent.putExtra("CheckoutWalk", checkoutWalk)

            fromActivity.startActivity(intent)
        }
    }
}
