/*
 * Builds the account menu once, when the view model is created, from the stored session (the
 * logged-in flag and loyalty balance) and from feature checks, keeps only the visible entries and
 * publishes them through state. Each click on a list item is turned into exactly one navigation
 * event. A dismissal starts the logout call on the io scheduler and reports Loading, then Content
 * or Error, through logoutResult on the main thread. The logout subscription is registered with
 * addDisposable, so its lifetime follows this view model. The menu is not rebuilt later, so a
 * change in login state shows only in a newly created view model.
 */
package app.accountsettings

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.accountsettings.state.AccountSettingsState.AccountSettingsNavEvent
import app.accountsettings.state.AccountSettingsState.AccountSettingsNavEvent.*
import app.analytics.events.EventReporter
import app.auth.login.LogoutDependencies
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.Event
import app.common.viewmodel.State
import app.delivery.util.AppVersionProvider
import app.di.rx.SchedulerProvider
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag
import app.preference.store.SessionStore
import app.prefs.MoneyFormatter
import app.store.domain.usecase.UpdateStoreIdUseCase
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.loyalty.domain.model.LoyaltyAmount
import z.u.o

class AccountSettingsViewModel(
    private val logout: LogoutDependencies,
    private val schedulers: SchedulerProvider,
    private val prefs: SessionStore,
    buildConfig: AppVersionProvider,
    features: FeatureChecker,
    private val resources: Resources,
    private val moneyPresentationFormatter: MoneyFormatter,
    private val analyticsManager: EventReporter,
    private val updateStoreId: UpdateStoreIdUseCase
) : DisposableViewModel() {

  val state = MutableLiveData<AccountSettingsState>()
  /**
   * The Event wrapper carries a one-shot navigation target, so each click posts a fresh value
   * instead of changing the menu state.
   */
  val navEvent = MutableLiveData<Event<AccountSettingsNavEvent?>>()

  /**
   * Holds the logout progress. Loading is set before the call, then it is replaced by Content or
   * Error when the call finishes.
   */
  val logoutResult = MutableLiveData<Event<State<String, Unit>?>>()

  init {
    // Entries are listed in display order, and each one works out its own visibility from the
    // session and the features. The filter at the end then drops hidden entries, including
    // spacers. For example, a logged-out session keeps the leading spacer, Login, Register and the
    // spacer built with true, and drops the logged-in-only entries from Orders through Logout.
    val items = listOf(
        AccountSettingsState.SettingsItem.SpacerItem(
            !prefs.isLoggedIn
        ),
        AccountSettingsState.SettingsItem.ButtonItem(
            SettingsItemId.Login,
            resources.getString(R.string.home_login_button),
            R.drawable.account,
            isVisible = !prefs.isLoggedIn
        ),
        AccountSettingsState.SettingsItem.ButtonItem(
            SettingsItemId.Register,
            resources.getString(R.string.home_register_button),
            R.drawable.account_new,
            isVisible = !prefs.isLoggedIn
        ),
        AccountSettingsState.SettingsItem.SpacerItem(true),
        AccountSettingsState.SettingsItem.ButtonItem(
            SettingsItemId.Orders,
            resources.getString(R.string.settings_orders),
            R.drawable.orders,
            isVisible = prefs.isLoggedIn
        ),
        AccountSettingsState.SettingsItem.SpacerItem(
            isVisible = prefs.isLoggedIn
        ),
        AccountSettingsState.SettingsItem.ButtonItem(
            SettingsItemId.Loyalty,
            prefs.loyaltyAmount.let { balance ->
              if (balance != null) {
                // The when is used as an expression over the balance type, so every
                // LoyaltyAmount.Type needs a branch here. A null balance skips it and shows the
                // no-balance text.
                when (balance.type) {
                  LoyaltyAmount.Type.UNITS ->
                    resources.getString(R.string.settings_loyalty_units, balance.units)
                  LoyaltyAmount.Type.MONEY -> {
                    // Money balances go through the money formatter before being inserted, while
                    // unit balances are passed into the string as they are.
                    val formattedMoney = moneyPresentationFormatter.format(balance.money)
                    resources.getString(R.string.settings_loyalty_money, formattedMoney)
                  }
                }
              } else {
                resources.getString(R.string.settings_loyalty_no_balance)
              }
            },
            R.drawable.loyalty_26dp,
            isVisible = prefs.isLoggedIn && features.isFeatureConfigEnabled(FeatureFlag.LOYALTY)
        ),
        AccountSettingsState.SettingsItem.ButtonItem(
            SettingsItemId.SelectStore,
            resources.getString(R.string.settings_store_selector),
            R.drawable.map_pin,
            isVisible = prefs.isLoggedIn && features.isFeatureConfigEnabled(FeatureFlag.STORE_SELECTOR)
        ),
        AccountSettingsState.SettingsItem.ButtonItem(
            SettingsItemId.AccountSettings,
            resources.getString(R.string.settings_account_settings),
            R.drawable.settings,
            isVisible = prefs.isLoggedIn
        ),
        AccountSettingsState.SettingsItem.ButtonItem(
            SettingsItemId.CustomerInformation,
            resources.getString(R.string.settings_help_and_information),
            R.drawable.info_default
        ),
        AccountSettingsState.SettingsItem.SpacerItem(false),
        AccountSettingsState.SettingsItem.ButtonItem(
            SettingsItemId.DeveloperOptions,
            resources.getString(R.string.dev_settings_information_developer),
            isVisible = false
        ),
        AccountSettingsState.SettingsItem.ButtonItem(
            SettingsItemId.FeatureFlags,
            resources.getString(R.string.dev_settings_options_feature_flags),
            isVisible = features.overrides.isEnabled(o.b)
        ),
        AccountSettingsState.SettingsItem.SpacerItem(prefs.isLoggedIn),
        AccountSettingsState.SettingsItem.ButtonItem(
            SettingsItemId.Logout,
            resources.getString(R.string.settings_information_log_out),
            hasArrow = false,
            isVisible = prefs.isLoggedIn
        )
    )
        .filter { it.isVisible }

    // The state is assigned inside init, so the first observer receives the finished list at once.
    state.value = AccountSettingsState(items)
  }

  fun onEvent(event: SettingsEvent) {
    when (event) {
      is SettingsEvent.ListItemClickedEvent -> {
        // Because the when over itemId is an expression, adding a SettingsItemId forces a matching
        // navigation event to be added here.
        navEvent.value = Event(
            when (event.itemId) {
              SettingsItemId.CustomerInformation -> CustomerInformationNavEvent
              SettingsItemId.Logout -> LogoutNavEvent
              SettingsItemId.AccountSettings -> AccountSettingsNavEvent
              SettingsItemId.Login -> LoginNavEvent
              SettingsItemId.Register -> RegisterNavEvent
              SettingsItemId.Orders -> OrdersNavEvent
              SettingsItemId.FeatureFlags -> FeatureFlagsNavEvent
              SettingsItemId.DeveloperOptions -> DeveloperOptionsNavEvent
              SettingsItemId.Loyalty -> LoyaltyNavEvent
              SettingsItemId.SelectStore -> SelectStoreNavEvent
            }
        )
      }

      // Loading is posted synchronously before the subscription so the UI can show progress. Both
      // callbacks run on mainThread, which allows setting the value directly. The error case
      // carries no message from the failure.
      SettingsEvent.DismissedEvent -> {
        logoutResult.value = Event(State.Loading)
        addDisposable(
            logout()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(
                    { logoutResult.value = Event(State.Content()) },
                    { logoutResult.value = Event(State.Error("")) }
                )
        )
      }
    }.exhaustive
  }
}
