package app.activity.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;

import app.delivery.util.DeliveryUtils;
import app.analytics.events.EventReportResult;
import app.analytics.events.EventReporter;
import app.analytics.events2.PageViewEvent;
import app.basket.toolbar.ToolbarController;
import app.browse.passes.PassRepository;
import app.cutoff.CutoffWarningManager;
import app.cutoff.WarnerMessage;
import app.cutoff.WarnerTextProvider;
import app.cutoff.WarningDialogFragment;
import app.di.AppComponent;
import app.network.CollectionUtils;
import app.preference.store.SessionStore;
import app.reauth.ConfirmationTracker;
import app.reauth.DeepLinkRouter;

import com.morrisons.atm.mobile.android.R;

import java.util.UUID;

import kotlin.Pair;

/**
 * Base activity that injects shared dependencies, reports a page view on every start and shows
 * cutoff warning dialogs.
 */
public abstract class BaseActivity extends LocalizedActivity {
    public SessionStore sessionStore;
    public DeepLinkRouter deepLinkRouter;
    public ConfirmationTracker confirmationTracker;
    public CutoffWarningManager cutoffWarningManager;
    public WarnerTextProvider warnerTextProvider;
    public EventReporter eventReporter;
    @Nullable
    public EventReportResult eventReportResult;
    public PassRepository passRepository;
    public ToolbarController toolbarController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before observing, because inject is what sets cutoffWarningManager.
        inject(DeliveryUtils.getActivityComponent(this));
        // The observer is tied to this activity's lifecycle.
        cutoffWarningManager.getWarnerMessages().observe(this, new WarnerDialogObserver(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background, so a page view is reported
        // each time.
        trackPageView(getPageViewEvent());
    }

    /**
     * @return the {@link PageViewEvent} that is tracked when the activity starts,
     * or null for activities that shouldn't track a page view event.
     */
    @Nullable
    public abstract PageViewEvent getPageViewEvent();

    public void trackPageView(@Nullable PageViewEvent pageViewEvent) {
        if (pageViewEvent != null) {
            // Keeps the latest result so getEventId can return its id. A null event leaves the
            // previous result in place.
            eventReportResult = eventReporter.trackMenuView(pageViewEvent);
        }
    }

    /**
     * Set the activity content from a layout resource.
     *
     * @param layoutResID Resource ID to be inflated.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload calls onContentReady after the content is set, so subclass
        // hooks can look up views.
        onContentReady();
    }

    /**
     * Set the activity content to an explicit view.
     *
     * @param view The desired content to display.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onContentReady();
    }

    /**
     * Set the activity content to an explicit view.
     *
     * @param view   The desired content to display.
     * @param params Layout parameters for the view.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onContentReady();
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        CharSequence title = null;
        // -1 means no title, which ends up as an empty string.
        if (titleId != -1) {
            title = getString(titleId);
        }
        setTitle(title);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Null or empty titles become "", so super never receives null.
        if (CollectionUtils.isNullOrEmpty(title)) {
            super.setTitle("");
        } else {
            super.setTitle(title);
        }
    }

    /**
     * Sets up the toolbar of the given activity with the given title.
     *
     * @param activity    the activity in which the toolbar is displayed
     * @param title       the title
     * @param hasHomeAsUp Show up indicator (back stack)
     */
    public void setupToolbar(AppCompatActivity activity, String title, boolean hasHomeAsUp) {
        ToolbarController toolbarController = this.toolbarController;
        toolbarController.getDisplayBasketOnToolbar().onNext(Boolean.TRUE);
        // Replaces the controller's toolbar holder and installs its toolbar before the action bar
        // is read.
        activity.setSupportActionBar((toolbarController.toolbarHolder = new ToolbarController.ToolbarHolder(activity)).getToolbar());
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(hasHomeAsUp);
        }
        // Sets the title on the given activity, which need not be this one.
        activity.setTitle(title);
    }

    /**
     * Closes the current screen by default
     */
    public void closeScreen() {
        finish();
    }

