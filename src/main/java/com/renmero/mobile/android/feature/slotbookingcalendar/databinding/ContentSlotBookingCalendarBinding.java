/*
 * Gives typed access to a calendar, a loading view and an error view under one root view. The
 * constructor is private, so bind is the only way to build it: it looks up each child by ID once
 * and passes the three results, with the root, to the constructor. getRoot returns that same root.
 */
package com.renmero.mobile.android.feature.slotbookingcalendar.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.applandeo.materialcalendarview.CalendarView;
import com.renmero.mobile.android.common.ui.widget.LoadingStateView;
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorStateView;
import com.renmero.mobile.android.feature.slotbookingcalendar.R;

public final class ContentSlotBookingCalendarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final LoadingStateView loadingSpinner;

  @NonNull
  public final EmptyOrErrorStateView slotBookingCalendarError;

  private ContentSlotBookingCalendarBinding(@NonNull View rootView, @NonNull CalendarView calendar,
      @NonNull LoadingStateView loadingSpinner, @NonNull EmptyOrErrorStateView slotBookingCalendarError) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.loadingSpinner = loadingSpinner;
    this.slotBookingCalendarError = slotBookingCalendarError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSlotBookingCalendarBinding bind(@NonNull View rootView) {
    // Each child comes from a plain findViewById and is stored as returned. Nothing here checks
    // for a missing ID, unlike the ViewBindings-based bind methods in the slot confirmation
    // bindings.
    return new ContentSlotBookingCalendarBinding(rootView, rootView.findViewById(R.id.calendar),
        rootView.findViewById(R.id.loading_spinner), rootView.findViewById(R.id.slotBookingCalendarError));
  }
}
