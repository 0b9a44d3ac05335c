/*
 * Searchable pick-list screen whose behaviour depends on an integer type from the intent; only
 * type 1, a country list, installs a list adapter. showChoices stores the full data in choices and
 * fills both the main list and the letter index. A search passes that full copy and the query to
 * the presenter, and showSelectedChoices shows the filtered result without replacing choices.
 * Tapping an index letter scrolls to the first matching item. Tapping an item posts the Country on
 * the EventBus under "CHOICE_COUNTRY" and closes the screen.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.component.ChoiceComponent
import app.di.module.ChoiceModule
import app.chat.mvp.contract.ChoiceView
import app.chat.upload.FragmentHelper
import com.jalverex.love.R.id
import com.jalverex.chat.mvp.model.entry.ChoiceBean
import com.jalverex.chat.mvp.model.entry.Country
import com.jalverex.chat.mvp.presenter.ChoicePresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.ChoiceAdapter
import com.jalverex.chat.mvp.ui.adapter.PinYinAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import logging.core.Logger
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jess.arms.di.component.AppComponent
import org.simple.eventbus.EventBus

class ChoiceActivity : BaseActivity<ChoicePresenter>(), ChoiceView, OnItemClickListener {
    /**
     * -1 is the default when the extra is absent; initData treats it as invalid and finishes.
     */
    private var type = -1
    /**
     * Unfiltered copy of the loaded data; every search starts from it, so a second query does not
     * narrow the result of the first.
     */
    private val choices = mutableListOf<ChoiceBean>()

    companion object Navigator {
        // TYPE -> 1 用于选择国家
        fun newIntent(context: Context): Intent {
            // Equivalent to newIntentWithType with type 1.
            return newIntentWithType(context, 1)
        }

        fun newIntentWithType(context: Context, type: Int): Intent {
            val intent = Intent(context, ChoiceActivity::class.java)
            intent.putExtra("type", type)
            return intent
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        type = this.intent.getIntExtra("type", -1)
        if (type == -1) {
            Logger.log("type == -1")
            finish()
            return
        }

        // Only type 1 installs a ChoiceAdapter. updateList, onItemClick and scrollToLetter all
        // check for that adapter, so for other types they do nothing.
        if (type == 1) {
            com.jess.arms.utils.ArmsUtils.configRecyclerView(findViewById<RecyclerView>(id.rv_list), LinearLayoutManager(this))
            val adapter = ChoiceAdapter()
            findViewById<RecyclerView>(id.rv_list).setAdapter(adapter)
            adapter.setOnItemClickListener(this)

            presenter.loadCountryList()
        }

        findViewById<ImageView>(id.iv_exit).setOnClickListener {
            finish()
        }

        findViewById<EditText>(id.et_search).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val edit = findViewById<EditText>(id.et_search)
                // An empty query restores the full list and returns without hiding the keyboard or
                // calling the presenter; for example, clearing "chi" and pressing search shows
                // every country again.
                if (edit.text == null || edit.text.isEmpty()) {
                    updateList(choices)
                    return@setOnEditorActionListener false
                }
            }
            // Reached only when the query is non-empty, because the empty case has already
            // returned.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                FragmentHelper.hideSoftInput(this)
                presenter.filterChoices(choices, findViewById<EditText>(id.et_search).text.toString())
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs.
            false
        }

        com.jess.arms.utils.ArmsUtils.configRecyclerView(findViewById<RecyclerView>(id.rv_index), LinearLayoutManager(this))
        val pinYinAdapter = PinYinAdapter(this)
        // Selecting a letter in the index scrolls the main list through scrollToLetter.
        pinYinAdapter.setSelectListener(object : PinYinAdapter.PinYinSelectListener {
            override fun onSelect(item: String, position: Int) {
                scrollToLetter(item)
            }
        })
        findViewById<RecyclerView>(id.rv_index).setAdapter(pinYinAdapter)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_choice
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        ChoiceComponent.builder()
            .setAppComponent(appComponent)
            .setChoiceModule(ChoiceModule(this))
            .build()
            .inject(this)
    }

    override fun showChoices(data: Collection<ChoiceBean>, pinYinData: List<String>) {
        // Clearing before adding replaces the stored copy, so a repeated load does not duplicate
        // entries.
        choices.clear()
        choices.addAll(data)

        updateList(data)
        if (findViewById<RecyclerView>(id.rv_index).adapter is PinYinAdapter) {
            (findViewById<RecyclerView>(id.rv_index).adapter!! as PinYinAdapter).setList(pinYinData)
        }
    }

    /**
     * Only the visible list changes; choices keeps the full data for the next search.
     */
    override fun showSelectedChoices(result: Collection<ChoiceBean>) {
        updateList(result)
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (type == 1) {
            if (findViewById<RecyclerView>(id.rv_list).adapter is ChoiceAdapter) {
                // The cast assumes every item in a type 1 list is a Country.
                val country = (findViewById<RecyclerView>(id.rv_list).adapter as ChoiceAdapter)
                    .getItem(position) as Country
                // Only subscribers registered for the "CHOICE_COUNTRY" tag receive this event; the
                // screen closes right after posting.
                EventBus.getDefault().post(country, "CHOICE_COUNTRY")
                finish()
            }
        }
    }

    fun updateList(result: Collection<ChoiceBean>) {
        if (type == 1) {
            if (findViewById<RecyclerView>(id.rv_list).adapter is ChoiceAdapter) {
                (findViewById<RecyclerView>(id.rv_list).adapter!! as ChoiceAdapter)
                    .setList(result)
            }
        }
    }

    fun scrollToLetter(letter: String) {
        if (findViewById<RecyclerView>(id.rv_list)?.adapter is ChoiceAdapter) {
            val adapter = (findViewById<RecyclerView>(id.rv_list).adapter!! as ChoiceAdapter)
            // Linear scan that stops at the first match. With items whose pinYinFirst values are
            // "A", "B", "C", the letter "C" scrolls to position 2. A letter with no match leaves
            // the list where it is.
            for (i in 0 until adapter.data.size) {
                if (letter == adapter.data[i].pinYinFirst) {
                    (findViewById<RecyclerView>(id.rv_list).layoutManager!! as LinearLayoutManager)
                        .scrollToPositionWithOffset(i, 0)
                    break
                }
            }
        }
    }

}
