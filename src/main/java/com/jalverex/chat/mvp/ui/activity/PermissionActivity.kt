/*
 * Edits four privacy settings for the current user and sends them to the presenter. The screen's
 * RadioButtons are grouped in code rather than by a RadioGroup. bindRadioGroup gives each list one
 * shared listener that unchecks the other buttons and stores the choice as an Int in one of four
 * fields. showPermission applies the loaded values by checking buttons, which fires that same
 * listener, so the fields follow the loaded state. Tapping tv_operation uploads whatever the four
 * fields then hold, and any field left untouched by both paths keeps its initial value.
 */
package com.jalverex.chat.mvp.ui.activity

import android.os.Bundle
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.Toast
import app.di.component2.PermissionComponent
import app.di.factory.PermissionModule
import app.mvp.contract.PermissionView
import com.jalverex.chat.mvp.model.entry.PermissionBean
import com.jalverex.chat.mvp.presenter.PermissionPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.activity_permission.*

/**
 * 个人信息限制权限
 */
class PermissionActivity: BaseActivity<PermissionPresenter>(), PermissionView {

    // These initial values are uploaded if neither loaded data nor a tap changes them: 4 for the
    // data and movement groups, and 1 for impression and search.
    private var dataPower = 4
    private var movementPower = 4
    private var impressionPower = 1
    private var searchPower = 1

    // Builds the Dagger component with this activity as the view and injects the presenter.
    override fun setupActivityComponent(appComponent: AppComponent) {
        PermissionComponent.builder()
            .appComponent(appComponent)
            .permissionModule(PermissionModule(this))
            .build()
            .inject(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_permission
    }


    override fun initData(savedInstanceState: Bundle?) {
        // presenter is accessed with ?., so a null presenter silently skips both this load and the
        // later upload.
        presenter?.loadPermissions()
        // 动态
        val radioButtonList = listOf(
            rb_movement_access_request_friends,
            rb_movement_access_request_attention,
            rb_movement_access_request_private,
            rb_movement_access_no_request
        )
        // 个人资料
        val radioButtonList2 = listOf(
            rb_data_access_request_friends,
            rb_data_access_request_attention,
            rb_data_access_request_private,
            rb_data_access_no_request
        )
        // 头像
        val radioButtonList3 = listOf(
            rb_image_access_open,
            rb_image_access_close
        )
        // 搜索
        val radioButtonList4 = listOf(
            rb_searched_open,
            rb_searched_close
        )

        // The second argument selects which field the group writes: 1 is movementPower, 2 is
        // dataPower, 3 is impressionPower and 4 is searchPower.
        bindRadioGroup(radioButtonList,1)
        bindRadioGroup(radioButtonList2,2)
        bindRadioGroup(radioButtonList3,3)
        bindRadioGroup(radioButtonList4,4)

        // 点击确定按钮
        tv_operation.setOnClickListener {
            // Sends the current field values in the order data, movement, impression, search.
            presenter?.uploadPowers(dataPower, movementPower, impressionPower, searchPower)
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    // Checking a button fires the bindRadioGroup listener, which unchecks its siblings and sets
    // the matching field. For example, dataPower "3" checks rb_data_access_request_private, and
    // dataPower becomes 3 if that button's text matches the private string. A value outside the
    // listed strings, or null, checks nothing and leaves the field unchanged.
    override fun showPermission(bean: PermissionBean) {
        when (bean.dataPower) {
            "1" -> {
                rb_data_access_request_friends.isChecked = true
            }
            "2" -> {
                rb_data_access_request_attention.isChecked = true
            }
            "3" -> {
                rb_data_access_request_private.isChecked = true
            }
            "4" -> {
                rb_data_access_no_request.isChecked = true
            }
        }
        // dynamicPower drives the movement buttons, whose listener writes movementPower rather
        // than a field named after dynamic.
        when (bean.dynamicPower) {
            "1" -> {
                rb_movement_access_request_friends.isChecked = true
            }
            "2" -> {
                rb_movement_access_request_attention.isChecked = true
            }
            "3" -> {
                rb_movement_access_request_private.isChecked = true
            }
            "4" -> {
                rb_movement_access_no_request.isChecked = true
            }
        }
        // In the two-button groups, "1" checks the open button and "2" checks the close button;
        // the listener writes 1 or 2 back.
        when (bean.impressionPower) {
            "1" -> {
                rb_image_access_open.isChecked = true
            }
            "2" -> {
                rb_image_access_close.isChecked = true
            }
        }
        when (bean.searchPower) {
            "1" -> {
                rb_searched_open.isChecked = true
            }
            "2" -> {
                rb_searched_close.isChecked = true
            }
        }
    }

    override fun killMyself() {
        finish()
    }

    // Gives every button in the list one listener, so that at most one button stays checked, and
    // maps the checked button's visible text to a power number.
    fun bindRadioGroup(radioButtonList:List<RadioButton>,type:Int) {
        val checkedChangeListener = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Unchecking the siblings fires this listener again for each of them with
                // isChecked false; this guard ignores those calls, so the calls do not loop.
                if (isChecked) {
                    // The != check against buttonView keeps the newly checked button and selects
                    // every other button in the list.
                    val list = radioButtonList.filter { it != buttonView }
                    list.forEach {
                        it.isChecked = false
                    }
                    when(type) {
                        1 -> {
                            // The value comes from matching the button's displayed text against
                            // string resources. A label matching none of them leaves movementPower
                            // unchanged, and the button whose text equals all_watch sets it to 4.
                            val text = (buttonView as RadioButton).text.toString()
                            if (text == resources.getString(R.string.permission_movement_access_request_friends)) {
                                movementPower = 1
                            } else if (text == resources.getString(R.string.permission_movement_access_request_attention)) {
                                movementPower = 2
                            } else if (text == resources.getString(R.string.permission_movement_access_request_private)) {
                                movementPower = 3
                            } else if (text == resources.getString(R.string.all_watch)) {
                                movementPower = 4
                            }
                        }
                        2 -> {
                            val text = (buttonView as RadioButton).text.toString()
                            // The data group is matched against the same movement strings and
                            // all_watch as type 1, so its labels must equal those texts for
                            // dataPower to change.
                            if (text == resources.getString(R.string.permission_movement_access_request_friends)) {
                                dataPower = 1
                            } else if (text == resources.getString(R.string.permission_movement_access_request_attention)) {
                                dataPower = 2
                            } else if (text == resources.getString(R.string.permission_movement_access_request_private)) {
                                dataPower = 3
                            } else if (text == resources.getString(R.string.all_watch)) {
                                dataPower = 4
                            }
                        }
                        3 -> {
                            val text = (buttonView as RadioButton).text.toString()
                            // Only the open and close strings are recognised here; any other text
                            // leaves impressionPower unchanged.
                            if (text == resources.getString(R.string.permission_image_access_open)) {
                                impressionPower = 1
                            } else if (text == resources.getString(R.string.permission_image_access_close)) {
                                impressionPower = 2
                            }
                        }
                        4 -> {
                            val text = (buttonView as RadioButton).text.toString()
                            // Same text match for search: open sets 1, close sets 2, and anything
                            // else keeps the previous searchPower.
                            if (text == resources.getString(R.string.permission_searched_open)) {
                                searchPower = 1
                            } else if (text == resources.getString(R.string.permission_searched_close)) {
                                searchPower = 2
                            }
                        }
                    }
                }
            }
        }
        // setOnCheckedChangeListener replaces any earlier listener, so binding the same buttons
        // twice keeps only the last binding.
        radioButtonList.forEach {
            it.setOnCheckedChangeListener(checkedChangeListener)
        }
    }

}
