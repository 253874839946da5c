/*
 * Picks between two login and registration paths by feature flag. With NEW_AUTH on, it subscribes
 * on the io scheduler to LoginManager.start or the repository's OAuth data and observes on the
 * main thread. On that path requestCode is unused, and progress shows in LoginManager's status
 * stream. With NEW_AUTH off, it starts an activity for a result with the caller's request code.
 */
package app.auth.ui

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.auth.login.LoginManager
import app.auth.login.RegisterDependencies
import app.auth.login.RegisterRedirectConsumer
import app.di.rx.SchedulerProvider
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag
import io.reactivex.rxkotlin.plusAssign
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.authentication.sso.registration.presentation.SsoRegistrationActivity
import io.reactivex.disposables.CompositeDisposable

open class SsoLoginLauncher(
    private val features: FeatureChecker,
    private val login: LoginManager,
    private val register: RegisterDependencies,
    private val schedulers: SchedulerProvider
) {
    /**
     * This class never clears or disposes this; its owner has to.
     */
    val disposables = CompositeDisposable()

    fun startLoginFlow(isReauthentication: Boolean) {
        // Statuses, Error included, come from start's own side effects; this subscription only
        // triggers the work and drops the Completable's result.
        disposables += login.start(isReauthentication)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe()
    }

    open fun startLoginForResult(activity: Activity, requestCode: Int) {
        // With the flag on, requestCode is ignored: startLoginForResult(activity, 7) launches the
        // tab, and nothing here uses 7.
        if (features.isFeatureEnabled(FeatureFlag.NEW_AUTH)) {
            startLoginFlow(false)
        } else {
            activity.startActivityForResult(
                SsoLoginActivity.createIntent(activity),
                requestCode
            )
        }
    }

    open fun startLoginForResult(fragment: Fragment, requestCode: Int) {
        if (features.isFeatureEnabled(FeatureFlag.NEW_AUTH)) {
            startLoginFlow(false)
        } else {
            // The legacy path uses SsoLoginActivity's own helper instead of an intent built here.
            SsoLoginActivity.startForResult(fragment, requestCode)
        }
    }

    /**
     * The token SsoLoginActivity returns in its result intent after a reauthentication.
     */
    open fun getReturnToken(data: android.content.Intent): String? = data.getStringExtra("returnToken")

    /**
     * Passing true makes start fetch even for a logged-in user and launch the reauthentication
     * URI; the legacy path sets useReauthentication on the intent.
     */
    open fun startReauthentication(activity: Activity, requestCode: Int) {
        if (features.isFeatureEnabled(FeatureFlag.NEW_AUTH)) {
            startLoginFlow(true)
        } else {
            activity.startActivityForResult(
                SsoLoginActivity.createIntent(activity, useReauthentication = true),
                requestCode
            )
        }
    }

    /**
     * The suppression covers Fragment.startActivityForResult. The NEW_AUTH path skips
     * LoginManager, so registration emits no Loading or Error status.
     */
    @Suppress("DEPRECATION")
    open fun startRegistrationForResult(fragment: Fragment, requestCode: Int) {
        if (features.isFeatureEnabled(FeatureFlag.NEW_AUTH)) {
            disposables += register.loginRepository.oAuth
                .doOnSuccess(RegisterRedirectConsumer(register))
                .ignoreElement()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe()
        } else {
            // USE_LOGIN_FOR_REGISTRATION picks SsoLoginActivity in registration mode, otherwise
            // SsoRegistrationActivity; both use the same requestCode.
            if (features.isFeatureEnabled(FeatureFlag.USE_LOGIN_FOR_REGISTRATION)) {
                fragment.startActivityForResult(
                    SsoLoginActivity.createIntent(fragment.context, isRegistration = true),
                    requestCode
                )
            } else {
                fragment.startActivityForResult(
                    Intent(fragment.requireContext(), SsoRegistrationActivity::class.java),
                    requestCode
                )
            }
        }
    }
}
