/*
 * Dagger factory that builds a ServiceQueueRunner from an Android Context, AppSettings and a
 * LanguageTag. It unpacks the settings into three separate queue identifiers and the tag into its
 * plain value before calling the constructor.
 */
package app.di.provider;

import android.content.Context;

import app.config.reader.AppSettings;
import app.queue.runner.ServiceQueueRunner;
import app.ui.LanguageTag;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ContextConfigFactory implements Factory {
    public final Provider<Context> contextProvider;

    public final Provider<AppSettings> configProvider;

    public final Provider<LanguageTag> languageTagProvider;

    public ContextConfigFactory(Provider<Context> contextProvider,
            Provider<AppSettings> configProvider, Provider<LanguageTag> languageTagProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.languageTagProvider = languageTagProvider;
    }

    @Override
    public Object get() {
        Context appContext = contextProvider.get();
        AppSettings config = configProvider.get();
        LanguageTag languageTag = languageTagProvider.get();

        // Each check throws as soon as a provider hands back null, naming the parameter, before
        // any getter is called on that value.
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(languageTag, "languageTag");
        // Arguments go in this order: context, customer id, event id, layout name, language value.
        return new ServiceQueueRunner(appContext, config.getQueueItCustomerId(), config.getQueueItEventId(), config.getQueueItLayoutName(), languageTag.getValue());
    }
}
