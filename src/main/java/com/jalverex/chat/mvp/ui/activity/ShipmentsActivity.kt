package com.jalverex.chat.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalverex.chat.mvp.model.entry.ExpressPicture
import com.jalverex.chat.mvp.model.entry.ExpressPictureBean
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.model.entry.ShipmentsInfo
import com.jalverex.chat.mvp.presenter.ShipmentsPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.PictureVideoAdapter
import com.jalverex.chat.mvp.ui.adapter.PictureVideoDeleteAdapter
import com.jalverex.chat.widget.ClearEditText
import com.jalverex.chat.widget.ShowPageImgDialog
import com.jalverex.love.R

import app.di.component2.ShipmentsComponentImpl
import app.di.factory.ShipmentsModule
import app.image.hideKeyboard
import app.image.loadImage
import app.common.AppUtils
import app.image.content
import app.mvp.contract.ShipmentView
import app.chat.media.MediaPicker
import app.chat.media.MediaPickerController
import app.chat.media.MediaUploader
import app.chat.upload.JsonBody
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_shipments.*

import com.jess.arms.utils.ArmsUtils

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import org.simple.eventbus.EventBus

class ShipmentsActivity : BaseActivity<ShipmentsPresenter>(), ShipmentView, View.OnClickListener,
    MediaUploader.UploadListener, MediaPicker.MediaCallback,
    PictureVideoAdapter.OnItemClickListener<PictureVideoAdapter.MediaItem>,
    PictureVideoAdapter.OnChildClickListener<PictureVideoAdapter.MediaItem>,
    PictureVideoAdapter.OnAddClickListener<PictureVideoAdapter.MediaItem> {
    private var orderId = ""
    private var orderNumber = ""
    private var isSend = false
    private lateinit var holder: MediaPickerController

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var adapter: PictureVideoDeleteAdapter

    private var photoCount = 3
    private val expressPictureKeys = ArrayList<String>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        ShipmentsComponentImpl.builder()
            .appComponent(appComponent)
            .module(ShipmentsModule(this))
            .build()
            .inject(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_shipments

    override fun initData(savedInstanceState: Bundle?) {
        // Missing extras become "" or false. So without "isSend" the screen opens in edit mode and
        // loads shipments for orderId.
        orderId = intent?.getStringExtra("orderId") ?: ""
        orderNumber = intent?.getStringExtra("orderNum") ?: ""
        orderNum.text = orderNumber + getString(R.string.no_modify)
        isSend = intent?.getBooleanExtra("isSend", false) ?: false
        if (!isSend) {
            tv_title.text = getString(R.string.change_your_order_number)
            title = getString(R.string.change_info)
            // Only edit mode fetches the current info, which arrives in showShipmentsInfo.
            presenter.loadShipments(orderId)

        }
        // Callbacks are set before any picker or upload can start, so their results reach this
        // activity.
        holder = MediaPickerController(this)
        holder.run {
            mediaCallback = this@ShipmentsActivity
            uploadListener = this@ShipmentsActivity
            useModeOne()
        }
        bindListeners()
        initRecycler()

    }

    override fun showShipmentsInfo(info: ShipmentsInfo) {
        etOrderNum.setText(info.expressNumber)
        info.expressPictureKeys?.run {
            // A null or empty key list leaves the adapter's current data untouched.
            if (isNotEmpty()){
                adapter.setNewData(info.expressPictureKeys)
            }
        }
    }

    override fun onPictureCountChanged(
        adapter: PictureVideoAdapter<PictureVideoAdapter.MediaItem>,
        position: Int,
        count: Int,
        data: PictureVideoAdapter.MediaItem
    ) {
        photoCount++
        if (photoCount > 3) {
            photoCount = 3
        }
        // Shows the current item count against a limit of 3, for example "2/3".
        tvCount.text = adapter.data.size.toString() + "/3"
    }


    override fun onSubmitSuccess() {
        setResult(Activity.RESULT_OK, Intent().also {
            it.putExtra("orderId", orderId)
        })
        // The result intent goes only to the caller. This tagged event also lets other subscribers
        // react to the updated orderId.
        EventBus.getDefault().post(orderId, "shipmentsUpdate")
        finish()
    }

    override fun showPictureDialog(
        adapter: PictureVideoAdapter<PictureVideoAdapter.MediaItem>,
        position: Int,
        data: PictureVideoAdapter.MediaItem
    ) {
        // The dialog opens at the tapped position over the whole adapter list.
        ShowPageImgDialog(this, position, adapter.data)
            .also {
                it.setListener(ShowImageCallback())
                it.show()
            }

    }

    class ShowImageCallback : ShowPageImgDialog.ImageLoader<PictureVideoAdapter.MediaItem> {
        override fun loadImage(media: PictureVideoAdapter.MediaItem, iv: ImageView) {
            iv.loadImage(media.url)
        }
    }

    /**
     * Both the edit path and the submit path end the same way.
     */
    override fun onUpdateSuccess() {
        onSubmitSuccess()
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

    override fun killMyself() {
        this.finish()

    }

    private fun bindListeners() {
        clAdd.setOnClickListener(this)
        tvSubmit.setOnClickListener(this)
        etOrderNum.setOnFocusChangeListener(object : ClearEditText.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                val layoutParams = tllOrderNum.layoutParams as ViewGroup.MarginLayoutParams
                //失去焦点且没有输入内容时, 去掉上边距
                if (!hasFocus) {
                    layoutParams.topMargin =
                        if (etOrderNum.content().isNotEmpty()) ArmsUtils.dip2px(
                            this@ShipmentsActivity.applicationContext,
                            15f
                        ) else 0
                } else {
                    // A focused field always gets the same top margin as a non-empty unfocused
                    // one.
                    layoutParams.topMargin =
                        ArmsUtils.dip2px(this@ShipmentsActivity.applicationContext, 15f)

                }
                tllOrderNum.layoutParams = layoutParams

            }
        })
        linParenr.setOnTouchListener { _, _ ->
            etOrderNum.clearFocus()
            hideKeyboard()
            // Returning false leaves the touch unconsumed, so it still reaches other handlers.
            false
        }


    }

    override fun onProgress(position: Int, media: MediaBean, progress: Double) {

    }

    //本地图片上传完成后, 把新得到的 key 放在已有 key 前面再提交
    override fun onUploadFinished(
        position: Int,
        success: List<MediaBean>,
        fail: List<MediaBean>
    ) {
        hideLoading()
        // Keys from failed uploads are ignored. If at least one upload succeeded, only the
        // successful keys are submitted.
        if (!success.isEmpty()) {
            val keys = success.map {
                it.key
            }
            expressPictureKeys.addAll(0, keys)
            submitOrder(expressPictureKeys)
        } else {
            showMessage(getString(R.string.upload_fail))
        }
    }

    override fun onMediaLoaded(position: Int, media: MutableList<MediaBean>) {
        // Only the first loaded item is added, at the front. An empty list would throw here.
        adapter.prependItem(media[0])
        tvCount.text = "${adapter.data.size}/3"
    }

    private fun submitOrder(res: List<String>?) {
        val order = ExpressPictureBean(etOrderNum.content(), res, orderId)

        val body = JsonBody().toJsonRequestBody(order)
        // When isSend is false, the screen edits existing shipment info loaded in initData. When
        // it is true, the info is submitted for the first time.
        if (!isSend) {
            presenter.uploadShipments(body)
        } else {
            presenter.submitShipments(body)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picker results come back through this activity and must be forwarded to the controller.
        holder.onActivityResult(requestCode, resultCode, data)
    }

    private fun initRecycler() {
        AppUtils.setupRecyclerView(rv, LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        rv.adapter = adapter
        adapter.setItemClickListener(this)
        adapter.setChildClickListener(this)
        adapter.setAddClickListener(this)
    }


    override fun onClick(view: View?) {
        when (view) {
            tvSubmit -> {
                val trackingNumber = etOrderNum.content()
                //快递单号至少 8 位
                if (trackingNumber.isEmpty() || trackingNumber.length < 8) {
                    Toast.makeText(this, getString(R.string.input_express_num), Toast.LENGTH_SHORT)
                        .show()
                    return
                }
                // Cleared on every submit so a retry never resends keys from an earlier attempt.
                // onUploadFinished later adds the uploaded keys to the ones collected below.
                expressPictureKeys.clear()
                //本地图片先上传, 已有图片直接使用其 key
                if (adapter.data.isNotEmpty()) {
                    showLoading()
                    val list = arrayListOf<MediaBean>()
                    // Items that are neither MediaBean nor ExpressPicture are dropped. Local picks
                    // go to the upload list, and pictures that already have a key keep that key.
                    adapter.data.map {
                        if (it is MediaBean) {
                            list.add(it)
                        } else if (it is ExpressPicture) {
                            expressPictureKeys.add(it.expressPictureKey)
                        }
                    }
                    if (list.isNotEmpty()) {
                        showLoading()
                        // The loading dialog stays up until onUploadFinished hides it. Submission
                        // then happens there, not here.
                        holder.uploadFiles(list, 2)
                    } else {
                        // An empty key list is sent as null, never as an empty list.
                        if (!expressPictureKeys.isEmpty()){
                            submitOrder(expressPictureKeys)
                        }else{
                            submitOrder(null)

                        }
                    }
                } else {
                    submitOrder(null)

                }
            }
            clAdd -> holder.showDialog(2)

        }
    }

    override fun onAddClick(adapter: PictureVideoAdapter<PictureVideoAdapter.MediaItem>) {
        holder.showDialog(2)

    }


    companion object {

        /**
         * These extra keys must match the ones read in initData.
         */
        fun newIntent(context: Context, orderId: String, orderNum: String, isSend: Boolean): Intent {
            val intent = Intent(context, ShipmentsActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("isSend", isSend)
            intent.putExtra("orderNum", orderNum)
            return intent
        }
    }
}
