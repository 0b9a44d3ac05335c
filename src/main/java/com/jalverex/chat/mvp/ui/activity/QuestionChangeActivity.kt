package com.jalverex.chat.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.di.component.DaggerQuestionChangeComponent
import app.di.module.QuestionChangeModule
import app.chat.mvp.contract.QuestionView

import com.jalverex.chat.mvp.model.entry.Answer
import com.jalverex.chat.mvp.model.entry.Question
import com.jalverex.chat.mvp.presenter.QuestionChangePresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.QuestionAdapter
import com.jalverex.love.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import logging.core.Logger

import javax.inject.Inject

class QuestionChangeActivity : BaseActivity<QuestionChangePresenter>(), QuestionView {

    private var viewCache: HashMap<Int, View?>? = null

    override fun initData(savedInstanceState: Bundle?) {
        // Without an "answer" extra the screen closes at once. The return keeps the lateinit
        // answer from ever being read unset.
        val data = intent.getParcelableExtra<Answer?>("answer")
        if (data == null) {
            Logger.log("data is null")
            finish()
            return
        }
        answer = data
        find<TextView>(R.id.tv_right).setText(getString(R.string.save))
        find<TextView>(R.id.tv_right).setTextColor(ContextCompat.getColor(this, R.color.cl_a420ff))

        // onLoadMore passes false and onRefresh passes true to loadQuestions. The true case arrives back in the
        // isReFresh branch of showQuestions.
        find<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                presenter.loadQuestions(false)
            }

            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                presenter.loadQuestions(true)
            }
        })
        // The adapter is set after the layout manager is configured.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(find<RecyclerView>(R.id.rv_question), LinearLayoutManager(this))
        find<RecyclerView>(R.id.rv_question).setAdapter(adapter)
        adapter.setSelectListener(object : QuestionAdapter.QuestionSelectListener {
            override fun onSelect(data: Question, position: Int) {
                // Only the last selected question is kept. It stays null until the adapter reports
                // a selection.
                selectedQuestion = data
            }
        })
        find<TextView>(R.id.tv_right).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (selectedQuestion == null) {
                    showMessage(getString(R.string.please_choice))
                    return
                }
                // The question text and id are copied onto the received answer, and that same
                // object is submitted.
                answer.question = selectedQuestion!!.question
                answer.questionId = selectedQuestion!!.id
                presenter.submitAnswer(answer)
            }
        })
        find<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
    }
    private lateinit var answer: Answer

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_question_change
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerQuestionChangeComponent.builder().appComponent(appComponent).questionChangeModule(QuestionChangeModule(this))
                .build().inject(this)
    }

    @Inject
    lateinit var adapter: QuestionAdapter
    /**
     * A refresh result goes through finishRefresh() and setNewInstance. Any other result goes through finishLoadMore() and addData.
     */
    override fun showQuestions(data: List<Question>, isReFresh: Boolean) {
        if (isReFresh) {
            find<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
            adapter.setNewInstance(data)
        } else {
            find<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
            adapter.addData(data)
        }
    }

    override fun showAnswerResult(data: Answer) {
        val intent = Intent()
        // The edited answer is returned under "data", while the input arrives under "answer".
        intent.putExtra("data", data)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        super.getProgressDialog()?.show()
    }

    override fun hideLoading() {
        super.getProgressDialog()?.dismiss()
    }

    var selectedQuestion: Question? = null

    // Looks up a view by id once and caches it.
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> find(id: Int): T {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        return view as T
    }

    companion object {
        fun createIntent(context: Context, answer: Answer): Intent {
            val intent = Intent(context, QuestionChangeActivity::class.java)
            intent.putExtra("answer", answer)
            return intent
        }
    }

}
