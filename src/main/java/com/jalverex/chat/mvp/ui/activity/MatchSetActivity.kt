/*
 * Activity that lets the user edit match filters (distance, sex, age, same-city) and answers to a
 * list of questions, with the presenter doing all loading and saving. initData wires the listeners
 * and asks the presenter for the user info, which comes back through showUserInfo and fills every
 * control. Distance and sex options are loaded on the first tap and cached in two lists, and the
 * cache feeds a bottom dialog whose choice goes back to the presenter. Seek bar moves are delayed
 * through a Handler before the new age is sent on. A question change opens QuestionChangeActivity
 * with request code 1, and its result replaces that adapter item.
 */
package com.jalverex.chat.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.SeekBar
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import app.di.component.MatchSetComponentImpl
import app.di.module.MatchSetModule
import app.chat.mvp.contract.UserConfigView

import com.jalverex.chat.mvp.model.entry.Answer
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.model.entry.UserInfo
import com.jalverex.chat.mvp.model.entry.isMatchSameCity
import com.jalverex.chat.mvp.presenter.MatchSetPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.AnswerAdapter
import com.jalverex.chat.widget.dialog.BottomOperationDialog
import com.jalverex.love.R
import kotlinx.android.synthetic.main.activity_match_set.*
import app.chat.upload.FragmentHelper

import javax.inject.Inject
import com.jalverex.chat.mvp.model.entry.getSearchRangeLabel

class MatchSetActivity : BaseActivity<MatchSetPresenter>(), SeekBar.OnSeekBarChangeListener, Handler.Callback, UserConfigView {

