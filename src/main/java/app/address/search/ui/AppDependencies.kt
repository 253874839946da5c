/*
 * Groups the Android Resources with javax.inject Providers for schedulers, session storage,
 * feature checks, event reporting and settings; every field is a public read-only val set only
 * through the constructor.
 */
package app.address.search.ui

import android.content.res.Resources
import app.analytics.events.EventReporter
import app.config.reader.AppSettings
import app.di.rx.SchedulerProvider
import app.feature.manager.FeatureChecker
import app.preference.store.SessionStore
import javax.inject.Provider

class AppDependencies(
  val appSchedulers: Provider<SchedulerProvider>,
  val preferenceStore: Provider<SessionStore>,
  val resources: Resources,
  val features: Provider<FeatureChecker>,
  val analytics: Provider<EventReporter>,
  val config: Provider<AppSettings>
)
