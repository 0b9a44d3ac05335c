/*
 * An activity that builds its Dagger component with a module holding this view and implements the
 * StoreFollowView callbacks as a toast, finish and the progress dialog; initData sets up nothing
 * yet.
 */
package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.widget.Toast
import app.di.component2.DaggerMovementDetailComponent
import app.di.factory.MovementDetailModule
import app.mvp.contract.StoreFollowView
import com.jalverex.chat.mvp.presenter.MovementDetailPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R
import com.jess.arms.di.component.AppComponent

class MovementDetailActivity : BaseActivity<MovementDetailPresenter>(), StoreFollowView {

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_movement_detail
    }

    override fun initData(savedInstanceState: Bundle?) {


    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMovementDetailComponent.builder()
            .appComponent(appComponent)
            .movementDetailModule(MovementDetailModule(this))
            .build().inject(this)
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        // The safe call skips showing when there is no progress dialog, and hideLoading does the
        // same.
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }


}
