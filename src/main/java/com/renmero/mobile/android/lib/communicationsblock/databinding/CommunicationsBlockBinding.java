/*
 * Binds the communications block's image, loading spinner, call-to-action text and the two title
 * texts to typed fields. inflate puts the layout's views into the parent and then binds against
 * that parent. bind looks up each view in a fixed order and throws as soon as one is absent. A
 * binding is only built once all five views are found, so every field is non-null for its
 * lifetime.
 */
package com.renmero.mobile.android.lib.communicationsblock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.R;
import com.renmero.mobile.android.common.ui.widget.SafeAreaImageView;

/**
 * Binding of communications_block, a merge layout: the root is the parent it was inflated into.
 */
public final class CommunicationsBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SafeAreaImageView communicationsBlockImage;

  @NonNull
  public final ProgressBar communicationsBlockLoading;

  @NonNull
  public final TextView communicationsBlockCta;

  @NonNull
  public final TextView communicationBlockTitle;

  @NonNull
  public final TextView communicationBlockSubtitle;

  private CommunicationsBlockBinding(@NonNull View rootView,
      @NonNull SafeAreaImageView communicationsBlockImage,
      @NonNull ProgressBar communicationsBlockLoading, @NonNull TextView communicationsBlockCta,
      @NonNull TextView communicationBlockTitle, @NonNull TextView communicationBlockSubtitle) {
    this.rootView = rootView;
    this.communicationsBlockImage = communicationsBlockImage;
    this.communicationsBlockLoading = communicationsBlockLoading;
    this.communicationsBlockCta = communicationsBlockCta;
    this.communicationBlockTitle = communicationBlockTitle;
    this.communicationBlockSubtitle = communicationBlockSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunicationsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check stays even though parent is annotated non-null, since the annotation is not
    // enforced at run time. The layout's views have nowhere to go without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, which puts the layout's views directly
    // into parent.
    inflater.inflate(R.layout.communications_block, parent);
    return bind(parent);
  }

  @NonNull
  public static CommunicationsBlockBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up. After a failed lookup it still names the
    // missing view for the error message.
    int id;
    id = R.id.communicationsBlockImage;
    // Lookups stop at the first missing view, so views later in the chain are never checked.
    SafeAreaImageView communicationsBlockImage = rootView.findViewById(id);
    if (communicationsBlockImage != null) {
      id = R.id.communicationsBlockLoading;
      ProgressBar communicationsBlockLoading = rootView.findViewById(id);
      if (communicationsBlockLoading != null) {
        id = R.id.communicationsBlockCta;
        TextView communicationsBlockCta = rootView.findViewById(id);
        if (communicationsBlockCta != null) {
          id = R.id.communicationBlockTitle;
          TextView communicationBlockTitle = rootView.findViewById(id);
          if (communicationBlockTitle != null) {
            id = R.id.communicationBlockSubtitle;
            TextView communicationBlockSubtitle = rootView.findViewById(id);
            if (communicationBlockSubtitle != null) {
              return new CommunicationsBlockBinding(rootView, communicationsBlockImage,
                  communicationsBlockLoading, communicationsBlockCta, communicationBlockTitle,
                  communicationBlockSubtitle);
            }
          }
        }
      }
    }
    // If the title view is missing, for example, id is still R.id.communicationBlockTitle. The
    // message then ends with its full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
