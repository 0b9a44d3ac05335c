/*
 * Shows the order form for one product, lets the user choose a quantity and a shipping address,
 * and submits the order. The goods id arrives as an intent extra. initData asks the presenter for
 * the product and the default address, and the presenter answers through showGoodsDetail and
 * showAddress, which store goods and addressId. Quantity changes and product data both go through
 * updateTotals, which refreshes every price label. Tapping pay sends addressId, productId, remark
 * and quantity to the presenter, and its showOrder reply opens the payment page and closes this
 * one.
 */
package com.jalverex.chat.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.jalverex.chat.mvp.model.entry.Goods
import com.jalverex.chat.mvp.model.entry.Order
import com.jalverex.chat.mvp.model.entry.ShippingAddress
import com.jalverex.chat.mvp.presenter.PlaceOrderPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.love.R

import java.math.BigDecimal

import app.image.hideKeyboard
import app.image.loadImage
import app.image.content
import app.image.visible
import app.di.component2.PlaceOrderComponent2
import app.di.factory.PlaceOrderModule
import app.mvp.contract.ShopView
import kotlinx.android.synthetic.main.activity_place_order.*

/**
 * 下单页面
 */
class PlaceOrderActivity : BaseActivity<PlaceOrderPresenter>(), ShopView, View.OnClickListener {

    companion object PlaceOrderIntentFactory {
        /**
         * 创建下单页面的 Intent
         */
        fun createIntent(context: Context, goodsId: String): Intent {
            // The extra key "goodsId" must match the key read in initData.
            return Intent(context, PlaceOrderActivity::class.java).apply {
                putExtra("goodsId", goodsId)
            }
        }
    }

    /**
     * 商品id
     */
    private var goodsId = ""

    /**
     * 数量
     */
    private var quantity = 1

    /**
     * 地址id
     */
    private var addressId = ""

    /**
     * 商品信息
     */
    private var goods: Goods? = null

