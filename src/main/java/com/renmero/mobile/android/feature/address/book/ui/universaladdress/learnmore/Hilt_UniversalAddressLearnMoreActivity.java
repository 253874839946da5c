/*
 * Hilt base for UniversalAddressLearnMoreActivity. The constructor queues a context listener that
 * performs injection. componentManager creates a single ActivityComponentManager on first use, and
 * generatedComponent returns that manager's component for the listener to cast. onCreate fetches
 * the SavedStateHandleHolder when the Application is a Hilt component holder and gives it creation
 * extras if it is invalid. onDestroy clears the holder, and the default ViewModel factory is
 * wrapped by Hilt's activity factory.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.learnmore;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renmero.mobile.android.core.common.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_UniversalAddressLearnMoreActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public Hilt_UniversalAddressLearnMoreActivity() {
        addOnContextAvailableListener(new Hilt_UniversalAddressLearnMoreActivity$1((UniversalAddressLearnMoreActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                // Checking again under the lock keeps concurrent first calls from building two
                // managers. The volatile field publishes the finished manager to other threads.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For a non-Hilt Application the holder is never set, which is why onDestroy tests it for
        // null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
