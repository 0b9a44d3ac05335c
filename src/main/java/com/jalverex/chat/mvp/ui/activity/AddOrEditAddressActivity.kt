/*
 * Shows a form for adding a new shipping address or editing an existing one, and sends it to the
 * presenter to save, update or delete. The mode is chosen by the title passed in the launching
 * Intent. In edit mode the "address" parcelable fills the fields. The radio groups and checkbox
 * keep the sex, label and default flags in fields that the save click reads. The area is picked in
 * SetLocationActivity and comes back through onActivityResult with request code 100.
 */
package com.jalverex.chat.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.Toast

import app.di.component2.AddOrEditAddressComponent2
import app.di.factory.AddOrEditAddressModule
import app.image.ImageLoader
import app.mvp.contract.RetryView
import app.chat.upload.JsonBody
import com.jess.arms.di.component.AppComponent

import com.jalverex.chat.mvp.model.entry.LocationAddress
import com.jalverex.chat.mvp.model.entry.ShippingAddress
import com.jalverex.chat.mvp.presenter.AddOrEditAddressPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R
import com.google.gson.Gson

import app.common.util.AlphaNumericFilter

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_add_or_edit_address.*

/**
 * 添加或者编辑地址
 */
class AddOrEditAddressActivity : BaseActivity<AddOrEditAddressPresenter>(), RetryView, View.OnClickListener {

    // Filled by the component built in setupActivityComponent.
    @Inject
    lateinit var gson: Gson

    // Non-null only in edit mode, and its presence is what turns save into update and enables
    // delete.
    private var shippingAddress: ShippingAddress? = null
    // Sent as "0" or "1" and kept in step with def_check by its listener.
    private var isDefault = 0
    // Set only after a location pick, so an edited address that is not re-picked is sent without
    // lat/lng.
    private var location: LocationAddress? = null
    private var area = ""
    private var areaName = ""
    // Sex code sent to the server: 1 for rb_man, 2 for rb_woman.
    private var sex = 1
    // Label code sent to the server: 1 home, 2 school, 3 company; the numbers do not follow the
    // button order.
    private var label = 1

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_or_edit_address
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The title doubles as the mode flag, so a caller must pass exactly the edit_address_title
        // string to get edit mode.
        toolbar_title.setText(intent.getStringExtra("TITLE"))
        // Listeners are set before prefilling, so the check() and isChecked calls below fire them
        // and copy the stored sex, label and default values into the fields.
        setListeners()
        if (toolbar_title.text == resources.getString(R.string.edit_address_title)) {
            tv_right.text = resources.getText(R.string.delete_address)
            shippingAddress = intent.getParcelableExtra("address")
            // Any value other than "2", including null, leaves the layout's default sex button
            // checked.
            if (shippingAddress?.receivingSex == "2") {
                rg_sex.check(R.id.rb_woman)
            }
            et_contact_person.setText(shippingAddress?.receivingName ?: "")
            et_mobile.setText(shippingAddress?.receivingPhone ?: "")
            area = shippingAddress?.receivingAddress ?: ""
            et_area.text = area
            et_address.setText(shippingAddress?.receivingHousenumber ?: "")
            when (shippingAddress?.receivingLabel) {
                "3" -> rg_label.check(R.id.rb_company)
                "2" -> rg_label.check(R.id.rb_school)
            }
            // Elvis binds tighter than ==, so a null isDefault becomes "" and leaves the box
            // unchecked.
            if (shippingAddress?.isDefault ?: "" == "1") def_check.isChecked = true
        }
        et_contact_person.filters = arrayOf<InputFilter>(AlphaNumericFilter(), InputFilter.LengthFilter(15))
        et_address.filters = arrayOf<InputFilter>(AlphaNumericFilter(), InputFilter.LengthFilter(120))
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

    override fun showRetry() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun killMyself() {
        finish()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        val builder = AddOrEditAddressComponent2.builder()
        builder.appComponent(appComponent)
        builder.addOrEditAddressModule(AddOrEditAddressModule(this))
        builder.build().inject(this)
    }

    private fun setListeners() {
        // Returning false leaves the touch unconsumed, so it still reaches the rest of the view
        // tree after focus is cleared.
        clParent.setOnTouchListener { _, _ ->
            et_contact_person.clearFocus()
            et_mobile.clearFocus()
            et_address.clearFocus()
            ImageLoader.hideKeyboard(this)
            false
        }
        rg_sex.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_man -> sex = 1
                R.id.rb_woman -> sex = 2
            }
        }
        rg_label.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_home -> label = 1
                R.id.rb_company -> label = 3
                R.id.rb_school -> label = 2
            }
        }
        def_check.setOnCheckedChangeListener { _, isChecked ->
            isDefault = if (isChecked) 1 else 0
        }
        tv_save.setOnClickListener(this)
        tv_right.setOnClickListener(this)
        rl_area.setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 matches the request code used when rl_area starts SetLocationActivity.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val address: LocationAddress? = data?.getParcelableExtra("address")
            if (address != null) {
                area = address.cityName
                location = address
                // The picked title is what et_area shows, and et_area's text is what the save
                // click sends as receivingAddress.
                et_area.text = address.title
            }
        }
    }

    override fun onClick(v: View?) {
        when {
            // The checks run in order and stop at the first failure. For example, a name of "A" is
            // rejected before the phone is looked at, and a house number of "12B" (3 chars) is
            // rejected because at least 5 are needed.
            v === tv_save -> {
                //保存或者更新收货地址
                if (et_contact_person.text.isNullOrEmpty() ||
                        et_contact_person.text!!.length < 2) {
                    showMessage(getString(R.string.input_your_name))
                    return
                }
                if (et_mobile.text.isNullOrEmpty()) {
                    showMessage(getString(R.string.input_your_phone))
                    return
                }
                if (et_address.text.isNullOrEmpty() || et_address.text!!.length < 5) {
                    showMessage(getString(R.string.input_your_house_num))
                    return
                }
                if (et_area.text.isNullOrEmpty()) {
                    showMessage(getString(R.string.input_your_address))
                    return
                }
                val receivingName = "${et_contact_person.text}"
                val receivingPhone = "${et_mobile.text}"
                val receivingHousenumber = "${et_address.text}"
                val body = JsonBody().apply {
                    put("receivingAddress", et_area.text.toString())
                    put("receivingName", receivingName)
                    put("receivingPhone", receivingPhone)
                    put("receivingSex", sex.toString())
                    put("receivingHousenumber", receivingHousenumber)
                    put("receivingLabel", label.toString())
                    put("isDefault", isDefault.toString())
                    if (location != null) {
                        put("lat", location!!.latitude.toString())
                        put("lng", location!!.longitude.toString())
                    }
                }
                // In edit mode the addressId is added and update is called; the !! throws if the
                // stored address has no id.
                if (shippingAddress != null) {
                    body.put("addressId", shippingAddress!!.addressId!!)
                    presenter.updateAddress(
                            body.toRequestBody())
                } else {
                    presenter.saveAddress(
                            body.toRequestBody())
                }
            }
            // Delete only acts in edit mode; in add mode this click does nothing.
            v === tv_right -> {
                if (shippingAddress != null) {
                    presenter.deleteAddress(shippingAddress!!.addressId!!)
                }
            }
            v === rl_area -> {
                et_contact_person.clearFocus()
                et_mobile.clearFocus()
                et_address.clearFocus()
                ImageLoader.hideKeyboard(this)
                startActivityForResult(SetLocationActivity.createPickIntent(this), 100)
            }
        }
    }
}
