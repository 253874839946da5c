/*
 * Binds the slot booking calendar activity layout. Its root holds a child with ID content, which
 * is bound through ContentSlotBookingCalendarBinding. The constructor is private and inflate takes
 * no parent, so the root gets no layout params from a container and is never attached here.
 */
package com.renmero.mobile.android.feature.slotbookingcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.renmero.mobile.android.feature.slotbookingcalendar.R;

public final class ActivitySlotBookingCalendarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ContentSlotBookingCalendarBinding content;

  private ActivitySlotBookingCalendarBinding(@NonNull View rootView, @NonNull ContentSlotBookingCalendarBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlotBookingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.slot_booking_calendar_activity, null, false);
    // The nested binding is made right away, so the content views are looked up as soon as the
    // layout is inflated.
    return new ActivitySlotBookingCalendarBinding(root, ContentSlotBookingCalendarBinding.bind(root.findViewById(R.id.content)));
  }
}
