/*
 * A radio-group listener that ignores every checked-state change.
 */
package com.jalverex.chat.mvp.ui.activity

import android.widget.RadioGroup

object NoOpCheckedChangeListener : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {

    }
}
