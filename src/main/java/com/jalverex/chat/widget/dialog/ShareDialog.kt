/*
 * Shows the share layout only; initViews attaches no listeners and sets no text.
 */
package com.jalverex.chat.widget.dialog

import android.view.View
import com.jalverex.love.R

class ShareDialog : BaseDialogFragment() {
    override fun getLayoutResId(): Int {
        return R.layout.dialog_share
    }

    override fun initViews(view: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
