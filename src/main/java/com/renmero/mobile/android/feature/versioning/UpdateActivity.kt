/*
 * Shows an app update prompt whose text and dismissibility come from UpdateViewModel's updateState
 * LiveData. Pressing OK copies the current state with a new Event holding the Android update URL,
 * or an empty string when the config has none. The observer then opens that URL with ACTION_VIEW.
 * If no activity can handle it, the observer falls back to the Play Store page for this package.
 * Each state's canDismiss flag controls back navigation, finishing on an outside touch, and
 * whether the cancel button is enabled.
 */
package com.renmero.mobile.android.feature.versioning

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.morrisons.atm.mobile.android.R
import app.delivery.util.AppVersionProvider
import app.analytics.events2.PageViewEvent
import app.di.AppComponent
import app.activity.web.BaseActivity
import app.common.viewmodel.Event
import app.di.ViewModelFactory
import app.inject.UpdateViewModel
import app.inject.UpdateViewModelProvider
import app.activity.web.ProductListMarker
import javax.inject.Inject

class UpdateActivity : BaseActivity() {

    @Inject
    lateinit var buildConfigProvider: AppVersionProvider

    @Inject
    lateinit var updateHandler: UpdateViewModel.Factory

    /**
     * Created on first access, which is inside onCreate when the observers are wired up.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(UpdateViewModelProvider(this)))
            .get(UpdateViewModel::class.java)
    }

    /**
     * Stays false until the first state arrives, so back presses are ignored until then.
     */
    private var canNavigateBack: Boolean = false

    /**
     * The cancel button routes through here too, so it also does nothing while dismissal is
     * disallowed.
     */
    override fun onBackPressed() {
        if (canNavigateBack) {
            super.onBackPressed()
        }
    }

    override fun inject(activityComponent: ProductListMarker) {
            super.inject(activityComponent)
            (activityComponent as AppComponent.HomeSubComponent).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update)

        findViewById<Button>(R.id.cancelButton).setOnClickListener { onBackPressed() }
        findViewById<Button>(R.id.okButton).setOnClickListener {
            // copy() keeps the message and the canDismiss value, replacing only updateUrl. That
            // lets the observer below react to the press.
            viewModel.updateState.value = viewModel.updateState.value?.run { copy(updateUrl = Event(viewModel.config.updateVersionUrlAndroid.orEmpty())) }
        }

        viewModel.updateState.observe(this, Observer { viewState ->
            findViewById<TextView>(R.id.messageTextView).text = viewState.updateMessage
            canNavigateBack = viewState.canDismiss
            setFinishOnTouchOutside(viewState.canDismiss)
            findViewById<Button>(R.id.cancelButton).isEnabled = viewState.canDismiss

            // updateUrl is only set by the OK button. A URL is opened only when consume() yields a
            // non-null value.
            viewState.updateUrl?.consume()?.let { url ->
                try {
                    val updateIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(updateIntent)
                } catch (exception: ActivityNotFoundException) {
                    // Reached when no installed app resolves the configured URL, including when
                    // that URL is empty.
                    val updateIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    startActivity(updateIntent)
                }
            }
        })

        // Reading the property fails fast when injection has not run.
        buildConfigProvider
    }

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun getPageViewEvent(): PageViewEvent? = null
}
