package com.renmero.mobile.android.feature.instalments.productdetails.ui

import com.renmero.mobile.android.core.ui.bottomsheet.TabletSupportedBottomSheetDialogFragment

/**
 * The bottom sheet of a product's financing plans (its "data" argument). Its content, the instalments screen, is
 * another version's and stays out of the build with the financing plans fetch.
 */
class ProductDetailsPaymentInstalmentsBottomSheetFragment : TabletSupportedBottomSheetDialogFragment()
