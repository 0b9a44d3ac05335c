/*
 * Bottom-sheet dialog fragment for a top-up screen with a three-column grid of coin items, a pay
 * button and an agreement link. initViews builds the grid and routes both buttons to onClick,
 * which tells them apart by comparing the clicked view with a fresh lookup. Pay opens a password
 * dialog whose callback shows a confirmation toast, and the agreement link opens a web page. The
 * window is pinned to the bottom at full width in onStart and resized again after configuration
 * changes.
 */
package com.jalverex.chat.widget.dialog

import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.common.AppUtils
import com.jalverex.love.R.id
import com.jalverex.chat.mvp.ui.activity.CommonWebActivity
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.common.util.AgreementUrls
import com.gyf.immersionbar.ImmersionBar

class StarNoteTopUpDialog : BaseDialogFragment(), View.OnClickListener {

    override fun getLayoutResId(): Int {
        return R.layout.dialog_start_note_topup
    }

    override fun initViews(view: View?) {

        initAdapter()

        val adapter = object : BaseSuperAdapter<String, BaseViewHolder>(R.layout.item_star_cion) {
            override fun convert(helper: BaseViewHolder, item: String) {

            }
        }
        // Three columns, so the six entries set at the end of initViews fill two rows.
        AppUtils.setupRecyclerView(
            requireView().findViewById<RecyclerView>(R.id.rv),
            GridLayoutManager(
                activity,
                3
            )
        )

        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter
        requireView().findViewById<TextView>(R.id.tvPay).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvAgreement).setOnClickListener(this)
        // Six placeholder strings; convert binds nothing, so each cell shows item_star_cion as
        // inflated.
        adapter.setList(arrayOf<String>("", "", "", "", "", "").toMutableList())
    }

    override fun onClick(v: View) {


        if (v == requireView().findViewById<TextView>(R.id.tvPay)) {
            ImageLoader.showDialog(this, InputPasswordDialog.newInstance(object : InputPasswordDialog.PasswordListener {
                override fun onPasswordEntered(password: String) {
                    val content = getString(R.string.confirm)
                    // activity is null once the fragment is detached, and then the toast is
                    // skipped.
                    activity?.let {
                        Toast.makeText(it, content, Toast.LENGTH_SHORT).show()
                    }
                }
            }))

        } else if (v == requireView().findViewById<TextView>(R.id.tvAgreement)) {
            // The URL comes from AgreementUrls for the clicked view's context and is opened in
            // CommonWebActivity.
            startActivity(CommonWebActivity.createIntent(v.context, AgreementUrls.getPayServiceUrl(v.context)))

        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val window = dialogWindow
        // Only the size is reapplied here; the gravity and animation set in onStart are left as
        // they are.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }


    override fun onStart() {
        super.onStart()
        dialogWindow?.setGravity(Gravity.BOTTOM)
        dialogWindow?.setWindowAnimations(R.style.public_bottom_dialog)
        dialogWindow?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

    }

    override fun initStatusBar() {
        super.initStatusBar()
        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.color_bg)
        bar.init()
    }

    fun initAdapter() {

    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

}
