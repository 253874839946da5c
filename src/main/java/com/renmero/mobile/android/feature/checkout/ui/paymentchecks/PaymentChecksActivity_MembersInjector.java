/*
 * Dagger members injector filling PaymentChecksActivity's fields from two providers given at
 * construction. Each injectMembers call pulls one value from each provider and assigns it through
 * the static helpers, which other generated code can also call with a ready value.
 */
package com.renmero.mobile.android.feature.checkout.ui.paymentchecks;

import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * MembersInjector for PaymentChecksActivity: sets its two @Inject fields, the controller and the
 * page view event reporter helper.
 */
@QualifierMetadata
@DaggerGenerated
public final class PaymentChecksActivity_MembersInjector implements MembersInjector<PaymentChecksActivity> {
  private final Provider<PaymentChecksController> controllerProvider;

  private final Provider<PageViewEventReporterHelper> pageViewEventReporterHelperProvider;

  public PaymentChecksActivity_MembersInjector(Provider<PaymentChecksController> controllerProvider,
      Provider<PageViewEventReporterHelper> pageViewEventReporterHelperProvider) {
    this.controllerProvider = controllerProvider;
    this.pageViewEventReporterHelperProvider = pageViewEventReporterHelperProvider;
  }

  @Override
  public void injectMembers(PaymentChecksActivity instance) {
    // The controller is assigned before the reporter helper, and each call to injectMembers asks
    // both providers again rather than reusing earlier values.
    injectController(instance, controllerProvider.get());
    injectPageViewEventReporterHelper(instance, pageViewEventReporterHelperProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it writes the field directly,
   * which needs that field to be non-private and visible from this package.
   */
  public static void injectController(PaymentChecksActivity instance, PaymentChecksController controller) {
    instance.controller = controller;
  }

  public static void injectPageViewEventReporterHelper(PaymentChecksActivity instance,
      PageViewEventReporterHelper pageViewEventReporterHelper) {
    instance.pageViewEventReporterHelper = pageViewEventReporterHelper;
  }
}
