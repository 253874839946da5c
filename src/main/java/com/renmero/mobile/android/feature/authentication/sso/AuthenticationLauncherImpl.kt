/*
 * Starts sign-in or registration, choosing by feature flags between a coroutine login path and an
 * activity-for-result path. With NEW_AUTH on, each launch method runs login on the IO dispatcher,
 * records the Job, and on failure switches to the main dispatcher to show an error toast. With it
 * off, it starts a login or registration activity for result with a fixed or caller-given request
 * code. One registration branch uses an Rx pipeline held in a CompositeDisposable. clear()
 * disposes those subscriptions and cancels every recorded job.
 */
package com.renmero.mobile.android.feature.authentication.sso

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.login.AuthenticationLauncher
import com.renmero.mobile.android.core.common.login.Login
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.PermissionHandler
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.authentication.sso.registration.domain.Register
import com.renmero.mobile.android.feature.authentication.sso.registration.presentation.SsoRegistrationActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@OpenForTesting
public open class AuthenticationLauncherImpl(
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val login: Login,
    private val register: Register,
    private val schedulers: AppSchedulers,
    private val dispatchers: AppCoroutinesDispatchers,
    private val context: Context,
    private val permissionHandler: PermissionHandler,
    private val navigator: Navigator,
    private val preferenceStore: PreferenceStore,
) : AuthenticationLauncher {
    /**
     * The constructor takes the concrete use case, but it is held and called only through the
     * IsFeatureEnabledUseCase interface.
     */
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled
    private val disposables = CompositeDisposable()
    /**
     * The scope lives as long as this object and is never cancelled as a whole; its coroutines
     * stop only when clear() cancels the jobs it recorded.
     */
    private val scope = CoroutineScope(dispatchers.ioDispatcher)
    /**
     * Each launch on the NEW_AUTH path appends its Job here so clear() can cancel it; finished
     * jobs stay in the list.
     */
    private val jobs = arrayListOf<Job>()

    override fun launch(activity: Activity) {
        if (isFeatureEnabledUseCase(FeatureFlag.NEW_AUTH)) {
            val loginJobs = scope.launch {
                try {
                    login.start()
                } catch (e: CancellationException) {
                    // Rethrowing keeps cancellation from clear() a normal stop instead of routing
                    // it to onError and showing a toast.
                    throw e
                } catch (e: Throwable) {
                    // onError shows a Toast, so the call moves off the IO dispatcher onto the main
                    // one.
                    withContext(dispatchers.mainDispatcher) {
                        onError(e)
                    }
                }
            }
            jobs.add(loginJobs)
        } else {
            // The result arrives in the activity's onActivityResult with request code 61.
            activity.startActivityForResult(
                SsoLoginActivity.createIntent(activity),
                61,
            )
        }
    }

    override fun launchForResult(activity: Activity, requestCode: Int) {
        if (isFeatureEnabledUseCase(FeatureFlag.NEW_AUTH)) {
            val resultJobs = scope.launch {
                try {
                    login.start()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    withContext(dispatchers.mainDispatcher) {
                        onError(e)
                    }
                }
            }

            // Any failure other than cancellation reaches onError instead of escaping the
            // coroutine, so other jobs in the shared scope keep running.
            jobs.add(resultJobs)
        } else {
            activity.startActivityForResult(
                SsoLoginActivity.createIntent(activity),
                requestCode,
            )
        }
    }

    override fun launchFromFragment(fragment: Fragment) {
        if (isFeatureEnabledUseCase(FeatureFlag.NEW_AUTH)) {
            val activity = fragment.requireActivity()
            val loginJobs = scope.launch {
                try {
                    login.start()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    withContext(dispatchers.mainDispatcher) {
                        onError(e)
                    }
                }
            }
            jobs.add(loginJobs)
        } else {
            // From a fragment, the legacy login result comes back to the fragment with request
            // code 60.
            fragment.startActivityForResult(
                SsoLoginActivity.createIntent(fragment.context),
                60,
            )
        }
    }

    override fun launchFromFragmentForResult(fragment: Fragment) {
        if (isFeatureEnabledUseCase(FeatureFlag.NEW_AUTH)) {
            // Only when both NEW_AUTH and this flag are on does login start in account-creation
            // mode. With NEW_AUTH alone, the Rx register() path below runs instead.
            if (isFeatureEnabledUseCase(FeatureFlag.REGISTER_THROUGH_LOGIN_PROMPT_CREATE)) {
                val registerResultJobs = scope.launch {
                    try {
                        login.start(createAccount = true)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        withContext(dispatchers.mainDispatcher) {
                            onError(e)
                        }
                    }
                }
                jobs.add(registerResultJobs)
            } else {
                // The work runs on the io scheduler and is observed on the main thread. Only
                // errors are handled, and the subscription joins disposables so clear() can
                // dispose it.
                register()
                    .subscribeOn(schedulers.io)
                    .observeOn(schedulers.mainThread)
                    .subscribeBy(
                        onError = this::onError,
                    )
                    .addTo(disposables)
            }
        } else {
            // On the legacy path, this flag picks between SsoLoginActivity in registration mode
            // and SsoRegistrationActivity. Both report back with request code 80.
            val registerFeatureEnabled = isFeatureEnabledUseCase(FeatureFlag.USE_LOGIN_FOR_REGISTRATION)

            if (registerFeatureEnabled) {
                fragment.startActivityForResult(
                    SsoLoginActivity.createIntent(fragment.context, isRegistration = true),
                    80,
                )
            } else {
                val intent = Intent(fragment.requireContext(), SsoRegistrationActivity::class.java)
                fragment.startActivityForResult(intent, 80)
            }
        }
    }

    override fun clear() {
        // After dispose(), a CompositeDisposable disposes anything added later at once, so an Rx
        // registration started after clear() stops immediately.
        disposables.dispose()
        jobs.forEach { it.cancel() }
    }

    private fun onError(throwable: Throwable) {
        // The throwable is logged at debug level, and the user sees only the generic error title
        // string.
        Timber.d(throwable)
        Toast.makeText(context, context.getString(R.string.general_error_title), Toast.LENGTH_SHORT).show()
    }
}
