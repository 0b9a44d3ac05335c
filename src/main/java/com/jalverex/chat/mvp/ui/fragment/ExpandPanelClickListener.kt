package com.jalverex.chat.mvp.ui.fragment

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.chat.upload.FragmentHelper
import com.jalverex.love.R
import com.jess.arms.utils.ArmsUtils

class ExpandPanelClickListener(private val context: Context,
                               private val fragment: LiveBroadcastCommunicateFragment)
    : View.OnClickListener {

    override fun onClick(v: View) {
        // With wScreen 1080, the container gets 1022 (1080 × 0.94666666, truncated) and the shrink
        // bar gets 58.
        val wScreen = ArmsUtils.getScreenWidth(context)
        // The container gets most of the screen width, the shrink bar takes the rest
        fragment.requireView().findViewById<FrameLayout>(R.id.fl_container).layoutParams.width = (wScreen * 0.94666666f).toInt()
        // Setting the same params object back makes the view re-layout with the new width.
        fragment.requireView().findViewById<FrameLayout>(R.id.fl_container).layoutParams = fragment.requireView().findViewById<FrameLayout>(R.id.fl_container).layoutParams
        // listFragment is created once and reused on later taps.
        if (fragment.listFragment == null) {
            fragment.listFragment = LiveBroadcastListFragment.newInstance(true)
        }
        FragmentHelper.showFragmentInContainer(
            fragment.childFragmentManager, fragment.listFragment!!)
        fragment.requireView()
            .findViewById<LinearLayout>(R.id.ll_shrink).setVisibility(View.VISIBLE)
        // The shrink bar takes whatever the container's width leaves of wScreen, so the two always
        // add up to wScreen.
        fragment.requireView().findViewById<LinearLayout>(R.id.ll_shrink).layoutParams.width = wScreen -
                fragment.requireView()
                    .findViewById<FrameLayout>(R.id.fl_container).layoutParams.width
        // Setting the params back applies the new width.
        fragment.requireView().findViewById<LinearLayout>(R.id.ll_shrink).layoutParams = fragment.requireView().findViewById<LinearLayout>(R.id.ll_shrink).layoutParams
    }
}
