/*
 * Gift effect listener that ignores both the failure and the finish callbacks.
 */
package com.jalverex.chat.mvp.ui.activity

import com.jalverex.chat.widget.dialog.GiftShowDialog

class EmptyGiftShowListener : GiftShowDialog.GiftShowListener {

    override fun onFailed() {
    }

    override fun onFinished() {
    }
}