    @Inject
    lateinit var answerAdapter: AnswerAdapter
    private var userInfo: UserInfo? = null
    private var operationDialog: BottomOperationDialog? = null
    /**
     * Sex options cached from showPendingConfigurations; an empty list means none are loaded yet,
     * so a tap on the sex row asks the presenter to load them.
     */
    private val sexConfigs = mutableListOf<ConfigurationBean>()
    /**
     * Distance options cached from showConfigurations, with the same empty-means-not-loaded rule
     * as sexConfigs.
     */
    private val distanceConfigs = mutableListOf<ConfigurationBean>()
    /**
     * Bound to this activity as its Callback, so every message lands in handleMessage; only
     * messages with what 0 are sent, to delay age updates.
     */
    var handler = Handler(this)
    /**
     * Age as a string, written by showTitle and bindUserInfo and then parsed into seek bar
     * progress by subtracting 18.
     */
    var minAge = ""
    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        MatchSetComponentImpl.builder().addAppComponent(appComponent).addModule(MatchSetModule(this)).build().inject(this)
    }

    override fun handleMessage(msg: Message): Boolean {
        // msg.obj carries the seek bar progress, which is offset from the minimum age of 18
        presenter.updateAgeRange((msg.obj as Int + 18).toString())
        return true
    }

    override fun killMyself() {
        finish()
    }

    override fun showTitle(ageRange: String) {
        minAge = ageRange
    }

    /**
     * The argument is not used; the value comes from minAge, so showTitle has to run first. For
     * minAge "30", progress becomes 12; a value that does not parse resets to 18 and progress 0.
     */
    override fun showSubtitle(ageRange: String) {
        try {
            val age = Integer.parseInt(minAge) - 18
            seekBar.progress = age
            updateAgeThumb(age)
        } catch (ac: Exception) {
            ac.printStackTrace()
            minAge="18"
            seekBar.progress = 0
            updateAgeThumb(0)
        }
    }


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_match_set
    }


    override fun initData(savedInstanceState: Bundle?) {
        com.jess.arms.utils.ArmsUtils.configRecyclerView(rv_question, LinearLayoutManager(this))
        answerAdapter.setListener(object : AnswerAdapter.OnAnswerListener {
            override fun onAnswerChanged(item: Answer, position: Int) {
                presenter.updateAnswer(item, position)
            }

            override fun onChangeClick(item: Answer, position: Int) {
                this@MatchSetActivity.startActivityForResult(QuestionChangeActivity.createIntent(this@MatchSetActivity, item), 1)
            }

        })
        rv_question.adapter = this.answerAdapter
        // With an empty cache the load is asked with open true, so showConfigurations opens the
        // dialog once the data arrives; otherwise the cached list opens at once as type 1.
        rl_filter_distance.setOnClickListener {
            if (distanceConfigs.isEmpty()) {
                presenter.loadDistanceConfigurations(true)
            } else {
                showOptionDialog(distanceConfigs, 1)
            }
        }
        rl_filter_sex.setOnClickListener {
            if (sexConfigs.isEmpty()) {
                presenter.loadSexConfigurations(true)
            } else {
                showOptionDialog(sexConfigs, 2)
            }
        }
        seekBar.setOnSeekBarChangeListener(this)
        presenter.loadUserInfo()
    }

    /**
     * This overload only sets the same-city checkbox and shows no progress dialog.
     */
    override fun showLoading(checked: Boolean) {
        cb_area.isChecked = checked
    }


    override fun onDestroy() {
        dismissDialog()
        super.onDestroy()
    }


    /**
     * Replaces the sex cache and opens the dialog as type 2 when the load came from a tap.
     */
    override fun showPendingConfigurations(data: ArrayList<ConfigurationBean>, open: Boolean) {
        sexConfigs.clear()
        sexConfigs.addAll(data)
        if (open) {
            showOptionDialog(sexConfigs, 2)
        }
    }

    /**
     * Replaces the distance cache and opens the dialog as type 1 when the load came from a tap.
     */
    override fun showConfigurations(data: ArrayList<ConfigurationBean>, open: Boolean) {
        distanceConfigs.clear()
        distanceConfigs.addAll(data)
        if (open) {
            showOptionDialog(distanceConfigs, 1)
        }
    }

    override fun showSelectedConfiguration(configurationBean: ConfigurationBean) {
        tv_filter_distance.text = configurationBean.label
    }

    override fun showConfiguration(configurationBean: ConfigurationBean) {
        tv_filter_sex.text = configurationBean.label
    }


    /**
     * 显示操作选项
     */
    private fun showOptionDialog(configs: MutableList<ConfigurationBean>, shareType: Int) {
        // Any open dialog is closed first, so operationDialog refers to at most one dialog.
        dismissDialog()
        operationDialog = BottomOperationDialog.createFromConfig(this, configs, object : BottomOperationDialog.OnOperationListener {
            override fun onItemClick(view: View, position: Int) {
                // Type 1 sends the picked option as the search range and type 2 as the search sex;
                // any other type does nothing.
                when (shareType) {
                    1 -> {
                        presenter.updateSearchRange(configs[position])
                    }
                    2 -> {
                        presenter.updateSearchSex(configs[position])
                    }
                }
            }
        })
        operationDialog?.showDialog(supportFragmentManager)
    }
    /**
     * 隐藏操作选项
     */
    private fun dismissDialog() {
        // dismissAllowingStateLoss does not throw after the state is saved, which matters because
        // onDestroy also calls this.
        operationDialog?.dismissAllowingStateLoss()
        operationDialog = null
    }


    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            updateAgeThumb(progress)
            // Each new drag position removes the pending message and posts a new one, so only a
            // position held for 500 ms reaches the presenter; dragging through 5, 6 and 7 quickly
            // sends only 7, which becomes age "25".
            handler.removeMessages(0)
            handler.sendMessageDelayed(handler.obtainMessage(0, progress), 500)
        }
    }

    fun updateAgeThumb(progress: Int) {
        // Progress 12 gives the label 18-30 followed by the age suffix string.
        tv_filter_age_range.text = "18-${18 + progress}${getString(R.string.year_of_age)}"
        val size = FragmentHelper.getMeasuredSize(tv_filter_age_range)
        var p = tv_filter_age_range.layoutParams as ConstraintLayout.LayoutParams
        // Center the label over the thumb (progress range is 0..42) and keep it inside the seek bar
        var l = progress / 42f * seekBar.width - size[0] / 2f
        if (l < 0f) {
            l = 0f
        }
        // Keeps the label's right edge inside the bar: with a width of 840, a label of 120 and
        // progress 42, l is 780, which is clamped to 720.
        if (l + size[0] > seekBar.width) {
            l = (seekBar.width - size[0]).toFloat()
        }
        p.leftMargin = l.toInt()
        // Setting the layout params again makes the view apply the changed left margin.
        tv_filter_age_range.layoutParams = tv_filter_age_range.layoutParams
    }


    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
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

    override fun showUserInfo(data: UserInfo) {
        bindUserInfo(data)
    }

    fun bindUserInfo(userInfo: UserInfo) {
        this.userInfo = userInfo
        tv_filter_distance.text = userInfo.getSearchRangeLabel()
        // Man and woman are each tested on their own; when neither matches, the label is "all".
        tv_filter_sex.text = if (userInfo.searchSexIsMan()) {
            getString(R.string.man)
        } else if (userInfo.searchSexIsWoMan()) {
            getString(R.string.woman)
        } else {
            getString(R.string.all)
        }
        try {
            // A null age range falls back to "18", and a value that does not parse is caught below
            // and resets the bar to 0.
            minAge=userInfo.ageRange?:"18"
            val age = Integer.parseInt(minAge) - 18
            seekBar.progress = age
            updateAgeThumb(age)
        } catch (ac: Exception) {
            ac.printStackTrace()
            minAge="18"
            seekBar.progress = 0
            updateAgeThumb(0)
        }

        // The state is set before the listener is attached, so on the first bind this initial
        // value does not call the presenter.
        cb_area.isChecked = userInfo.isMatchSameCity
        cb_area.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                presenter.openSameCityMatch()
            }else{
                presenter.closeSameCityMatch()
            }

        }
        answerAdapter.setList(userInfo.question)
    }

    override fun showStatus(position: Int) {
        answerAdapter.notifyItemChanged(position)
    }

    /**
     * Returns this activity through getSelf.
     */
    override fun getActivity(): Activity {
        return getSelf()
    }

    fun getSelf(): MatchSetActivity {
        return this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 comes from onChangeClick; a result is used only when it is OK and carries
        // an intent.
        if(requestCode==1&&resultCode== Activity.RESULT_OK&&data!=null){
            val answer = data.getParcelableExtra<Answer>("data")
            answer?.let {
                // sort is 1-based, adapter positions are 0-based
                val id = Integer.parseInt(answer.sort)-1
                answerAdapter.setData(id,answer)
            }
        }

    }
}
