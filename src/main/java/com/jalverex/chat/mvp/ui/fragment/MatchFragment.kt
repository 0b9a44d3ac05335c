/*
 * Shows users to match with as a swipeable card stack and lets the viewer answer a user's
 * questions to match with them. Users load through the presenter only after the external-storage
 * permission is granted, and they land in matchUsers, which feeds both the adapter and the card
 * swipe callback. Tapping a card's operation button goes through checkMatchState. That method
 * first makes sure the match state is known, then either asks the viewer to set their own
 * questions or opens an answer dialog for the tapped user. The outcome comes back through
 * onAllCorrect or onWrongAnswer. Only one question dialog is kept at a time, and its dismissal
 * clears the reference that blocks new dialogs.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.di.component2.MatchComponent
import app.di.factory.MatchModule
import app.mvp.contract.MatchView
import app.user.AppSetPrefs
import app.user.UserPrefs
import com.jalverex.love.R.id as ChatIds
import com.jalverex.chat.mvp.model.entry.Answer
import com.jalverex.chat.mvp.model.entry.MatchUser
import com.jalverex.chat.mvp.model.entry.Question
import com.jalverex.chat.mvp.presenter.MatchPresenter
import com.jalverex.chat.mvp.ui.activity.ChatActivity
import com.jalverex.chat.mvp.ui.activity.GuideActivity
import com.jalverex.chat.mvp.ui.activity.MatchSetActivity
import com.jalverex.chat.mvp.ui.adapter.MatchUserAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseLazyLoadFragment
import com.jalverex.chat.widget.cardswipelayout.CardItemTouchHelperCallback
import com.jalverex.chat.widget.cardswipelayout.CardLayoutManager
import com.jalverex.chat.widget.dialog.MatchFailDialog
import com.jalverex.chat.widget.dialog.QuestionAnswerDialog
import com.jalverex.love.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import javax.inject.Inject
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jess.arms.utils.PermissionUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.simple.eventbus.Subscriber
import app.ui.recycler.RecyclerSwipeCallback
import org.jetbrains.anko.internals.AnkoInternals

//配对
class MatchFragment : BaseLazyLoadFragment<MatchPresenter>(), MatchView,
    RecyclerSwipeCallback<MatchUser>, QuestionAnswerDialog.QuestionListener,
    QuestionAnswerDialog.AnswerListener, QuestionAnswerDialog.DismissListener {
    override fun setData(data: Any?) {
    }

    /**
     * Passed to the permission request in initData(refresh).
     */
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler
    //答对了
    override fun onAllCorrect() {
        // Acts only for a selected user that has a question. The match request takes uau, which
        // must be non-null or the assertion throws. The card is removed at once and the stack is
        // rebuilt.
        currentUser?.let {
            if (it.question != null) {
                presenter?.matchUser(it.userId, it.uau!!)
                matchUsers.remove(it)
                refreshCardStack()
            }
        }
    }

    //设置回答问题
    private fun showSetAnswerDialog() {
        // Any open question or answer dialog is closed first, so only one exists at a time.
        dismissQuestionDialog()
        questionDialog = QuestionAnswerDialog.createQuestionDialog(3, this)?.apply {
            // Registering the fragment as dismiss listener lets onDismiss clear questionDialog,
            // which otherwise keeps checkMatchState from opening any dialog.
            dismissListener = this@MatchFragment
        }
        questionDialog?.showDialog(childFragmentManager)
    }

    override fun showMessage(message: String) {
        activity?.run {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showEmpty() {
        // With enabled false, the next checkMatchState prompts the viewer to set their own
        // questions instead of opening a user's questions.
        enabled = false
    }

    override fun showNotice(chatId: String) {
        context?.run {
            val notice = getString(R.string.match_success_notice)
            this@MatchFragment.startActivity(ChatActivity.createIntentWithToast(this, chatId, notice))
        }
    }

    private var questionDialog: QuestionAnswerDialog? = null
    private var currentUser: MatchUser? = null

    @Inject
    lateinit var adapter: MatchUserAdapter

    override fun initData(savedInstanceState: Bundle?) {
        //缘分列表
        matchUsers.clear()
        // lookUsers is reset only here, so swiped users add up until this fragment reloads.
        lookUsers.clear()

        requireView().findViewById<SmartRefreshLayout>(ChatIds.refresh_layout).run {
            setEnableRefresh(false)
            setEnableLoadMore(false)
            // Refresh and load-more are both turned off, so this listener runs only if refreshing
            // is triggered some other way; it then appends a new page.
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    initData(false)
                }
            })
        }

        adapter.setList(matchUsers)
        requireView().findViewById<RecyclerView>(ChatIds.rv_user).run {
            adapter = this@MatchFragment.adapter
            // Only taps on tv_operation reach the child click listener below.
            this@MatchFragment.adapter.addChildClickViewIds(R.id.tv_operation)
        }

        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val user = this@MatchFragment.adapter.getItem(position)
                // Cards without a question ignore the tap, which keeps the non-null assertion in
                // showUserQuestions from failing.
                if (view.id == R.id.tv_operation && user.question != null) {
                    currentUser = user
                    checkMatchState(true)
                }
            }
        })
    }

    override fun showNoMore() {
        enabled = true
        // Enables answering, closes any question dialog and may show the first-visit guide.
        dismissQuestionDialog()
        checkGuide()
    }

    override fun showMatchUsers(newData: MutableList<MatchUser>, isRefresh: Boolean) {
        view?.findViewById<SmartRefreshLayout>(ChatIds.refresh_layout)?.finishRefresh()
        // A refresh replaces the cards and a non-refresh appends; either way the whole stack is
        // rebuilt.
        if (isRefresh) {
            matchUsers.clear()
            matchUsers.addAll(newData)
        } else {
            matchUsers.addAll(newData)
        }
        refreshCardStack()
    }

    override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        MatchComponent.builder()
            .appComponent(appComponent)
            .matchModule(MatchModule(this))
            .build()
            .inject(this)
    }

    override fun showQuestion(question: Question, top: Boolean) {
        // When top is true a fresh question dialog is opened before the question is added. When it
        // is false the question is added only if a dialog is already open.
        if (top) {
            showSetAnswerDialog()
        }

        questionDialog?.addQuestion(question)
    }

    override fun onSkip2() {
    }

    override fun onSkip() {
        presenter?.skip()
        checkGuide()
    }

    override fun loadData() {
        initData(true)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_match, container, false)
    }

    /**
     * Three states: null means the match state is unknown yet, false means the viewer must set
     * questions first, and true allows answering other users' questions.
     */
    private var enabled: Boolean? = null
    override fun setLoading(loading: Boolean) {
        enabled = loading
        // fromClick is false here, so a true state opens nothing. A false state prompts and loads
        // questions, unless a dialog is already showing.
        checkMatchState(false)
    }

    override fun onQuestionsChanged(currentQuestion: MutableList<Question>) {
        presenter?.loadQuestion(false, currentQuestion)
    }

    override fun onItemSwiping(
        viewHolder: RecyclerView.ViewHolder?,
        ratio: Float,
        direction: Int
    ) {
    }

    override fun onWrongAnswer() {
        currentUser?.run {
            if (question != null) {
                // The failure is reported at once, but the card is removed only when the fail
                // dialog is dismissed.
                presenter?.matchFail(userId)
                showMatchFailDialog(this)
            }
        }
    }

    //开始匹配
    private fun initData(refresh: Boolean) {
        // Users are loaded only from the onRequestPermissionSuccess callback; the other two callbacks do nothing, so no
        // load follows through them.
        PermissionUtil.externalStorage(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                presenter?.loadMatchUsers(refresh)
            }

            override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>?) {}

            override fun onRequestPermissionFailure(permissions: MutableList<String>?) {}

        }, RxPermissions(this@MatchFragment), rxErrorHandler)

    }


    override fun onDestroyView() {
        // Both dialogs are closed before the view goes away, so none outlives it.
        dismissQuestionDialog()
        dismissFailDialog()
        super.onDestroyView()
    }

    override fun onDismiss() {
        questionDialog = null
    }

    fun checkMatchState(fromClick: Boolean) {
        //没有状态是去获取
        if (enabled == null) {
            presenter?.loadMatchState()
            return
        }
        // Only one question dialog at a time; onDismiss or dismissQuestionDialog clears this
        // reference.
        if (questionDialog != null) return
        //禁止
        if (enabled == false) {
            val title = getString(R.string.match_notice_set_question)
            showMessage(title)
            presenter?.loadQuestion(true, arrayListOf())
        } else {
            //只在手动点击的时候触发
            if (fromClick) {
                currentUser?.run {
                    showUserQuestions(this)
                }
            }

        }
    }

    //匹配失败
    private fun showMatchFailDialog(user: MatchUser) {
        dismissFailDialog()
        // The dismiss callback removes the failed user's card and rebuilds the stack.
        failDialog = MatchFailDialog.newInstance(user, 2000, object : MatchFailDialog.DismissListener {
            override fun onDismiss() {
                matchUsers.remove(user)
                refreshCardStack()
            }
        })
        failDialog?.showDialog(childFragmentManager)
    }

    private var failDialog: MatchFailDialog? = null

    private fun dismissFailDialog() {
        failDialog?.dismissAllowingStateLoss()
        failDialog = null
    }

    private fun showUserQuestions(user: MatchUser) {
        dismissQuestionDialog()
        questionDialog =
            QuestionAnswerDialog.createAnswerDialog(user.question!!, this)?.apply {
                dismissListener = this@MatchFragment
            }
        questionDialog?.showDialog(childFragmentManager)
    }

    @Subscriber(tag = "CHANGE_MATCH")
    fun refreshMatch(refresh: Boolean) {
        initData(true)
    }

    override fun onAnswersSubmitted(allQuestion: MutableMap<Question, Answer>) {
        // Only the answers are sent; the question keys of the map are dropped.
        presenter?.submitAnswers(allQuestion.values.toMutableList())

    }

    private fun dismissQuestionDialog() {
        questionDialog?.run {
            // Allowing state loss lets this run from onDestroyView after the state has been saved.
            dismissAllowingStateLoss()
        }
        questionDialog = null
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }


    private fun refreshCardStack() {
        // Rebuilds the whole card stack: views, adapter data, swipe callback, touch helper, layout
        // manager and empty view.
        view?.findViewById<RecyclerView>(ChatIds.rv_user)?.run {
            if (childCount > 0) {
                removeAllViews()
            }

            this@MatchFragment.adapter.setList(arrayListOf())
            this@MatchFragment.adapter.setList(matchUsers)
            val cardCallback = CardItemTouchHelperCallback(this@MatchFragment.adapter, matchUsers).apply {
                setOnSwipeListener(this@MatchFragment)
            }
            // Detaching the previous helper stops repeated rebuilds from stacking several swipe
            // handlers on the same RecyclerView.
            cardTouchHelper?.attachToRecyclerView(null)
            val touchHelper = ItemTouchHelper(cardCallback)
            cardTouchHelper = touchHelper
            val cardLayoutManager = CardLayoutManager(this, touchHelper)
            com.jess.arms.utils.ArmsUtils.configRecyclerView(this, cardLayoutManager)
            touchHelper.attachToRecyclerView(this)
            val emptyView = View.inflate(context, R.layout.layout_empty_match_user, null)
            // The empty view's button opens MatchSetActivity with no extras.
            emptyView.findViewById<TextView>(R.id.tv_operation)?.setOnClickListener {
                //跳转到界面
                activity?.run {
                    AnkoInternals.internalStartActivity(this, MatchSetActivity::class.java, arrayOf())
                }

            }

            this@MatchFragment.adapter.setEmptyView(emptyView)
            this@MatchFragment.adapter.notifyDataSetChanged()
        }

    }

    /**
     * Backs the card stack and is handed to the swipe callback on every rebuild.
     */
    private val matchUsers = arrayListOf<MatchUser>()
    /**
     * Users recorded as swiped, reported as ids on SET_LOOK_USER.
     */
    private val lookUsers = arrayListOf<MatchUser>()
    private var cardTouchHelper: ItemTouchHelper? = null


    private fun checkGuide() {
        context?.run {
            val userId = UserPrefs(this).userId.orEmpty()
            val appSetPrefs = AppSetPrefs(this)
            //首次进入匹配页面跳转引导页
            if (!appSetPrefs.hasGuideNotice(userId)) {
                this@MatchFragment.startActivity(GuideActivity.createFinalGuideIntent(this))
            }
        }
    }

    override fun onItemChanged(viewHolder: RecyclerView.ViewHolder?, item: MatchUser, position: Int) {
        lookUsers.add(item)
        // Checked after each swipe is recorded. Only a size of exactly three appends the next
        // page, so any other size, including fewer than three, loads nothing here.
        if (matchUsers.size == 3) {
            initData(false)
        }

    }

    override fun reset() {

    }

    override fun killMyself() {

    }

    @Subscriber(tag = "SET_LOOK_USER")
    fun setLookUser(refresh: Boolean) {
        // Sends the ids of every user swiped since the last reload. The list is not cleared here,
        // so a later event sends those ids again.
        presenter?.setLookUsers(lookUsers.map { it.userId })
    }
}
