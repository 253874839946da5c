/*
 * Routes redirect outcomes from the web view into the login view model. The activity extension
 * returns a callback that records a loading page view and then forwards the result.
 * handleRedirectResult exchanges a code for a login result while a login is pending, or publishes
 * the error page URL enriched with the redirect's error details.
 */
package app.ui.authentication.dialog

import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.common.viewmodel.State
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity

internal fun SsoLoginActivity.RedirectResultHandler(): (RedirectResult) -> Unit {
    return { redirectResult ->
        trackPageView(PageViewEvent(PageId.LOGIN_ACCOUNT_LOADING))
        viewModel.handleRedirectResult(redirectResult)
    }
}

internal fun SsoLoginViewModel.handleRedirectResult(redirectResult: RedirectResult) {
    when (redirectResult) {
        is RedirectResult.Success -> {
            // This yields null unless the current state is Success, so a code arriving during
            // Loading or Error is dropped.
            val value = (loginState.value as? State.Success)?.data

            // The authorization code is only exchanged while a login is pending
            if (value is LoginState.PendingLogin) {
                // Because the state becomes Loading before subscribing, a second code that arrives
                // meanwhile fails the check above and is ignored.
                loginState.value = State.Loading
                loginRepository.ssoLogin(redirectResult.authorizationCode)
                    .subscribeOn(appSchedulers.io)
                    .observeOn(appSchedulers.mainThread)
                    .subscribe(LoginResultConsumer(this, value), LoginErrorConsumer(this))
                    .autoClear()
            }
        }
        is RedirectResult.Error -> {
            // While loginPageUrl is null, because details are not loaded or their request failed,
            // the error redirect is dropped.
            loginPageUrl?.let { url ->
                val succeeded =
                    errorUrlFactory.transform(url, redirectResult.error, redirectResult.errorDescription)
                // The error is published as a Success state carrying a LoginState.Error, so
                // observers must check the payload type.
                loginState.value = State.Success(LoginState.Error(succeeded))
            }
        }
    }
}