    public void onContentReady() {

    }

    public void inject(@NonNull ProductListMarker activityComponent) {
        // The cast assumes the activity component is ActivityComponentImpl. Any other type throws
        // ClassCastException.
        AppComponent.ActivityComponentImpl component = (AppComponent.ActivityComponentImpl) activityComponent;
        this.sessionStore = component.appComponent.sessionStoreProvider.get();
        this.deepLinkRouter = component.appComponent.deepLinkRouterProvider.get();
        // Each activity gets its own tracker rather than one from the component.
        this.confirmationTracker = new ConfirmationTracker();
        this.cutoffWarningManager = component.appComponent.cutoffWarningManagerProvider.get();
        this.warnerTextProvider = AppComponent.createWarnerTextProvider(component.appComponent);
        this.eventReporter = component.appComponent.eventReporterProvider.get();
        this.passRepository = component.appComponent.passRepositoryProvider.get();
        this.toolbarController = AppComponent.createToolbarController(component.appComponent);
    }


    /**
     * Routes URLs with the app's custom scheme internally; otherwise creates an intent with
     * {@link Intent#ACTION_VIEW} and fires it, or shows an error dialog if nothing can handle it.
     *
     * @param url the URL to open
     */
    public void openUrl(@NonNull final String url) {
        final Uri uri = Uri.parse(url);
        // URLs with the app's custom scheme are routed in-app. Any other scheme, or none, goes to
        // ACTION_VIEW.
        if (getString(R.string.uri_custom_scheme).equals(uri.getScheme())) {
            deepLinkRouter.route(this, uri);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (confirmationTracker.canHandle(this, intent)) {
                startActivityForResult(intent, 50);
            } else {
                // A missing scheme only logs a hint. The error dialog is shown either way.
                if (CollectionUtils.isNullOrEmpty(uri.getScheme())) {
                    timber.log.Timber.e("Oops, it looks like you may have missed the Protocol in your url: " + uri.toString()
                            + "... does your URL start with \"http://\" or \"https://\" etc?");
                }
                new AlertDialog.Builder(this).setMessage(R.string.error_message_web_browser_not_available)
                        .setPositiveButton(R.string.dialog_message_button_ok, null).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drops the cached passes and clears the flag, so this happens once each time the flag is
        // set.
        if (sessionStore.isBuyDeliveryPassInExternalBrowser()) {
            passRepository.setCachedPassState(null);
            sessionStore.setBuyDeliveryPassInExternalBrowser(false);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two request-code checks are independent. 60 refreshes the menu only on RESULT_OK,
        // while 100 drops the pass cache whatever the result code.
        if (requestCode == 60) {
            if (resultCode == RESULT_OK) {
                supportInvalidateOptionsMenu();
            }
        } if (requestCode == 100) {
            passRepository.setCachedPassState(null);
        }
    }

    /**
     * @return the id of the page view event that was reported last, or null if none was reported
     */
    @Nullable
    public UUID getEventId() {
        return eventReportResult != null ? eventReportResult.getEventId() : null;
    }

    @Override
    public void onNewIntent(final Intent intent) {
        // setIntent runs first, so getIntent returns the new intent from here on.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Up navigation goes through closeScreen, which subclasses may override. Other items
        // return false.
        if (item.getItemId() == android.R.id.home) {
            closeScreen();
            return true;
        }
        return false;
    }

    public final void showWarnerDialog(WarnerMessage warnerMessage) {
        final String title = warnerTextProvider.getTitle(warnerMessage.getType());
        final String message = warnerTextProvider.getDescription(warnerMessage.getType());
        WarningDialogFragment dialog = new WarningDialogFragment();
        dialog.setArguments(BundleKt.bundleOf(new Pair<>("title", title), new Pair<>("message", message)));
        // This tag must match the lookup in WarnerDialogObserver for an open dialog to be
        // replaced.
        dialog.show(getSupportFragmentManager(), "warner_dialog");
    }
}
