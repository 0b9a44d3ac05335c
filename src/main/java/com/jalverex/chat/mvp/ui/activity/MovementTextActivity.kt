/*
 * Shows one movement as plain text in a full-screen activity, built from the "data" and "type"
 * extras that the companion factories put on the intent. initData reads those extras, sets
 * ownMovement and openType, sets up the tag list, binds the views and wires the click handlers,
 * which read those fields later. Follow, unfollow and report go through the injected presenter,
 * and showMovementSaved rebinds the views from the movement it is given. Every exit goes through
 * finish, which first posts a "SHRINK" event whose value depends on the open type.
 */
package com.jalverex.chat.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.di.component2.DaggerMovementTextComponent
import app.di.factory.MovementTextModule
import app.mvp.contract.MovementSaveView
import app.user.UserPrefs
import app.user.getUserId
import app.chat.upload.FragmentHelper
import com.jalverex.chat.mvp.model.entry.ChoiceTabBean
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.chat.mvp.presenter.MovementTextPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.TargetAdapter
import com.jalverex.chat.widget.dialog.BottomOperationDialog
import com.jalverex.love.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_movement_text.*
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.simple.eventbus.EventBus
import com.jalverex.chat.mvp.model.entry.isMan

/**
 * 纯文本类型，动态详情
 */
class MovementTextActivity: BaseActivity<MovementTextPresenter>(), MovementSaveView {
    
    /**
     * Every factory ends in newIntent, so the extra keys always match the keys initData reads.
     */
    companion object IntentFactory {
        /**
         * The intent a video page opens, under the name it calls it by.
         */
        fun createIntent(context: Context, data: Movement) = createIntentTypeTwo(context, data)


        /**
         * Type 1 makes finish post 102 under the "SHRINK" tag.
         */
        fun createIntentTypeOne(context: Context, data: Movement): Intent {
            return newIntent(context, data, 1)
        }

        /**
         * Type 2 makes finish post 101 under the "SHRINK" tag.
         */
        fun createIntentTypeTwo(context: Context, data: Movement): Intent {
            return newIntent(context, data, 2)
        }

        /**
         * Changing "data" or "type" here breaks initData, which reads the same keys and closes the
         * activity if either is missing.
         */
        private fun newIntent(context: Context, movement: Movement, type: Int): Intent {
            val intent = Intent(context, MovementTextActivity::class.java)
            intent.putExtra("data", movement)
            intent.putExtra("type", type)
            return intent
        }
    }

    /**
     * setupActivityComponent fills this, so it must run before initData uses the adapter.
     */
    @Inject
    lateinit var adapter: TargetAdapter

    private var movement: Movement? = null

    /**
     * Only one dialog is held at a time, because showOperationDialog dismisses the old one before
     * making a new one.
     */
    private var operationDialog: BottomOperationDialog? = null
    //是否是自己的动态
    private var ownMovement: Boolean = false

    // 1=1型  2=2型
    private var openType: Int = -1

    /**
     * Used where the activity itself is needed: getActivity, the dialog factory and the report
     * intent.
     */
    val self: MovementTextActivity
        get() = this

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_movement_text

    override fun shouldReleaseVideoOnStop(): Boolean = false

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerMovementTextComponent.builder()
                .setAppComponent(appComponent)
                .setMovementTextModule(MovementTextModule(this))
                .build().inject(this@MovementTextActivity)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // -1 is the default for a missing extra, and the next check tests for it.
        openType = intent.getIntExtra("type", -1)

        movement = intent.getParcelableExtra("data")

        // Returning here keeps the movement!! dereferences below from running when the extras are
        // missing. openType is still -1 here, so finish posts no event.
        if (openType == -1 || null == movement) {
            timber.log.Timber.e("data is null")
            finish()
            return
        }
        overridePendingTransition(R.anim.set_translate_alpha_from_0_to_1, R.anim.set_translate_alpha_from_1_to_0)

        val uuid = UserPrefs(this).getUserId()
        // Every later check of ownMovement depends on this comparison of the stored user id with
        // the movement's author.
        ownMovement = uuid == movement!!.userId
        window.attributes.width = com.jess.arms.utils.ArmsUtils.getScreenWidth(this)
        window.attributes.height = com.jess.arms.utils.ArmsUtils.getScreenHeight(this)
        // The width and height changed above are applied only once the attributes are assigned
        // back to the window.
        window.attributes = window.attributes

