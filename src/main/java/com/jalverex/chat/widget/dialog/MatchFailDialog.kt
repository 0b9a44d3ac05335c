/*
 * Shows a failed-match notice with both users' avatars and runs a countdown that closes the dialog
 * when it reaches zero. initViews starts the countdown only when a matchUser was given, by posting
 * remainingTime in milliseconds to a Handler. handleMessage then shows whole seconds and posts the
 * value less 1000 after one second. The operation button stops the countdown and closes the
 * dialog, and pending ticks are also removed in onDestroyView. Every dismissal calls
 * DismissListener from onDismiss.
 */
package com.jalverex.chat.widget.dialog

import android.content.DialogInterface
import android.os.Handler
import android.os.Message
import android.widget.ImageView
import android.widget.TextView
import app.chat.upload.FragmentHelper
import com.jalverex.love.R.id
import com.jalverex.chat.mvp.model.entry.MatchUser
import com.jalverex.love.R
import com.makeramen.roundedimageview.RoundedImageView

class MatchFailDialog : MyBaseDialogFragment(),Handler.Callback {

    companion object{
        fun newInstance(matchUser:MatchUser, l:Long, onListener: DismissListener):MatchFailDialog{
            val dialog = MatchFailDialog()
            dialog.matchUser = matchUser
            dialog.remainingTime = l
            dialog.setDismissListener (onListener)
            return dialog
        }
    }
    private var matchUser: MatchUser? = null
    /**
     * Milliseconds left, passed through each message's obj as a Long.
     */
    private var remainingTime:Long = 0L
    private var dismissListener:DismissListener? = null
    /**
     * The fragment itself is the callback, so every message, which is always sent with what 0,
     * lands in handleMessage.
     */
    private val handler = Handler(this)


    override fun getLayoutId(): Int = R.layout.dialog_match_fail

    override fun isFullScreen(): Boolean = true

    override fun initViews() {
       matchUser?.let {matchUser->
           FragmentHelper.setUserHeader(
               requireView().findViewById<RoundedImageView>(R.id.riv_header_me),
               requireView().findViewById<ImageView>(R.id.iv_header_box_me)
           )
           FragmentHelper.setHeaderImage(
               requireView().findViewById<RoundedImageView>(R.id.riv_header_other),
               requireView().findViewById<ImageView>(R.id.iv_header_box_other),
               matchUser.headPortrait,
               matchUser.headFrame,
               matchUser.isMan()
           )

           // String.replace swaps each '*' in the notice for the nickname, or for nothing when the
           // nickname is null.
           requireView().findViewById<TextView>(R.id.tv_notice).text = getString(R.string.match_fial_notice).replace(
               "*",
               matchUser.nickname ?: ""
           )
           // Any earlier tick is removed first so a repeat initViews does not run two countdowns
           // at once.
           handler.removeMessages(0)
           handler.sendMessage(handler.obtainMessage(0, remainingTime))
        }

     requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
       dismiss()
     }

      requireView().findViewById<TextView>(R.id.tv_operation).setOnClickListener {
        handler.removeMessages(0)
        dismiss()
      }
    }

    /**
     * For example, 2500 shows "2", then 1500 shows "1", then 500 shows "0" (integer division), and
     * -500 dismisses. Each tick posts the next one, so the countdown ends only at zero or when
     * messages are removed.
     */
    override fun handleMessage(msg: Message): Boolean {
        val l = msg.obj as Long
        if (l <= 0L){
            // The last tick can come after the app went to the background (state saved), where
            // dismiss() would throw; it is dismissed allowing state loss then, as screens end theirs.
            if (isStateSaved) {
                dismissAllowingStateLoss()
                return true
            }
            dismiss()
            return true
        }
        // The view may already be gone, in which case the label is skipped but the next tick is
        // still posted.
        view?.findViewById<TextView>(R.id.tv_operation)?.let {
            it.text = getString(R.string.match_delay_notice).replace(
                "0",
                (l/1000).toString()
            )
        }

        handler.sendMessageDelayed(handler.obtainMessage(0, l - 1000L), 1000)
        return true
    }

    override fun onDestroyView() {
        // Removing pending ticks stops handleMessage from running against a destroyed view; the
        // close icon relies on this because it does not clear them itself.
        handler.removeMessages(0)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every kind of dismissal, including the countdown, the close icon and the
        // operation button.
        dismissListener?.let {
            it.onDismiss()
        }
    }

    interface DismissListener{
        fun onDismiss()
    }

    fun setDismissListener(mDismissListener: DismissListener?) {
        dismissListener = mDismissListener
    }



}
