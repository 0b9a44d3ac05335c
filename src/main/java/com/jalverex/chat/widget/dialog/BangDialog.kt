/*
 * Full-screen notice from one user to another. The sender's avatar and name come from fromName and
 * fromHeader, the receiver's avatar comes from FragmentHelper.setUserHeader, and the notice is a
 * string resource with its placeholders filled in. The public fields are read only in initViews,
 * so they must be assigned before the view is created.
 */
package com.jalverex.chat.widget.dialog

import android.widget.ImageView
import android.widget.TextView
import app.chat.upload.FragmentHelper
import com.jalverex.love.R
import com.makeramen.roundedimageview.RoundedImageView

class BangDialog : MyBaseDialogFragment() {

    var fromName: String = ""
    var fromHeader: String = ""
    var toName: String = ""
    var highlightText: String = ""
    var suffixText: String = ""

    override fun getLayoutId(): Int = R.layout.dialog_bang

    override fun isFullScreen(): Boolean {
        return true;
    }


    override fun initViews() {
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<RoundedImageView>(R.id.riv_top_bg).setImageResource(R.mipmap.bang_dialog_top_bg)

        val ivHeaderBox = requireView().findViewById<ImageView>(R.id.iv_header_from_box)
        val rivFrom = requireView().findViewById<RoundedImageView>(R.id.riv_header_from)
        FragmentHelper.setHeaderImage(rivFrom, ivHeaderBox, fromName, fromHeader, true)

        val ivBoxTo = requireView().findViewById<ImageView>(R.id.iv_header_to_box)
        val rivTo = requireView().findViewById<RoundedImageView>(R.id.riv_header_to)
        FragmentHelper.setUserHeader(rivTo, ivBoxTo)

        requireView().findViewById<TextView>(R.id.tv_from_name).text = fromName

        val baseText = getString(R.string.bang_dialog_notice)
        // Every * becomes highlightText and then every ! becomes suffixText, so "*x!" with "A" and
        // "B" gives "AxB". The second pass runs on the result of the first, so any ! inside
        // highlightText is also replaced.
        val highlighted = baseText.replace("*", highlightText)
        val finalText = highlighted.replace("!", suffixText)

        requireView().findViewById<TextView>(R.id.tv_notice).text = finalText
    }
}
