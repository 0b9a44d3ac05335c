/*
 * Handles a tap on the movement popup's single action: it closes the popup, then type 1 asks for
 * delete confirmation and type 2 opens the report screen.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.chat.mvp.ui.activity.ReportActivity

class OperationClickListener(private val context: FragmentActivity, private val fragment: MovementPictureVideoListFragment, private val type: Int, private val movement: Movement, private val anchorView: View) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.dismissPopup()
        // Any other type only closes the popup.
        when (type) {
            1 -> {
                fragment.showDeleteConfirm(movement.trendsId)
            }
            2 -> {
                fragment.startActivity(ReportActivity.createReportIntentType4(context, fragment.userId, movement.trendsId))
            }
            else -> {
            }
        }

    }

}
