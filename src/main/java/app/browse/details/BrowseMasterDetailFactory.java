/*
 * Builds master-detail view models for a category, resolving a scheduler provider and resources
 * through their providers on every create call.
 */
package app.browse.details;

import android.content.res.Resources;

import com.renmero.mobile.android.common.domain.model.Category;

import app.di.rx.SchedulerProvider;
import javax.inject.Provider;

public final class BrowseMasterDetailFactory implements MasterDetailViewModel.Factory {
    /**
     * Supplies the SchedulerProvider, which create passes as the view model's first argument.
     */
    public final Provider<SchedulerProvider> categoryProvider;
    public final Provider<Resources> resourcesProvider;

    public BrowseMasterDetailFactory(Provider<SchedulerProvider> provider, Provider<Resources> provider2) {
        this.categoryProvider = provider;
        this.resourcesProvider = provider2;
    }

    public MasterDetailViewModel create(Category category, boolean categoryTilesClicked) {
        return new MasterDetailViewModel(this.categoryProvider.get(), this.resourcesProvider.get(), category, categoryTilesClicked);
    }
}
