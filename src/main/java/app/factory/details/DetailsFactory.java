/*
 * Creates a BookedSlotMessageProvider on each get call from three providers resolved at that
 * moment: the BasketPresenter2, the Android Resources and the RelativeDateFormatter, in the
 * constructor's order. Nothing is cached, so every call yields a separate object.
 */
package app.factory.details;

import android.content.res.Resources;

import app.basket.presenter.BasketPresenter2;
import app.ui.RelativeDateFormatter;

import app.factory.module.Factory;

import javax.inject.Provider;

public final class DetailsFactory implements Factory {
    public final Provider<BasketPresenter2> repository;
    public final Provider<Resources> resources;
    public final Provider<RelativeDateFormatter> localizer;

    public DetailsFactory(Provider<BasketPresenter2> repository, Provider<Resources> resources, Provider<RelativeDateFormatter> localizer) {
        this.repository = repository;
        this.resources = resources;
        this.localizer = localizer;
    }

    @Override
    public Object get() {
        return new BookedSlotMessageProvider(this.repository.get(), this.resources.get(), this.localizer.get());
    }
}
