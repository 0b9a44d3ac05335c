package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.widget.Toast

import app.di.component2.ApplyFriendsComponent2
import app.di.factory.ApplyFriendsModule
import app.mvp.contract.TopicView2
import app.chat.upload.FragmentHelper
import com.jess.arms.di.component.AppComponent

import com.jalverex.chat.mvp.presenter.ApplyFriendsPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.fragment.UserInfoListFragment
import com.jalverex.love.R

import kotlinx.android.synthetic.main.activity_apply_friends.*

class ApplyFriendsActivity : BaseActivity<ApplyFriendsPresenter>(), TopicView2 {

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_apply_friends
    }

    // initView runs again when the activity is recreated, and the fragment manager may already
    // hold restored fragments.
    override fun initData(savedInstanceState: Bundle?) {
        ivBack.setOnClickListener {
            finish()
        }
        // Existing fragments are removed first so that only one list fragment is shown.
        FragmentHelper.removeAllFragments(supportFragmentManager)
        FragmentHelper.showFragmentInContainer(supportFragmentManager, UserInfoListFragment.newInstance())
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

    // Wires the presenter with this activity as its view.
    override fun setupActivityComponent(appComponent: AppComponent) {
        val builder = ApplyFriendsComponent2.builder()
        builder.setComponent(appComponent)
        builder.setModule(ApplyFriendsModule(this))
        builder.build().inject(this)
    }
}