    /**
     * 初始化数据
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Listeners are attached before the id check, so the page stays interactive even when the
        // id is missing; in that case nothing is loaded, a toast and a log line are shown, and the
        // activity stays open.
        initListeners()
        goodsId = intent?.getStringExtra("goodsId") ?: ""
        if (goodsId.isNotEmpty()) {
            presenter.loadGoods(goodsId)
            presenter.loadShippingAddress()
        } else {
            Toast.makeText(this, getString(R.string.goods_data_error), Toast.LENGTH_SHORT).show()
            timber.log.Timber.e("good data error")
        }
    }

    /**
     * @return 获取资源布局id
     */
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_place_order
    }

    /**
     * 显示商品详情
     */
    @SuppressLint("SetTextI18n")
    override fun showGoodsDetail(goods: Goods) {
        // Kept so that updateTotals and the ivAdd and tvPay handlers can later read price,
        // freight, stock and productId.
        this.goods = goods
        // The image comes from goods.picture when it is set, otherwise from the first entry whose
        // isMaster is "1", otherwise from the first list entry; when both the picture and the list
        // are empty, no image is loaded.
        if (goods.picture.isNullOrEmpty()) {
            if (!goods.productPictureVoList.isNullOrEmpty()) {
                goods.productPictureVoList?.let { list ->
                    var hadPutPic = false
                    // 优先显示主图，没有主图时显示第一张
                    for (picture in list) {
                        if (picture.isMaster == "1") {
                            ivIcon.loadImage(picture.pictureKeyUrl)
                            hadPutPic = true
                            break
                        }
                    }
                    if (hadPutPic.not()) ivIcon.loadImage(list[0].pictureKeyUrl)
                }
            }
        } else ivIcon.loadImage(goods.picture)
        tvGoodsName.text = goods.productName ?: ""
        var freight = "0.00"
        // Freight is truncated to two decimals, not rounded, so "5.678" shows as "￥5.67"; a
        // non-numeric string makes the BigDecimal constructor throw NumberFormatException.
        if (goods.expressMoney.isNullOrBlank().not()) freight =
            BigDecimal(goods.expressMoney).setScale(2, BigDecimal.ROUND_DOWN).toString()
        tvFreight.text = "￥${freight}"
        updateTotals()
    }

    // Recomputes the labels from quantity and goods, and before goods arrives both prices show
    // 0.00. Example: discountPrice "19.99" with quantity 3 gives 59.97, and expressMoney "5" then
    // gives a total of 64.97. The subtotal is truncated first, and the full freight value is added
    // before the second truncation.
    private fun updateTotals() {
        tvSize.text = "x$quantity"
        var total = "0.00"
        if (goods?.discountPrice.isNullOrBlank().not()) {
            val price = BigDecimal(goods?.discountPrice ?: "0.00")
            val num = BigDecimal(quantity)
            val totalB = price.multiply(num)
            total = totalB.setScale(2, BigDecimal.ROUND_DOWN).toString()
        }
        tvPrice.text = "￥${total}"
        var allTotal = total
        if (goods?.expressMoney.isNullOrBlank().not()) {
            val freight = BigDecimal(goods?.expressMoney ?: "0.00")
            val totalP = BigDecimal(total)
            val allTotalB = freight.add(totalP)
            allTotal = allTotalB.setScale(2, BigDecimal.ROUND_DOWN).toString()
        }
        tvTotal.text = "￥${allTotal}"
        tvTotalText.text = getString(R.string.goods_total_num_format, quantity.toString())
        tvCount.text = quantity.toString()
    }

    /**
     * 添加组件依赖。
     */
    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        PlaceOrderComponent2
            .newBuilder()
            .appComponent(appComponent)
            .placeOrderModule(PlaceOrderModule(this))
            .build()
            .inject(this)
    }

    /**
     * 显示地址
     */
    @SuppressLint("SetTextI18n")
    override fun showAddress(address: ShippingAddress?) {
        // The address is shown only when it is non-null and has a non-empty addressId; that check
        // is what makes the !! below hold.
        val recive = address != null && address.addressId.isNullOrEmpty().not()
        groupAddress.visible(recive)
        tvNoAddress.visible(recive.not())
        if (recive) fillShippingAddress(address!!)
    }

    /**
     * 下单成功后跳转到支付页面
     */
    override fun showOrder(order: Order) {
        // A null orderId is passed as an empty string; finish() removes this page, so going back
        // from payment does not return to the filled form.
        val intent = OrderPayActivity.createIntent(this, order.orderId ?: "")
        startActivity(intent)
        finish()
    }

    /**
     * 显示提示信息
     */
    override fun showMessage(message: String) {
        run {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code used by the clAddress click. Only result code 101 carrying a
        // ShippingAddress under "DATA" replaces the shown address; any other result keeps the
        // current one.
        if (requestCode == 100 && resultCode == 101) {
            val address = data?.getParcelableExtra<ShippingAddress>("DATA")
            if (address != null) {
                groupAddress.visible(true)
                tvNoAddress.visible(false)
                fillShippingAddress(address)
            }
        }
    }

    override fun onClick(view: View?) {
        val address = view == clAddress
        when {
            address -> {
                // Opens the address list for a result, with "STATUS" set to 1; the choice comes
                // back through onActivityResult.
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivityForResult(this, ShippingAddressActivity::class.java, 100, arrayOf<Pair<String, Any?>>("STATUS" to 1))
            }
            view == ivSubtract -> {
                // Quantity never drops below 1, and the labels are refreshed even when it is
                // already 1.
                if (quantity > 1) quantity--
                updateTotals()
            }
            view == ivAdd -> {
                // The upper bound is the stock; while goods is not loaded the bound is 1, so the
                // count cannot rise, and a stock of 0 or less also blocks increments.
                if (quantity < (goods?.stock ?: 1)) {
                    quantity++
                    updateTotals()
                }
            }
            view == tvPay -> {
                // addressId is set only by fillShippingAddress, so an order first needs an address
                // from showAddress or from the address picker.
                if (addressId.isNotEmpty()) {
                    val productId = goods?.productId
                    if (productId == null) {
                        Toast.makeText(this, getString(R.string.goods_data_error), Toast.LENGTH_SHORT).show()
                        return
                    }
                    presenter.createOrder(
                        addressId,
                        productId,
                        etRemark.content(),
                        quantity
                    )
                } else {
                    Toast.makeText(this, getString(R.string.choose_recive_address), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        clAddress.setOnClickListener(this)
        ivSubtract.setOnClickListener(this)
        ivAdd.setOnClickListener(this)
        tvPay.setOnClickListener(this)

        // Returning false leaves the touch unconsumed, so child views still receive it after the
        // remark field loses focus and the keyboard hides.
        this.linParent.setOnTouchListener { _, _ ->
            etRemark.clearFocus()
            hideKeyboard()
            false
        }
        etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter shows the current remark length against 100.
                tvRemarkeCount.text = "${etRemark.content().length}/100"
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    private fun fillShippingAddress(address: ShippingAddress) {
        tvName.text = address.receivingName
        tvPhone.text = address.receivingPhone
        tvAddress.text = "${address.receivingAddress}${address.receivingHousenumber}"
        // Stores the id that tvPay sends; a null id becomes empty, which blocks ordering.
        addressId = address.addressId ?: ""
        // Labels "1", "2" and "3" style the tag as home, school or company; any other value leaves
        // the tag as it was.
        when (address.receivingLabel) {
            "1" -> {
                tvTag.text = getString(R.string.home)
                tvTag.setTextColor(ContextCompat.getColor(this, R.color.cl_FFB608))
                tvTag.setBackgroundResource(R.drawable.shape_bg_fffcf6_r3)
            }
            "2" -> {
                tvTag.text = getString(R.string.school)
                tvTag.setTextColor(ContextCompat.getColor(this, R.color.cl_F611DD))
                tvTag.setBackgroundResource(R.drawable.shape_bg_fff6fd_r3)
            }
            "3" -> {
                tvTag.text = getString(R.string.company)
                tvTag.setTextColor(ContextCompat.getColor(this, R.color.cl_205FFF))
                tvTag.setBackgroundResource(R.drawable.shape_bg_f8f8ff_r3)
            }
        }
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }
}
