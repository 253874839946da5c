/*
 * Inflates the form's header layout as a TextView, using the parent for layout params without
 * attaching to it.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

class FormTitleViewHolder(
    viewGroup: ViewGroup,
) {

    val titleView = LayoutInflater.from(viewGroup.context)
        .inflate(R.layout.item_edit_contact_details_form_header, viewGroup, false) as TextView
}
