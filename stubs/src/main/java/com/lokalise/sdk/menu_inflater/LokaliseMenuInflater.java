// Stand-in for Lokalise's menu inflater: AppCompat's own menu inflater, titles straight from the app's strings.
package com.lokalise.sdk.menu_inflater;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

@SuppressLint("RestrictedApi")
public final class LokaliseMenuInflater extends SupportMenuInflater {
    public LokaliseMenuInflater(Context context) {
        super(context);
    }
}
