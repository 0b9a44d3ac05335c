/*
 * Another shared View.OnClickListener; its onClick does nothing with any view.
 */
package com.jalverex.chat.mvp.ui.activity

import android.view.View

object  EmptyClickListener: View.OnClickListener{
    override fun onClick(v: View?) {

    }
}