        // Row direction with wrapping lets the topic tags run onto new lines.
        val rvLayoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        com.jess.arms.utils.ArmsUtils.configRecyclerView(rv_target, rvLayoutManager)
        // Tapping a tag opens SearchListActivity for that tag.
        adapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            val tagItem = adapter.getItem(position)
            val intent = SearchListActivity.newIntent(this@MovementTextActivity, tagItem)
            startActivity(intent)
        })
        rv_target.adapter = adapter

        bindMovement(movement!!)

        v_interval.setOnClickListener {
            finish()
        }

        iv_exit.setOnClickListener {
            finish()
        }

        iv_more.setOnClickListener {
            showOperationDialog()
        }

        // A tap on your own movement posts ChoiceTabBean(3, 3) under "main_set_choice". Anyone
        // else's movement opens that author's profile.
        iv_header_box.setOnClickListener {
            if (ownMovement) {
                // 自己的动态
                EventBus.getDefault().post(ChoiceTabBean(3, 3), "main_set_choice")
            } else {
                // 别人的动态,跳转到别人的主页
                startActivity(PersonDetailActivity.navigator.createUserIntent(it.context, movement!!.userId))
            }
        }

        // The follow state is read again on each tap. The label changes only when bindMovement
        // runs again.
        tv_attention.setOnClickListener {
            val binding = movement!!.trendsUserView!!
            val hadFollow = binding.hadFollowed()
            if (hadFollow) {
                // 已关注需要取消关注
                presenter?.unfollowUser(movement!!)
            } else {
                // 未关注直接关注
                presenter?.followUser(movement!!)
            }
        }

        tv_pack_up.setOnClickListener {
            finish()
        }

    }

    /**
     * The dialog is dismissed before super.onDestroy so the activity does not keep a reference to
     * it.
     */
    override fun onDestroy() {
        dismissOperationDialog()
        super.onDestroy()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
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

    /**
     * For example, after createIntentTypeOne openType is 1, so 102 is posted before the activity
     * closes. Any other value posts nothing.
     */
    override fun finish() {
        when (openType) {
            1 -> {
                EventBus.getDefault().post(102, "SHRINK")
            }
            2 -> {
                EventBus.getDefault().post(101, "SHRINK")
            }
        }
        super.finish()
        overridePendingTransition(R.anim.set_translate_alpha_from_0_to_1, R.anim.set_translate_alpha_from_1_to_0)
    }

    override fun getActivity(): Activity = self

    override fun showMovementSaved(movement: Movement) {
        bindMovement(movement)
    }

    /**
     * dismissAllowingStateLoss lets the dialog close even after the state is saved, as in
     * onDestroy.
     */
    private fun dismissOperationDialog() {
        operationDialog?.dismissAllowingStateLoss()
        operationDialog = null
    }

    /**
     * trendsUserView must not be null, and ownMovement must already be set, because it controls
     * the visibility of the more and follow buttons.
     */
    private fun bindMovement(movement: Movement) {
        iv_more.visibility = if (ownMovement) View.GONE else View.VISIBLE

        // 绑定数据
        val binding = movement.trendsUserView!!

        // 绑定头像
        FragmentHelper.setHeaderImage(riv_header, iv_header_box, binding.headPortrait,
                binding.headFrame, binding.isMan)

        // 绑定昵称
        tv_name.text = binding.nickName

        // 绑定发布时间
        tv_date.text = movement.publishDate

        // 绑定内容
        tv_content.text = movement.content

        // 绑定关注
        tv_attention.text = if (binding.hadFollowed()) getString(R.string.attention_cancel) else getString(R.string.attention)
        // Your own movement shows no follow button, so the follow click handler cannot run for it.
        tv_attention.visibility = if (ownMovement) View.GONE else View.VISIBLE

        // 话题标签
        adapter.setList(movement.subjectList)

        // 定位
        tv_location.text = movement.detailAddress
    }

    /**
     * Position 0 reports the movement through the presenter. Position 1 opens ReportActivity for
     * the author. Any other position does nothing.
     */
    private fun showOperationDialog() {
        dismissOperationDialog()
        operationDialog = BottomOperationDialog.newInstance(self) { _, position ->
            when (position) {
                0 -> {
                    presenter.reportMovement(movement!!.trendsId)
                }
                1 -> {
                    // 举报用户
                    startActivity(ReportActivity.createReportIntentType4(self, movement!!.userId, movement!!.trendsId))
                }
            }
        }
        // The dialog is shown with the activity's supportFragmentManager.
        operationDialog?.showDialog(supportFragmentManager)
    }

}
