/*
 * Builds the settings screen's list, turns list and top-tab clicks into navigation targets, and
 * runs logout. getSettingItems collects top tabs from GetTopTabsUseCase, and on each emission
 * loadSettingItems puts together a fixed run of spacers and setting rows, adds one row per top tab
 * with a computed URI, and publishes only the visible entries to state. onEvent maps clicks onto
 * navTarget, and a logout event goes through logout(), which reports progress on logoutState and
 * rebuilds the list on success so rows that depend on being logged in are re-evaluated. Rx work
 * subscribes on the io scheduler, observes on the main thread and is registered with
 * addDisposable, while coroutine work runs in viewModelScope.
 */
package com.renmero.mobile.android.feature.settings.ui

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.BuildConfigProvider
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyDisplayType
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.domain.usecase.BrowserSsoLogoutUseCase
import com.renmero.mobile.android.core.common.domain.usecase.UpdateStoreIdUseCase
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.featureflags.domain.usecase.isuserfeaturetogglingenabled.IsUserFeatureTogglingEnabledUseCase
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import app.home.ThrowableLogger
import com.renmero.mobile.android.feature.login.domain.usecase.LogoutUseCaseImpl
import com.renmero.mobile.android.feature.settings.R
import com.renmero.mobile.android.feature.settings.analytics.SettingsPageEventReporter
import com.renmero.mobile.android.feature.settings.domain.usecase.GetTopTabsUseCase
import com.renmero.mobile.android.feature.settings.domain.usecase.IsSwitchEnvironmentEnabledUseCase
import com.renmero.mobile.android.feature.settings.domain.usecase.UpdateTopTabsUseCase
import com.renmero.mobile.android.feature.settings.mapper.TopTabTargetUriMapper
import com.renmero.mobile.android.feature.settings.ui.list.SettingsListItemId
import com.renmero.mobile.android.lib.toptabs.domain.model.TopTab
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.reporters.firebase.FirebaseAnalyticsBridge
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
internal class SettingsViewModel @Inject constructor(
    private val logout: LogoutUseCaseImpl,
    private val browserSsoLogout: BrowserSsoLogoutUseCase,
    private val schedulers: AppSchedulers,
    val prefs: PreferenceStore,
    val buildConfig: BuildConfigProvider,
    private val isUserFeatureTogglingEnabled: IsUserFeatureTogglingEnabledUseCase,
    val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val resources: Resources,
    private val moneyPresentationFormatter: MoneyPresentationFormatter,
    private val firebaseAnalyticsBridge: FirebaseAnalyticsBridge,
    val updateStoreId: UpdateStoreIdUseCase,
    private val isSwitchEnvironmentEnabled: IsSwitchEnvironmentEnabledUseCase,
    private val getTopTabs: GetTopTabsUseCase,
    private val topTabTargetUriMapper: TopTabTargetUriMapper,
    private val pageEventReporter: SettingsPageEventReporter,
    private val updateTopTabs: UpdateTopTabsUseCase,
    private val analyticsManager: AnalyticsManager,
) : AutoClearViewModel() {

    /**
     * Assigned through .value, which is only valid on the main thread; the Rx callbacks below
     * observe on schedulers.mainThread so they can set it directly.
     */
    val state = MutableLiveData<SettingsState>()
    val navTarget = MutableLiveData<Event<SettingsState.NavTarget>>()
    val logoutState = MutableLiveData<Event<Resource<Throwable, Unit>?>>()

    /**
     * Sets Loading before subscribing so the UI can show progress at once, then reports Success or
     * Error on the main thread.
     */
    internal fun logout() {
        logoutState.value = Event(Resource.Loading)
        // Hands viewModelScope to the use case, and the returned Rx chain is run on the io
        // scheduler.
        logout.logout(viewModelScope)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({
                logoutState.value = Event(Resource.Success(Unit))
                // Rebuilds the list after logging out, so rows whose isVisible reads
                // prefs.isLoggedIn() are evaluated again and the signed-in rows drop out.
                getSettingItems()
            }, {
                logoutState.value = Event(Resource.Error(it))
                logoutState.value = Event(null)
            })
            .let { addDisposable(it) }
    }

    fun onEvent(event: SettingsEvent) {
        when (event) {
            is SettingsEvent.ListItemClicked -> {
                // The when is used as an expression with no else branch, so each
                // SettingsListItemId needs its own branch here or the code will not compile.
                navTarget.value = when (event.id) {
                    SettingsListItemId.Register -> Event(SettingsState.NavTarget.Register)
                    SettingsListItemId.Login -> Event(SettingsState.NavTarget.Login)
                    SettingsListItemId.AccountSettings -> Event(SettingsState.NavTarget.AccountSettings)
                    SettingsListItemId.Logout -> Event(SettingsState.NavTarget.Logout)
                    SettingsListItemId.CustomerInformation -> Event(SettingsState.NavTarget.CustomerInformation)
                    SettingsListItemId.SelectStore -> Event(SettingsState.NavTarget.SelectStore)
                    SettingsListItemId.Orders -> Event(SettingsState.NavTarget.Orders)
                    SettingsListItemId.Loyalty -> Event(SettingsState.NavTarget.Loyalty)
                    SettingsListItemId.DeveloperOptions -> Event(SettingsState.NavTarget.DeveloperOptions)
                    SettingsListItemId.FeatureFlags -> Event(SettingsState.NavTarget.FeatureFlags)
                    SettingsListItemId.SwitchEnvironment -> Event(SettingsState.NavTarget.SwitchEnvironment)
                }
            }
            SettingsEvent.Logout -> {
                // With the auth feature check passing, the browser SSO logout runs first and the
                // local logout only runs after it succeeds; if it fails, the error goes to
                // ThrowableLogger and logout() is not called.
                if (isFeatureEnabled.isEnabled(FeatureFlag.NEW_AUTH, FeatureFlag.CCT_AUTH)) {
                    browserSsoLogout.invoke().subscribeOn(schedulers.io)
                        .observeOn(schedulers.mainThread)
                        .subscribe({ logout() }, ThrowableLogger)
                        .let { addDisposable(it) }
                } else {
                    // Only this branch turns notifications off before logging out; the SSO branch
                    // leaves that preference as it is.
                    prefs.setNotificationsEnabled(false)
                    logout()
                }
            }
            is SettingsEvent.TopTabItemClicked -> {
                // Sets the navigation target first and then reports the click to the page event
                // reporter.
                navTarget.value = Event(SettingsState.NavTarget.TopTab(event.topTabItem))
                pageEventReporter.reportTopTabClicked(event.topTabItem)
            }
        }
    }

    /**
     * List order is display order. Each entry computes its own isVisible, and hidden entries are
     * removed only at the end. For example, when logged out the first spacer, Login and Register
     * stay, while Orders, its spacers, Loyalty, AccountSettings and Logout are dropped.
     */
    private fun loadSettingItems(topTabs: List<TopTab>) {

        val items = buildList {
            // This spacer belongs to the sign-in and register rows and shows only when logged out;
            // the spacers below show only when logged in.
            add(SettingsState.ListItem.Spacer(!prefs.isLoggedIn()))
            add(SettingsState.ListItem.SettingItem(SettingsListItemId.Login, resources.getString(R.string.lib_settings_item_sign_in), R.drawable.ic_sign_in, isVisible = !prefs.isLoggedIn()))
            add(SettingsState.ListItem.SettingItem(SettingsListItemId.Register, resources.getString(R.string.lib_settings_item_register), R.drawable.ic_register, isVisible = !prefs.isLoggedIn()))
            add(SettingsState.ListItem.Spacer(prefs.isLoggedIn()))
            add(SettingsState.ListItem.SettingItem(SettingsListItemId.Orders, resources.getString(R.string.lib_settings_item_orders), R.drawable.ic_orders, isVisible = prefs.isLoggedIn()))
            add(SettingsState.ListItem.Spacer(prefs.isLoggedIn()))
            // The loyalty label depends on the stored amount: null uses the zero string, UNITS
            // formats money.units as points, and MONEY runs money.money through the formatter. The
            // row shows only when the user is logged in, the LOYALTY flag is on and notifications
            // are enabled.
            add(
                SettingsState.ListItem.SettingItem(
                    SettingsListItemId.Loyalty,
                    when (val money = prefs.getLoyaltyAmount()) {
                        null -> resources.getString(R.string.lib_settings_item_loyalty_zero)
                        else -> when (money.displayType) {
                            LoyaltyDisplayType.UNITS -> resources.getString(R.string.lib_settings_item_loyalty_points, money.units)
                            LoyaltyDisplayType.MONEY -> resources.getString(R.string.lib_settings_item_loyalty_money, moneyPresentationFormatter.formatMoney(money.money))
                        }
                    },
                    R.drawable.ic_loyalty,
                    isVisible = prefs.isLoggedIn() && isFeatureEnabled.isEnabled(FeatureFlag.LOYALTY) && prefs.isNotificationsEnabled(),
                ),
            )
            // Store selection depends only on its feature flag, so it shows whether or not the
            // user is logged in.
            add(SettingsState.ListItem.SettingItem(SettingsListItemId.SelectStore, resources.getString(R.string.lib_settings_item_select_store), R.drawable.ic_select_store, isVisible = isFeatureEnabled.isEnabled(FeatureFlag.STORE_SELECTOR)))
            add(SettingsState.ListItem.SettingItem(SettingsListItemId.AccountSettings, resources.getString(R.string.lib_settings_item_account_settings), R.drawable.ic_account_settings, isVisible = prefs.isLoggedIn()))
            add(SettingsState.ListItem.Spacer(false))
            add(SettingsState.ListItem.SettingItem(SettingsListItemId.DeveloperOptions, resources.getString(R.string.settings_item_developer_options), isVisible = false))
            // The toggling check is run once per rebuild, so a change in its result only shows
            // after the next call to loadSettingItems.
            add(SettingsState.ListItem.SettingItem(SettingsListItemId.FeatureFlags, resources.getString(R.string.settings_item_feature_toggles), isVisible = isUserFeatureTogglingEnabled.invoke()))
            add(
                SettingsState.ListItem.SettingItem(
                    SettingsListItemId.SwitchEnvironment,
                    resources.getString(R.string.lib_settings_item_switch_environment),
                    isVisible = isSwitchEnvironmentEnabled(),
                ),
            )
        }.toMutableList()

        // The top-tab block is added only when at least one tab is present, with a spacer before
        // and after it.
        if (topTabs.isNotEmpty()) {
            items += buildList {
                add(SettingsState.ListItem.Spacer(topTabs.isNotEmpty()))
                for (tab in topTabs) {
                    val target = tab.target
                    // The base is two mapper labels joined with "://", and every target type
                    // except the one at ordinal 1 builds on it.
                    val url = topTabTargetUriMapper.getLabel(2131953778) + "://" + topTabTargetUriMapper.getLabel(2131953804)
                    // The target type's position selects the path segment that is appended to the base URL
                    val uri =
                    when (target.type.ordinal) {
                        // For example, a target at ordinal 0 with value v gives base + label +
                        // "/v", and ordinal 6 passes v as the "entry" query parameter instead.
                        // Ordinals 5, 7 and any higher than 8 fall back to a fixed label with no
                        // value appended.
                        0 -> url + topTabTargetUriMapper.getLabel(2131953764) + "/" + target.value
                        1 -> target.value
                        2 -> url + topTabTargetUriMapper.getLabel(2131953747) + "/" + target.value
                        3 -> url + topTabTargetUriMapper.getLabel(2131953750) + "/" + target.value
                        4 -> url + topTabTargetUriMapper.getLabel(2131953743) + "/" + target.value
                        6 -> url + topTabTargetUriMapper.getLabel(2131953757) + "?entry=" + target.value
                        8 -> url + topTabTargetUriMapper.getLabel(2131953759) + "/" + target.value
                        else -> url + topTabTargetUriMapper.getLabel(2131953748)
                    }
                    // Each tab keeps its id, label and icon URL, and its target is replaced by the
                    // URI built above.
                    add(SettingsState.ListItem.TopTabItem(tab.id, tab.label, uri, tab.iconUrl))
                }
                add(SettingsState.ListItem.Spacer(topTabs.isNotEmpty()))
            }
        }

        // Customer information and logout always come after the top tabs, so they stay at the
        // bottom of the list.
        items += buildList {
            add(SettingsState.ListItem.SettingItem(SettingsListItemId.CustomerInformation, resources.getString(R.string.lib_settings_item_customer_information), R.drawable.ic_customer_information))
            add(SettingsState.ListItem.Spacer(prefs.isLoggedIn()))
            add(SettingsState.ListItem.SettingItem(SettingsListItemId.Logout, resources.getString(R.string.lib_settings_item_logout), isVisible = prefs.isLoggedIn()))
        }
        // Replaces the whole state with the visible entries, in their build order.
        state.value = SettingsState(items.filter { it.isVisible })
    }

    /**
     * Each call launches a new collection. A failure in the top-tabs flow is caught and the list
     * is built with no tabs, so the standard rows still show. collectLatest rebuilds the list on
     * each new emission.
     */
    fun getSettingItems() {
        viewModelScope.launch {
            getTopTabs().catch {
                loadSettingItems(listOf())
            }.collectLatest { loadSettingItems(it) }
        }
    }

    /**
     * Publishes nothing itself; the screen only changes through the collection started in
     * getSettingItems.
     */
    fun refreshTopTabs() {
        viewModelScope.launch {
            updateTopTabs()
        }
    }
}
