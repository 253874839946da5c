/*
 * Runs a full-screen queue check that drives a QueueViewModel and renders its QueueState into a
 * progress bar, a status text and a retry button. Injection first builds the ViewModelFactory,
 * which the lazy viewModel delegate needs on first access. onCreate wires the retry button,
 * onResume re-subscribes to the state LiveData and reports the resume, and onPause reports the
 * pause. Some states move the flow on by themselves, through enterQueue or finish, so the screen
 * mostly advances without user input.
 */
package com.renmero.mobile.android.feature.queue.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.delivery.util.AppVersionProvider
import app.activity.web.ProductListMarker as ActivityComponent
import app.activity.web.BaseActivity
import app.analytics.events2.PageViewEvent
import app.di.AppComponent
import app.di.ViewModelFactory
import app.di.dependency.QueueState
import app.di.dependency.QueueViewModel
import app.reauth.ConfirmationTracker
import com.morrisons.atm.mobile.android.R

class QueueCheckActivity : BaseActivity() {

    /**
     * Assigned only in inject; the viewModels delegate reads it on first access, so it must be set
     * before the retry click or onResume touches viewModel.
     */
    lateinit var viewModelFactory: ViewModelFactory<QueueViewModel>

    lateinit var buildConfigProvider: AppVersionProvider

    /**
     * Lazily created and scoped to this activity, so the same instance and its state survive
     * configuration changes.
     */
    private val viewModel: QueueViewModel by viewModels { viewModelFactory }

    override fun getPageViewEvent(): PageViewEvent? = null

    /**
     * Back closes this activity and those below it with the same affinity, rather than returning
     * to the previous screen.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    override fun inject(activityComponent: ActivityComponent) {
        // Throws ClassCastException unless the component is a HomeSubComponent. The base fields
        // are assigned first, then this screen's before the ViewModelFactory is created from its
        // viewModelProvider.
        super.inject(activityComponent)
        with(activityComponent as AppComponent.HomeSubComponent) {
            confirmationTracker = ConfirmationTracker()
            buildConfigProvider = appComponent.getBuildConfig()
            viewModelFactory = ViewModelFactory(viewModelProvider as javax.inject.Provider<QueueViewModel>)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pre_queue)
        findViewById<Button>(R.id.retryButton).apply {
            setOnClickListener {
                viewModel.enterQueue(this@QueueCheckActivity)
            }
        }
        // Throws if injection has not set the provider
        buildConfigProvider
    }

    override fun onResume() {
        super.onResume()
        viewModel.notifyOfResume()
        // onResume runs on every resume, so old observers are cleared first; without this, each
        // resume would add another observer and every state change would call enterQueue or finish
        // several times.
        viewModel.state.removeObservers(this@QueueCheckActivity)
        viewModel.state.observe(
                this@QueueCheckActivity,
                Observer { state ->
                    val retryButton = findViewById<Button>(R.id.retryButton)
                    val statusText = findViewById<TextView>(R.id.statusText)
                    val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                    when (state) {
                        // IDLE starts the queue entry on its own, so the first observed state
                        // kicks off the flow without a tap.
                        QueueState.IDLE -> {
                            progressBar.visibility = View.VISIBLE
                            statusText.text = null
                            viewModel.enterQueue(this@QueueCheckActivity)
                            retryButton.visibility = View.GONE
                        }
                        QueueState.CHECKING -> {
                            progressBar.visibility = View.VISIBLE
                            statusText.text = getString(R.string.checking_queue)
                            retryButton.visibility = View.GONE
                        }
                        QueueState.QUEUEING -> {
                            progressBar.visibility = View.VISIBLE
                            statusText.text = getString(R.string.queuing)
                            retryButton.visibility = View.GONE
                        }
                        // SUCCESS closes only this activity, leaving the previous screen in place.
                        QueueState.SUCCESS -> {
                            progressBar.visibility = View.VISIBLE
                            statusText.text = getString(R.string.queue_success)
                            retryButton.visibility = View.GONE
                            finish()
                        }
                        // FORFEIT re-enters the queue automatically and leaves the status text as
                        // the previous state set it.
                        QueueState.FORFEIT -> {
                            progressBar.visibility = View.VISIBLE
                            retryButton.visibility = View.GONE
                            viewModel.enterQueue(this@QueueCheckActivity)
                        }
                        // ERROR is the only state that hides progress and shows the retry button,
                        // which calls enterQueue again.
                        QueueState.ERROR -> {
                            progressBar.visibility = View.GONE
                            statusText.text = getString(R.string.queue_error)
                            retryButton.visibility = View.VISIBLE
                        }
                    }
                }
        )
    }

    override fun onPause() {
        super.onPause()
        // Pairs with notifyOfResume in onResume.
        viewModel.notifyOnPause()
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
