/*
 * Shows a fixed, locally built list of explanatory notes for one of two categories, chosen by an
 * int "type" extra. Nothing is loaded from the presenter. Dagger injects the NoteAdapter in
 * setupActivityComponent. initData then reads the extra, builds the Note items from icons and
 * string resources, attaches the adapter to rv_note with a vertical linear layout, and hands it
 * the list. Callers should start the screen through the companion factories, which write 1 or 2
 * under the same "type" key.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.component2.SpreeNoteComponent2
import app.di.factory.SpreeNoteModule
import app.mvp.contract.SearchView
import com.jalverex.chat.mvp.model.entry.Note
import com.jalverex.chat.mvp.presenter.SpreeNotePresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.NoteAdapter
import com.jalverex.love.R
import kotlinx.android.synthetic.main.activity_spree_note.*
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import javax.inject.Inject
import com.jalverex.chat.mvp.ui.activity.base.progress_dialog

/**
 * 财富和魅力的说明列表 Activity
 */
class SpreeNoteActivity : BaseActivity<SpreeNotePresenter>(), SearchView {

    /**
     * initData dereferences this lateinit field, so injection in setupActivityComponent must
     * already have run, or the access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adapter: NoteAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        SpreeNoteComponent2.newBuilder()
                .appComponent(appComponent)
                .spreeNoteModule(SpreeNoteModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra yields -1, which matches no branch below, so the screen shows an empty
        // list.
        type = intent.getIntExtra("type", -1)
        val items = mutableListOf<Note>()
        // The when has no else branch, so any type other than 1 or 2 leaves items empty rather
        // than failing.
        when (type) {
            //财富
            1 -> {
                // Each Note takes an icon, a title, a detail text and a short display string. Here
                // the string uses a full-width plus sign, for example "＋5".
                items.add(Note(R.mipmap.icon_note8, getString(R.string.wealth_item1_title),
                        getString(R.string.wealth_item1_detail), "＋5"))
                items.add(Note(R.mipmap.icon_note9, getString(R.string.wealth_item2_title),
                        getString(R.string.wealth_item2_detail), "＋1"))
            }

            //魅力
            2 -> {
                items.add(Note(R.mipmap.icon_note1, getString(R.string.charm_item1_title),
                        getString(R.string.charm_item1_detail), "＋1"))
                items.add(Note(R.mipmap.icon_note2, getString(R.string.charm_item2_title),
                        getString(R.string.charm_item2_detail), "＋10"))
                // This entry, like the seventh, passes an empty string as its last argument
                // instead of a value.
                items.add(Note(R.mipmap.icon_note3, getString(R.string.charm_item3_title),
                        getString(R.string.charm_item3_detail), ""))
                items.add(Note(R.mipmap.icon_note4, getString(R.string.charm_item4_title),
                        getString(R.string.charm_item4_detail), "＋1"))
                items.add(Note(R.mipmap.icon_note5, getString(R.string.charm_item5_title),
                        getString(R.string.charm_item5_detail), "＋2"))
                items.add(Note(R.mipmap.icon_note6, getString(R.string.charm_item6_title),
                        getString(R.string.charm_item6_detail), "＋2"))
                items.add(Note(R.mipmap.icon_note7, getString(R.string.charm_item7_title),
                        getString(R.string.charm_item7_detail), ""))
            }
        }

        // ArmsUtils applies the layout manager before the adapter is attached on the next line.
        ArmsUtils.configRecyclerView(rv_note, LinearLayoutManager(this@SpreeNoteActivity))
        rv_note.setAdapter(adapter)
        // The list is handed over only after the adapter is attached to rv_note, so rows render
        // from this call.
        adapter.setNewInstance(items)
    }

    /** 类型，1：财富，2：魅力 */
    private var type = -1

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_spree_note

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        progress_dialog?.show()
    }

    override fun hideLoading() {
        progress_dialog?.dismiss()
    }

    companion object {
        /**
         * Passes 2, which initData maps to the seven-entry branch.
         */
        fun charmIntent(context: Context) = createIntent(context, 2)

        /**
         * Passes 1, which initData maps to the two-entry branch.
         */
        fun wealthIntent(context: Context) = createIntent(context, 1)

        /**
         * The key "type" must match the one initData reads, otherwise the default -1 applies.
         */
        private fun createIntent(context: Context, type: Int) = Intent(context, SpreeNoteActivity::class.java)
                .apply {
                    putExtra("type", type)
                }
    }
}
