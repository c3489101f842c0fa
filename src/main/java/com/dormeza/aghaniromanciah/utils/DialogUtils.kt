/*
 * Dialog subclass that shows a view supplied by the caller at full width with a transparent window
 * background.
 */
package com.dormeza.aghaniromanciah.utils

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup

class DialogUtils(context: Context) : Dialog(context) {
    fun showLayoutDialog(view: View, isCancelable: Boolean) {
        setContentView(view)
        window
            ?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window
            ?.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(isCancelable)
        show()
    }

    fun dismissDialog() {
        // The isShowing guard makes extra dismiss calls, or calls on a dialog that was never
        // shown, do nothing.
        if (isShowing) {
            dismiss()
        }
    }
}
