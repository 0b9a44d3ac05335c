package com.jalverex.chat.mvp.ui.activity

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalverex.chat.di.module.GiftWallModule
import com.jalverex.chat.mvp.model.entry.Gift
import com.jalverex.chat.mvp.model.entry.GiftWallInfo
import com.jalverex.chat.mvp.presenter.GiftWallPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.love.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import javax.inject.Inject
import app.di.component2.DaggerGiftWallComponent
import app.mvp.contract.GiftWallView
import app.chat.upload.TextFormatter
import kotlinx.android.synthetic.main.activity_gift_wall.*

/**
 * 礼物墙
 */
class GiftWallActivity : BaseActivity<GiftWallPresenter>(), GiftWallView {

    @Inject
    lateinit var adapter: BaseSuperAdapter<Gift, BaseViewHolder>
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_gift_wall
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGiftWallComponent.builder()
                .setAppComponent(appComponent)
                .setModule(GiftWallModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTotalCount("0")
        // Four columns; the decoration below takes the column from position % 4 and relies on this
        // span count.
        ArmsUtils.configRecyclerView(ivGifts, GridLayoutManager(this, 4))
        ivGifts.adapter = adapter
        // Loads the wall; showGiftWall fills the grid with the result.
        presenter.loadGiftWall()
        adapter.setEmptyView(R.layout.layout_nothing_giftwall)
        back.setOnClickListener {
            finish()
        }
        ivGifts.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every column gets 30dp of inset in total, so all cells keep the same width.
                // Column 0 gets left 30; column 1 gets left 20, right 10; column 2 gets left 10,
                // right 20; column 3 gets right 30. That leaves 30dp at both edges and 20dp
                // between cells. A view with no adapter position gives -1, matches no branch, and
                // gets no offset.
                val itemPosition = parent.getChildAdapterPosition(view) % 4
                when (itemPosition) {
                    0 -> outRect.left = ArmsUtils.dip2px(this@GiftWallActivity, 30f)
                    1 -> {
                        outRect.right = ArmsUtils.dip2px(this@GiftWallActivity, 30 / 3f)
                        outRect.left = ArmsUtils.dip2px(this@GiftWallActivity, 2 * 30 / 3f)
                    }
                    2 -> {
                        outRect.left = ArmsUtils.dip2px(this@GiftWallActivity, 30 / 3f)
                        outRect.right = ArmsUtils.dip2px(this@GiftWallActivity, 2 * 30 / 3f)
                    }
                    3 -> outRect.right = ArmsUtils.dip2px(this@GiftWallActivity, 30f)
                }
            }
        })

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

    override fun showGiftWall(info: GiftWallInfo) {
        info.run {
            setTotalCount("$sumNumber")
            giftWallDetailVoList?.run {
                // A null or empty list leaves the adapter as it is.
                if (isNotEmpty()) {
                    adapter.setNewInstance(this.toList())
                }
            }
        }
    }

    fun setTotalCount(count: String) {
        // The template marks the count with the digit 0, and every 0 in it is replaced by count.
        var total = TextFormatter.setRelativeSizeFrom(getString(R.string.gift_count).replace("0", count), count.length, .46f)
        ivTotal.text = total
    }
}
