/*
 * A single shared View.OnClickListener whose onClick ignores every click.
 */
package com.jalverex.chat.mvp.ui.activity

import android.view.View

object  EmptyActionClickListener: View.OnClickListener{
    override fun onClick(v: View?) {

    }
}
