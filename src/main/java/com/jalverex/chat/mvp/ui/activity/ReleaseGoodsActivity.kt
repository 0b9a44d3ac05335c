/*
 * Drives a form that either creates a new goods listing under a shop or edits an existing product,
 * then uploads its pictures and submits it through the presenter. initData picks the mode from the
 * intent extras: with a shopId it binds an empty detail at once, and with a productId it asks the
 * presenter to load one, which comes back through showGoodDetail. Text watchers write every edit
 * into the shared goodDetail. Saving runs in a fixed chain: validate in onClick, upload new
 * product pictures (type 11), upload new description pictures (type 12), then submitGoods, with
 * each step started from the previous upload callback. Picker results arrive over EventBus, and
 * the grids report drag reordering back to the activity.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.jalverex.chat.mvp.model.entry.DescriptPrictureDto
import com.jalverex.chat.mvp.model.entry.EventBusMsgMediaSelectResult
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.model.entry.MyGoodDetail
import com.jalverex.chat.mvp.model.entry.ProductPictureDto
import com.jalverex.chat.mvp.presenter.ReleaseGoodsPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.PictureVideoAdapter
import com.jalverex.chat.mvp.ui.adapter.data
import com.jalverex.chat.mvp.ui.adapter.dataSize
import com.jalverex.chat.mvp.ui.adapter.PictureVideoAdapter.MediaItem
import com.jalverex.chat.mvp.ui.adapter.PictureVideoAdapter.OnAddClickListener
import com.jalverex.chat.mvp.ui.adapter.PictureVideoDeleteAdapter
import com.jalverex.chat.utils.DragSortTouchHelper
import com.jalverex.chat.widget.dialog.ChoiceBottomDialog
import com.jalverex.chat.widget.dialog.ChoiceImageOperationDialog
import com.jalverex.love.R

import java.util.Collections

import javax.inject.Inject

import app.image.ImageLoader
import app.common.AppUtils
import app.di.component2.ReleaseGoodsComponentImpl
import app.di.factory.ReleaseGoodsModule
import app.mvp.contract.GoodsDetailView
import app.injection.activity.MediaSelectIntents
import app.chat.media.MediaUploader
import kotlinx.android.synthetic.main.activity_release_goods.*
import kotlin.math.min
import com.jess.arms.di.component.AppComponent

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import app.common.util.AlphaNumericFilter

class ReleaseGoodsActivity : BaseActivity<ReleaseGoodsPresenter>(), GoodsDetailView, View.OnClickListener, OnAddClickListener<MediaItem>,
        TextWatcher, PictureVideoAdapter.OnItemClickListener<MediaItem>, MediaUploader.UploadListener, DragSortTouchHelper.OnDragFinishListener {

    /**
     * Copies the edited text into one field of the bound detail, chosen by index 0 to 6 (name,
     * description, stock, price, discount price, freight, delivery time); any other index changes
     * nothing.
     */
    class GoodDetailTextWatcher(private val index: Int, private val detail: MyGoodDetail) : TextWatcher {

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(str: Editable?) {
            // A null Editable is stored as an empty string, so these watchers never write null
            // into the detail.
            val text = str?.toString() ?: ""
            when (index) {
                0 -> detail.productName = text
                1 -> detail.descript = text
                2 -> detail.stock = text
                3 -> detail.price = text
                4 -> detail.discountPrice = text
                5 -> detail.expressMoney = text
                6 -> detail.deliveryTime = text
            }
        }
    }

    companion object {
        /**
         * A shopId with no productId puts the screen in create mode: initData binds an empty
         * detail and submitGoods calls addGood.
         */
        fun newShopIntent(context: Context, shopId: String): Intent {
            val intent = Intent(context, ReleaseGoodsActivity::class.java)
            intent.putExtra("shopId", shopId)
            return intent
        }

        /**
         * A productId with no shopId puts the screen in edit mode: the detail is loaded by the
         * presenter and submitGoods calls updateGood.
         */
        fun newProductIntent(context: Context, productId: String): Intent {
            val intent = Intent(context, ReleaseGoodsActivity::class.java)
            intent.putExtra("productId", productId)
            return intent
        }
    }

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    /**
     * Created in initData and reports back to this activity through onUploadFinished; reset and
     * cleared in onDestroy.
     */
    private var mediaUploader: MediaUploader? = null
    private var productAdapter: PictureVideoDeleteAdapter? = null
    private var detailAdapter: PictureVideoDeleteAdapter? = null
    private var imageOperationDialog: ChoiceImageOperationDialog? = null
    private var timeDialog: ChoiceBottomDialog? = null
    private var goodDetail: MyGoodDetail? = null

    private var productId: String? = null
    private var shopId: String? = null
    /**
     * Maps a position in the product grid to a picture there that is still a MediaBean, meaning it
     * has not been uploaded. collectMedia refills it before each save, and buildMediaList uses the
     * positions to put upload results back in the same slots.
     */
    private val productMedia = mutableMapOf<Int, MediaBean>()
    private val detailMedia = mutableMapOf<Int, MediaBean>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        ReleaseGoodsComponentImpl.newBuilder()
                .appComponent(appComponent)
                .releaseGoodsModule(ReleaseGoodsModule(this))
                .build()
                .inject(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_release_goods

    override fun initData(savedInstanceState: Bundle?) {
        productId = intent.getStringExtra("productId")
        shopId = intent.getStringExtra("shopId")
        // With neither extra there is nothing to create or edit, so the screen closes before any
        // views or the uploader are set up.
        if (shopId.isNullOrEmpty() && productId.isNullOrEmpty()) {
            timber.log.Timber.e("had not data")
            finish()
            return
        }

        mediaUploader = MediaUploader()
        mediaUploader?.setUploadListener(this)

        // Create mode binds immediately, and shopId cannot be null here because the check above
        // passed. Edit mode waits for the presenter to call showGoodDetail.
        if (productId.isNullOrEmpty()) {
            bindGoodDetail(MyGoodDetail.empty(shopId!!))
        } else {
            presenter.loadGoodDetail(productId!!)
        }

        // The button label follows the mode: save_data when editing (no shopId) and creat_goods
        // when creating.
        val titleResId = if (shopId.isNullOrEmpty()) R.string.save_data else R.string.creat_goods
        tvSave.text = resources.getText(titleResId)
        initRecyclerViews()
    }

    override fun showGoodDetail(myGoodDetail: MyGoodDetail) {
        bindGoodDetail(myGoodDetail)
    }

    /**
     * goodDetail must be stored before setupListeners, because every watcher captures it with !!.
     * fillViews runs afterwards, so each setText passes through the watchers and writes the same
     * values back into this object.
     */
    fun bindGoodDetail(shop: MyGoodDetail) {
        goodDetail = shop

        setupListeners()
        fillViews()
    }

    fun setupListeners() {
        tvSave.setOnClickListener(this)
        linDeliveryTime.setOnClickListener(this)
        // The description field gets two watchers: this activity, which updates the n/100 counter,
        // and the index 1 watcher, which stores the text as descript.
        etStoreDetails.addTextChangedListener(this)

        etStoreName.addTextChangedListener(GoodDetailTextWatcher(0, goodDetail!!))
        etStoreDetails.addTextChangedListener(GoodDetailTextWatcher(1, goodDetail!!))

        etInventoryCount.addTextChangedListener(GoodDetailTextWatcher(2, goodDetail!!))
        etGoodsBazaarPrice.addTextChangedListener(GoodDetailTextWatcher(3, goodDetail!!))
        etGoodsDiscountPrice.addTextChangedListener(GoodDetailTextWatcher(4, goodDetail!!))
        etFreightPrice.addTextChangedListener(GoodDetailTextWatcher(5, goodDetail!!))

        // The delivery time label is watched as well, but showDeliveryTimeDialog overwrites
        // deliveryTime straight after setting the label, so the stored value ends up as the hour
        // code, not the label text.
        tvDeliveryTime.addTextChangedListener(GoodDetailTextWatcher(6, goodDetail!!))

        // Touching the scroll container clears focus from every input and hides the keyboard.
        // Returning false leaves the touch unconsumed, so scrolling still works.
        nsvParent.setOnTouchListener { _, _ ->
            etStoreName.clearFocus()
            etStoreDetails.clearFocus()
            etInventoryCount.clearFocus()
            etGoodsBazaarPrice.clearFocus()
            etGoodsDiscountPrice.clearFocus()
            etFreightPrice.clearFocus()

            ImageLoader.hideKeyboard(this)
            return@setOnTouchListener false
        }

        // The name field runs through AlphaNumericFilter first and is then cut to 30 characters.
        etStoreName.filters = arrayOf(AlphaNumericFilter(), InputFilter.LengthFilter(30))
    }

    fun fillViews() {
        goodDetail?.let {
            etStoreName.setText(it.productName)
            it.productPictureVoList?.let { list -> productAdapter?.setNewData(list) }

            etStoreDetails.setText(it.descript)
            it.descriptPrictureVoList?.let { list -> detailAdapter?.setNewData(list) }

            etInventoryCount.setText(it.stock.toString())
            etGoodsBazaarPrice.setText(it.price)
            etGoodsDiscountPrice.setText(it.discountPrice)
            etFreightPrice.setText(it.expressMoney)
            tvDeliveryTime.text = it.deliveryTime ?: ""
        }
    }

    fun initRecyclerViews() {
        // Both grids show 5 columns. Their limit of 6 items is enforced in onAddClick and
        // mediaSelectResult, not by the layout.
        productAdapter = PictureVideoDeleteAdapter.createAlternateAdapter(6, false, true)
        productAdapter?.also {
            it.setAddClickListener(this)
            it.setItemClickListener(this)
        }
        AppUtils.setupRecyclerView(rvGoods, GridLayoutManager(this, 5))
        rvGoods.adapter = productAdapter

        detailAdapter = PictureVideoDeleteAdapter.createAlternateAdapter(6, false, true)
        detailAdapter?.also {
            it.setAddClickListener(this)
            it.setItemClickListener(this)
        }
        AppUtils.setupRecyclerView(rvStoreDetails, GridLayoutManager(this, 5))
        rvStoreDetails.adapter = detailAdapter

        // Drag reordering on each grid ends in onItemMoved, which uses the RecyclerView to tell
        // the two grids apart.
        ItemTouchHelper(DragSortTouchHelper(this)).attachToRecyclerView(rvGoods)
        ItemTouchHelper(DragSortTouchHelper(this)).attachToRecyclerView(rvStoreDetails)
    }

    /**
     * Removes the counter watcher, closes the time dialog and resets the uploader, so no upload
     * callback arrives after teardown.
     */
    override fun onDestroy() {
        etStoreDetails.removeTextChangedListener(this)
        dismissTimeDialog()
        mediaUploader?.reset()
        mediaUploader = null
        super.onDestroy()
    }

    /**
     * 如果是添加商品，用addGood
     * 如果是编辑商品，用updateGood
     */
    fun submitGoods() {
        // The Vo lists are cleared so that only the Dto lists rebuilt from the grids and upload
        // results are sent. An empty shopId means edit mode, so updateGood is called; otherwise
        // addGood is called.
        goodDetail!!.productPictureVoList = null
        goodDetail!!.descriptPrictureVoList = null

        if (shopId.isNullOrEmpty()) {
            presenter.updateGood(goodDetail!!)
        } else {
            presenter.addGood(goodDetail!!)
        }
    }

    /**
     * Called after a product is added: posts true under "goodRefresh" so listeners can reload,
     * shows the success notice and closes the screen.
     */
    override fun showNoGoods() {
        EventBus.getDefault().post(true, "goodRefresh")
        showMessage(getString(R.string.release_good_notice_add_success))
        finish()
    }

    /**
     * Called after an edit succeeds; it does the same as the add path but shows the edit notice.
     */
    override fun showLoading3() {
        EventBus.getDefault().post(true, "goodRefresh")
        showMessage(getString(R.string.release_good_notice_edit_success))
        finish()
    }

    /**
     * Swaps the data step by step toward a target clamped to the last data index. A trailing add
     * marker cannot be a destination, and dragging the marker itself (fromPos equal to the data
     * size) is ignored. Example with 4 items, moving from 1 to 5: the target clamps to 3, and
     * swaps 1↔2 then 2↔3 leave the item at 3. Moving from 3 to 0 swaps 3↔2, 2↔1, 1↔0. When fromPos
     * equals the target, no swap happens.
     */
    override fun onItemMoved(recyclerView: RecyclerView, fromPos: Int, toPos: Int) {
        val adapter: PictureVideoDeleteAdapter? = if (recyclerView == rvGoods) productAdapter else detailAdapter
        adapter?.also {
            val min = min(toPos, it.data.size - 1)
            if (fromPos < min) {
                for (index in fromPos until min) {
                    Collections.swap(it.data, index, index + 1)
                }
            } else if (fromPos == it.data.size) {
                return
            } else if (fromPos >= min + 1) {
                for (index in fromPos downTo (min + 1)) {
                    Collections.swap(it.data, index, index - 1)
                }
            }
            it.notifyItemMoved(fromPos, min)
        }
    }

    /**
     * The checks run top to bottom, and the first empty field shows its hint and stops the save.
     * The product grid needs at least one picture, while the description grid may be empty.
     */
    override fun onClick(p0: View?) {
        if (p0 == tvSave) {
            if (etStoreName.text.isNullOrEmpty()) {
                showMessage(getString(R.string.release_good_hint_goods_name))
                return
            } else if (productAdapter?.data?.isEmpty() == true) {
                showMessage(getString(R.string.release_good_notice_good_image))
                return
            } else if (etInventoryCount.text.isNullOrEmpty()) {
                showMessage(getString(R.string.release_good_hint_inventory_count))
                return
            } else if (etGoodsBazaarPrice.text.isNullOrEmpty()) {
                showMessage(getString(R.string.release_good_hint_goods_bazaar_price))
                return
            } else if (etGoodsDiscountPrice.text.isNullOrEmpty()) {
                showMessage(getString(R.string.release_good_hint_goods_discount_price))
                return
            } else if (etFreightPrice.text.isNullOrEmpty()) {
                showMessage(getString(R.string.release_good_hint_freight_price))
                return
            } else if (tvDeliveryTime.text.isNullOrEmpty()) {
                showMessage(getString(R.string.release_good_hint_delivery_time))
                return
            }

            // The loading dialog stays up across the upload chain until an upload callback hides
            // it.
            showLoading()
            uploadProductMedia()
        } else if (p0 == linDeliveryTime) {
            showDeliveryTimeDialog()
        }
    }

    /**
     * Each grid holds at most 6 items. The picker is asked for only the remaining slots, so with 2
     * items already in the grid, up to 4 more can be picked. Tag 5001 (product, flag false) or
     * 5002 (description, flag true) comes back in mediaSelectResult and routes the result to the
     * matching grid.
     */
    override fun onAddClick(adapter: PictureVideoAdapter<MediaItem>) {
        if (adapter == productAdapter) {
            if (adapter.dataSize >= 6) {
                // replace swaps every "0" character in the notice text for "6".
                showMessage(getString(R.string.notice_max_page).replace("0", "6"))
                return
            }
            showImageSelector(5001, 6 - productAdapter!!.data.size, false)
        } else if (adapter == detailAdapter) {
            if (adapter.dataSize >= 6) {
                showMessage(getString(R.string.notice_max_page).replace("0", "6"))
                return
            }
            showImageSelector(5002, 6 - detailAdapter!!.data.size, true)
        }
    }

    override fun showMessage(message: String) {
        val t = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        t.show()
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

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    /**
     * Only the description field has this activity as a watcher, so the counter shows its length,
     * for example "37/100"; a null Editable shows 0.
     */
    override fun afterTextChanged(p0: Editable?) {
        tvCount.text = "${p0?.length ?: 0}/100"
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    /**
     * Every tapped item, picture or video, opens through the video intent using the item's url.
     */
    override fun onItemClick(adapter: PictureVideoAdapter<MediaItem>, position: Int, data: MediaItem) {
        startActivity(ShowMediaActivity.createVideoIntent(this, data.url, false))
    }

    /**
     * Clears the map and then records each MediaBean in the grid under its position. For example,
     * [Dto, Bean b1, Bean b2] gives {1: b1, 2: b2}, and items of other types are left out.
     */
    fun collectMedia(list: List<MediaItem>, set: MutableMap<Int, MediaBean>) {
        set.clear()
        for (index in list.indices) {
            list[index].let {
                if (it is MediaBean) {
                    set[index] = it
                }
            }
        }
    }

    /**
     * Returns the position of the first map entry whose value equals bean, or -1 when there is
     * none, so that beans the map does not know about are skipped by buildMediaList.
     */
    fun findMediaIndex(bean: MediaBean, mediaMap: Map<Int, MediaBean>): Int {
        val collectMedia = mediaMap.filterValues { it == bean }
        return if (collectMedia.isEmpty()) -1
        else {
            //取第一个
            collectMedia.keys.toTypedArray()[0]
        }
    }


    /**
     * Copies the grid list and puts a Dto holding the upload key at each uploaded bean's original
     * position; type 1 builds product Dtos and type 2 builds description Dtos. It then drops any
     * MediaBean still left, which are failed uploads, and renumbers pictureOrder from 0. Example:
     * [Dto a, Bean b, Bean c] where b succeeded and c failed gives [a, Dto(b.key)] with orders 0
     * and 1.
     */
    fun buildMediaList(beans: List<MediaBean>, mediaMap: Map<Int, MediaBean>, list: List<MediaItem>, type: Int): List<MediaItem> {
        val outList = mutableListOf<MediaItem>()
        list.forEach {
            outList.add(it);
        }

        if (beans.isNotEmpty()) {
            beans.forEach {
                val index = findMediaIndex(it, mediaMap)
                //注意，这里的index(要用下标index)
                if (index != -1) {
                    when (type) {
                        1 -> {
                            outList[index] = ProductPictureDto(it.key, null, index)
                        }
                        2 -> {
                            outList[index] = DescriptPrictureDto(it.key, null, index)
                        }
                    }
                }
            }
        }

        // Every item kept here must be the Dto class that matches type, or the cast in the
        // renumbering loop throws ClassCastException.
        val useList = mutableListOf<MediaItem>()
        outList.forEach {
            if (it !is MediaBean) {
                useList.add(it)
            }
        }
        useList.forEachIndexed { index, it ->
            when (type) {
                1 -> {
                    (it as ProductPictureDto).pictureOrder = index
                }
                2 -> {
                    (it as DescriptPrictureDto).pictureOrder = index
                }
            }
        }
        return useList.toMutableList()
    }

    /**
     * Both maps are filled here, before any upload starts, so uploadDetailMedia later works from
     * the same snapshot of the description grid. With no new product pictures, the list is built
     * from the existing items and the chain moves straight to the description step.
     */
    fun uploadProductMedia() {
        productAdapter?.also { collectMedia(it.data, productMedia) }
        detailAdapter?.also { collectMedia(it.data, detailMedia) }

        if (productMedia.isNotEmpty()) {
            showLoading()
            // 11: product picture upload
            mediaUploader?.requestUploadToken(this, productMedia.values.toList(), 11)
        } else {
            goodDetail!!.productPictureDtoList = buildMediaList(mutableListOf(), productMedia, productAdapter!!.data, 1) as MutableList<ProductPictureDto>
            uploadDetailMedia()
        }
    }

    /**
     * If the upload produced no successes at all, only the failure notice is shown and the chain
     * stops there. With partial success, the failed items are dropped from the list by
     * buildMediaList. Type 11 leads to the description upload, and type 12 leads to submitGoods.
     */
    override fun onUploadFinished(uploadType: Int, success: List<MediaBean>, fail: List<MediaBean>) {
        hideLoading()
        if (success.isNotEmpty()) {
            when (uploadType) {
                11 -> {
                    val list = buildMediaList(success, productMedia, productAdapter!!.data, 1)
                    goodDetail!!.productPictureDtoList = list as MutableList<ProductPictureDto>
                    uploadDetailMedia()
                }
                12 -> {
                    val detailList = buildMediaList(success, detailMedia, detailAdapter!!.data, 2)
                    goodDetail!!.descriptPrictureDtoList = detailList as MutableList<DescriptPrictureDto>
                    submitGoods()
                }
            }
        } else {
            showMessage(getString(R.string.upload_fail))
        }
    }

    override fun onProgress(requestCode: Int, media: MediaBean, progress: Double) {
    }

    /**
     * msg.tag carries the requestTag given to showImageSelector. New items are put in front of the
     * grid, and once the grid holds 6 or more items its add markers are removed.
     */
    @Subscriber(tag = "MEDIA_SELECT_RESULT")
    fun mediaSelectResult(msg: EventBusMsgMediaSelectResult) {
        when (msg.tag) {
            5001 -> {
                (rvGoods ?: return).also { rv ->
                    (rv.adapter ?: return).also { adapter ->
                        if (adapter is PictureVideoDeleteAdapter) {
                            adapter.prependItems(msg.data)
                            if (adapter.dataSize >= 6) {
                                adapter.removeMarkers()
                            }
                        }
                    }
                }
            }

            5002 -> {
                rvStoreDetails.also { rv ->
                    (rv.adapter ?: return).also { adapter ->
                        if (adapter is PictureVideoDeleteAdapter) {
                            adapter.prependItems(msg.data)
                            if (adapter.dataSize >= 6) {
                                adapter.removeMarkers()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * dismissImageDialog always sets the field to null, so a fresh dialog is built on every call
     * and captures the current requestTag, maxCount and flag. Only the album path passes maxCount.
     */
    fun showImageSelector(requestTag: Int, maxCount: Int, flag: Boolean) {
        dismissImageDialog()
        if (imageOperationDialog == null) {
            imageOperationDialog = ChoiceImageOperationDialog.newInstance(object : ChoiceImageOperationDialog.OperationListener {
                override fun onTakePhoto() {
                    // 20 MB
                    val intent = MediaSelectIntents.pickWithFlag(this@ReleaseGoodsActivity, flag, 20971520L, requestTag)
                    startActivity(intent)
                }

                override fun onBrowseAlbum() {
                    val intent = MediaSelectIntents.pickChoices(this@ReleaseGoodsActivity, ArrayList(), maxCount, flag,
                            20971520L, requestTag)
                    startActivity(intent)
                }
            })
        }
        imageOperationDialog?.showDialog(supportFragmentManager)
    }

    /**
     * Same step as uploadProductMedia, for the description grid. It is reached only after the
     * product list has been set, and it ends in submitGoods.
     */
    fun uploadDetailMedia() {
        if (detailMedia.isNotEmpty()) {
            showLoading()
            // 12: description picture upload
            mediaUploader?.requestUploadToken(this, detailMedia.values.toList(), 12)
        } else {
            goodDetail!!.descriptPrictureDtoList = buildMediaList(mutableListOf(), detailMedia, detailAdapter!!.data, 2) as MutableList<DescriptPrictureDto>
            submitGoods()
        }
    }

    /**
     * The label chosen is shown first, and then deliveryTime is set: index 0 stores "24" and any
     * other index stores "48". The label's watcher has already stored the label text at that
     * point, and this assignment replaces it.
     */
    fun showDeliveryTimeDialog() {
        dismissTimeDialog()
        val selectTimeArr = resources.getStringArray(R.array.release_good_select_time)
        val selectTimeList = selectTimeArr.toList() as ArrayList<CharSequence>
        val title = resources.getString(R.string.set_delivery_time)
        timeDialog = ChoiceBottomDialog(selectTimeList, title)
        timeDialog?.setOnConfirmListener(object : ChoiceBottomDialog.OnConfirmListener {
            override fun onConfirm(index: Int) {
                tvDeliveryTime.text = selectTimeList[index]
                goodDetail!!.deliveryTime = if (index == 0) "24" else "48"
            }
        })
        timeDialog?.show(supportFragmentManager, "select_time_bottom_dialog")
    }

    /**
     * Clears the field after dismissing, so the next showImageSelector builds a new dialog.
     */
    fun dismissImageDialog() {
        imageOperationDialog?.dismiss()
        imageOperationDialog = null
    }

    /**
     * Uses dismissAllowingStateLoss, so dismissal can also be called after the state is saved, as
     * it is in onDestroy.
     */
    fun dismissTimeDialog() {
        timeDialog?.dismissAllowingStateLoss()
        timeDialog = null
    }

}
