/*
 * RxJava Consumer that, for each UpdateState it receives, sets Lokalise pre-release mode from a
 * remote feature flag, initialises the SDK with a token and project id taken from the application,
 * then requests updated translations. The state only has to be an UpdateState, and its contents
 * are not read.
 */
package app.delivery.util;

import timber.log.Timber;

import com.lokalise.sdk.Lokalise;
import com.renmero.mobile.android.ShoppingApplication;

import java.util.Objects;

import app.config.reader.UpdateState;
import app.feature.manager.FeatureFlag;

public final class LokaliseUpdater implements io.reactivex.functions.Consumer {
    public final ShoppingApplication application;

    public LokaliseUpdater(ShoppingApplication shoppingApplication) {
        this.application = shoppingApplication;
    }

    @Override 
    public final void accept(Object obj) {
        ShoppingApplication shoppingApplication = this.application;
        UpdateState updateState = (UpdateState) obj;
        Objects.requireNonNull(shoppingApplication);
        Timber.d("Lokalise checking for bundle update");
        Lokalise.setPreRelease(shoppingApplication.remoteConfig.isFeatureEnabled(FeatureFlag.LOKALISE_SDK_PRE_RELEASE));
        // init runs on every accepted state, each time with a token and project id read fresh from
        // the application.
        Lokalise.init(shoppingApplication, shoppingApplication.networkMonitor.getLokaliseSdkToken(), shoppingApplication.networkMonitor.getLokaliseProjectId());
        Lokalise.updateTranslations();
    }
}
