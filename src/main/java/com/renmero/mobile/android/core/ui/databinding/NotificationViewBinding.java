/*
 * Gives typed access to the notification view's background, icon, message and close views. inflate
 * merges the layout into the given parent and binds against that parent, so the parent becomes the
 * root. bind on its own expects a view that already contains these ids, and throws a
 * NullPointerException naming the first one missing.
 */
package com.renmero.mobile.android.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.core.ui.R;

/**
 * Binding of notification_view, a merge layout: its views are inflated straight into the parent,
 * which is also the root.
 */
public final class NotificationViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final View notificationClose;

  private NotificationViewBinding(@NonNull View rootView, @NonNull View background,
      @NonNull ImageView icon, @NonNull TextView message, @NonNull View notificationClose) {
    this.rootView = rootView;
    this.background = background;
    this.icon = icon;
    this.message = message;
    this.notificationClose = notificationClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is unused. The parent now holds the layout's views and is what bind
    // searches.
    inflater.inflate(R.layout.notification_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NotificationViewBinding bind(@NonNull View rootView) {
    // Lookups run in the order background, icon, message, close. id tracks the current lookup for
    // the error message.
    int id = R.id.background;
    View background = rootView.findViewById(id);
    if (background != null) {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon != null) {
        id = R.id.message;
        TextView message = rootView.findViewById(id);
        if (message != null) {
          id = R.id.notificationClose;
          // notificationClose is held as a plain View, so any view type under that id binds.
          View notificationClose = rootView.findViewById(id);
          if (notificationClose != null) {
            return new NotificationViewBinding(rootView, background, icon, message, notificationClose);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
