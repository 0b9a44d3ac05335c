/*
 * Shows one product: the id from the launch intent is sent to the presenter, which answers through
 * showGoods, and showGoods fills the text, prices, sales, banner, detail images and delivery time,
 * then asks for the store, whose data comes back in showStoreInfo. Pull-to-refresh runs the same
 * loadGoods path again. The loaded goods are kept in a field, so the explain dialog and the store
 * link depend on a load having finished. All three clickable views share one onClick.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.component2.DaggerGoodsDetailsComponent
import app.image.ImageLoader
import app.mvp.contract.StoreView3
import com.jalverex.chat.di.module.GoodsDetailsModule
import com.jalverex.chat.mvp.model.entry.Goods
import com.jalverex.chat.mvp.model.entry.Picture
import com.jalverex.chat.mvp.model.entry.StoreInfo
import com.jalverex.chat.mvp.presenter.GoodsDetailsPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.GoodDetailAdapter
import com.jalverex.chat.widget.dialog.ServiceExplainDialog
import com.jalverex.chat.widget.dialog.ShowImagesDialog
import com.jalverex.love.R
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import javax.inject.Inject
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

// 商品详情页
class GoodsDetailsActivity : BaseActivity<GoodsDetailsPresenter>(), StoreView3, View.OnClickListener {

    // 注入LinearLayoutManager
    @Inject
    internal lateinit var layoutManager: LinearLayoutManager

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_goods_details
    }

    // layout加载完毕后进行下面这个方法
    override fun initData(savedInstanceState: Bundle?) {
        // 拿到传过来的goodsId，如果为空则为空字符串
        goodsId = intent?.getStringExtra(GOODS_ID) ?: ""
        // 原价中间画一条线
        val tvOutMoney = findViewById<TextView>(R.id.tvOutMoney)
        // Assigning flags replaces every flag the paint already had, so anti-aliasing has to be
        // turned back on after the strike-through is set.
        val tp = tvOutMoney.paint!!
        // 设置删除线
        tp.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // 抗锯齿
        tp.isAntiAlias = true
        // 初始化监听事件
        initListeners()
        // 刷新框架
        val smart = findViewById<SmartRefreshLayout>(R.id.smart)
        // Only pull-down refresh is used, and it calls loadGoods through refreshListener.
        smart.setEnableLoadMore(false)
        // 刷新监听
        smart.setOnRefreshListener(refreshListener)
        // initListeners has already run, so the banner and click handlers are wired before any
        // data arrives.
        loadGoods()
    }

    override fun showMessage(message: String) {
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {
        // With no progress dialog, nothing is shown; hideLoading follows the same rule.
        val dialog = progressDialog ?: return
        dialog.show()
    }

    override fun getActivity(): GoodsDetailsActivity {
        return this
    }

    override fun hideLoading() {
        val dialog = progressDialog ?: return
        dialog.dismiss()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        val builder = DaggerGoodsDetailsComponent.builder()
        builder.appComponent(appComponent)
        builder.goodsDetailsModule(GoodsDetailsModule(this))
        builder.build().inject(this)
    }

    override fun showStoreInfo(storeInfo: StoreInfo) {
        ImageLoader.loadImage(findViewById<RoundedImageView>(R.id.ivIcon), storeInfo.shopLogo ?: "")
        findViewById<TextView>(R.id.tvStoreNmme).text = storeInfo.shopName ?: ""
        // Every "*" in the format text is replaced by the store's sales value.
        findViewById<TextView>(R.id.tvStoreSalesVolume).text =
            getString(R.string.store_sales_volume_format).replace("*", storeInfo.sales)
    }

    private var goods: Goods? = null

    override fun showGoods(goods: Goods) {
        this.goods = goods
        // A store request is made only for a non-null, non-empty shopId, and it is made again on
        // each refresh.
        goods.shopId?.takeIf { it.isNotEmpty() }?.let { presenter.loadStoreInfo(it) }
        findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
        // Only values above 10000 switch to the "W+" form, so exactly 10000 shows as "10000"; null
        // sales shows an empty string in the format.
        val currentSales = if (goods.currentSales != null) {
            // 当前销量
            val currentSales = goods.currentSales!!
            if (currentSales > 10000) {
                // 超过一万按万显示
                "${currentSales / 10000}W+"
            } else {
                currentSales.toString()
            }
        } else {
            ""
        }
        findViewById<TextView>(R.id.tvTitle).text = goods.productName ?: ""
        findViewById<TextView>(R.id.tvDetailsTitle).text = goods.productName ?: ""
        findViewById<TextView>(R.id.tvMoney).text = goods.discountPrice ?: ""
        findViewById<TextView>(R.id.tvOutMoney).text = goods.price ?: ""
        findViewById<TextView>(R.id.tvSalesVolume).text = getString(R.string.current_sales_format, currentSales)
        findViewById<TextView>(R.id.tvDetailsContent).text = goods.descript ?: ""

        // 商品图片
        (goods.productPictureVoList)?.takeIf { it.isNotEmpty() }?.let {
            // With no product pictures the banner is left as it was.
            setupBanner(sortPictures(it))  // 拿到图片的集合
        }
        // 详情图片
        (goods.descriptPrictureVoList)?.takeIf { it.isNotEmpty() }?.let {
            val images = sortPictures(it)
            // 添加布局前先清除原有布局，防止布局被重复添加
            findViewById<LinearLayout>(R.id.ll_good_detail_picture).removeAllViews()
            for (i in images) {
                findViewById<LinearLayout>(R.id.ll_good_detail_picture).addView(createPictureView(i))
            }
            // The no-details hint is hidden once detail pictures are added.
            findViewById<TextView>(R.id.tvNoDetails).visibility = View.GONE
        } ?: run {
            findViewById<TextView>(R.id.tvNoDetails).visibility = View.GONE
            findViewById<TextView>(R.id.tvDetailsTitle).visibility = View.GONE
        }
        // A missing delivery time falls back to 48, the same default onClick passes to the explain
        // dialog.
        val deliveryTime = goods.deliveryTime ?: 48
        findViewById<TextView>(R.id.tvDeliveryTime).text = getString(R.string.shipments_time_format, deliveryTime.toString())
        findViewById<TextView>(R.id.tvDeliveryTimeTag).text = deliveryTime.toString()
    }

    //添加布局图片
    fun createPictureView(picture:Picture):View{
        // Inflating with a null parent means the layout_ attributes of the item's root are
        // ignored, and the LinearLayout applies its default params on addView.
        val view : View = View.inflate(this, R.layout.item_good_detail_picture, null)
        //超长图片布局
        val ssivPicture:SubsamplingScaleImageView=view.findViewById<SubsamplingScaleImageView>(R.id.ssiv_picture)
        //普通图片布局
        val ivPicture:ImageView=view.findViewById<ImageView>(R.id.iv_picture)
        // Both the long-image view and the plain view are handed to ImageLoader, and a missing URL
        // becomes an empty string.
        ImageLoader.loadPicture(ivPicture,ssivPicture,picture.pictureKeyUrl ?: "")
        return view
    }

    override fun onClick(v: View?) {
        // The clicked view is matched by equality against each view looked up again here.
        when (v) {
            findViewById<LinearLayout>(R.id.linExplain) -> {
                val goods = this.goods
                goods?.let {
                    ImageLoader.showDialog(this, ServiceExplainDialog.create(it.deliveryTime ?: 48))
                }
            }
            // Before goods load, the store page is opened with an empty shopId.
            findViewById<TextView>(R.id.tvGoStore) -> startActivity(TAShopActivity.newIntent(this, goods?.shopId ?: ""))
            // Ordering uses the id from the intent, which is available before any load finishes.
            findViewById<TextView>(R.id.tvPay) -> startActivity(PlaceOrderActivity.createIntent(this, goodsId))
        }
    }

    // 私有成员变量
    private var goodsId: String = ""
    /**
     * GOODS_ID is the extra key that initData reads, so callers should build the intent with
     * createIntent.
     */
    companion object {
        private const val GOODS_ID = "goodsId"

        // companion object中的方法相当于java中的静态方法
        fun createIntent(context: Context, productId: String): Intent {
            val intent = Intent(context, GoodsDetailsActivity::class.java)
            intent.putExtra(GOODS_ID, productId)
            return intent
        }
    }

    /**
     * Created with the activity and registered on the refresh layout in initData.
     */
    val refreshListener = OnRefreshListener { loadGoods() }

    fun loadGoods() {
        // With an empty id no request is made, and the refresh is ended here so the spinner stops.
        if (goodsId.isNotEmpty()) {
            presenter.loadGoods(goodsId)
        } else {
            findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
        }
    }

    fun setupBanner(drawables: List<Picture>) {
        // The counter starts on the first page; with 3 pictures it reads "1/3".
        findViewById<TextView>(R.id.tvBannerCount).text = "1/${drawables.size}"
        val images = drawables

        findViewById<Banner<Any, GoodDetailAdapter>>(R.id.banner).setAdapter(GoodDetailAdapter(images.toMutableList()))
        findViewById<Banner<Any, GoodDetailAdapter>>(R.id.banner).addOnPageChangeListener(object: OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The zero-based position becomes one-based: position 2 of 3 pictures shows "3/3".
            override fun onPageSelected(position: Int) {
                findViewById<TextView>(R.id.tvBannerCount).text =
                    "${(position + 1)}/${drawables.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        findViewById<Banner<Any, GoodDetailAdapter>>(R.id.banner).setOnBannerListener(object: OnBannerListener<Any> {
            override fun OnBannerClick(data: Any?, position: Int) {
                // The sorted list and the clicked position open the viewer at the same picture.
                this@GoodsDetailsActivity.showImages(drawables,position)
            }
        })
    }

    // 初始化监听器
    private fun initListeners() {
        // 添加监听器
        findViewById<Banner<*, *>>(R.id.banner).addBannerLifecycleObserver(this)
        // 去除指示符
        findViewById<Banner<*, *>>(R.id.banner).removeIndicator()
        // The explain row, store link and pay button all dispatch to onClick.
        findViewById<LinearLayout>(R.id.linExplain).setOnClickListener(this)
        findViewById<TextView>(R.id.tvGoStore).setOnClickListener(this)
        findViewById<TextView>(R.id.tvPay).setOnClickListener(this)
    }


    private fun showImages(drawables: List<Picture>, current:Int) {
        // A picture without a URL opens as an empty page, as createPictureView passes it on.
        ShowImagesDialog(this, ArrayList(drawables.map { it.pictureKeyUrl ?: "" }), current).show()
    }

    // 按pictureOrder排序，缺少序号的图片视为相等
    fun sortPictures(pictures: List<Picture>): List<Picture> {
        // The input list is copied, so the caller's list keeps its order.
        val sorted = pictures.toMutableList()
        // The sort is ascending by pictureOrder, and sortWith is stable, so orders 2, 1, 1 give
        // both order-1 pictures first in their input order, then order 2.
        sorted.sortWith(Comparator<Picture?> { first, second ->
            if (first != null && second != null && first.pictureOrder != null && second.pictureOrder != null) {
                if (first.pictureOrder!! < second.pictureOrder!!) {
                    return@Comparator -1
                }
                if (first.pictureOrder!! > second.pictureOrder!!) {
                    return@Comparator 1
                }
            }
            0
        })
        return sorted
    }
}
