/*
 * Error screen for a failed configuration load. The retry button calls the application's
 * initialize and then closes this screen. Back finishes the whole task affinity instead of
 * returning to earlier screens. No page view event is reported, and the version provider is
 * injected through the home subcomponent.
 */
package com.renmero.mobile.android.feature.config.ui

import android.os.Bundle
import app.delivery.util.AppVersionProvider
import app.analytics.events2.PageViewEvent
import app.activity.web.ProductListMarker as ActivityComponent
import app.di.AppComponent
import android.widget.Button
import app.activity.web.BaseActivity
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import javax.inject.Inject

class ConfigLoadErrorActivity : BaseActivity() {

    @Inject
    lateinit var buildConfigProvider: AppVersionProvider

    override fun inject(activityComponent: ActivityComponent) {
        super.inject(activityComponent)
        (activityComponent as AppComponent.HomeSubComponent).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_config_load_error)

        findViewById<Button>(R.id.retryButton).setOnClickListener {
            (application as ShoppingApplication).initialize()
            finish()
        }

        // Read only to fail early when the provider was not injected.
        buildConfigProvider
    }

    override fun onBackPressed() {
        // Closes this activity and all activities below it with the same affinity in the task.
        finishAffinity()
    }

    override fun getPageViewEvent(): PageViewEvent? = null

    companion object {
        const val DEFAULT_ID = 0
    }

}
