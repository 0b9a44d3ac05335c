package com.jalverex.chat.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.jalverex.love.R.id
import com.jalverex.chat.mvp.ui.adapter.ShowPageAdapter
import com.jalverex.love.R

/**
 * 基于photoview的符合聊天的图片查看模式，可以单个，也可以多个缩放,带指示器
 */
class ShowPageImgDialog<T>(context: Context, private val position: Int, val items: List<T>) :
    Dialog(context, R.style.public_ustomDialog) {

    private var adapter: ShowPageAdapter<T>? = null
    private var listener: ImageLoader<T>? = null

    /**
     * 设置ViewPager
     */
    private fun setupViewPager() {
        // The counter is 1-based, so position 0 of 5 items shows "1/5".
        findViewById<TextView>(id.tv_indext).text = String.format("%s/%s", (position + 1), items.size)
        // 初始化adapter
        adapter = ShowPageAdapter(context, items)
        // 初始化viewPager
        findViewById<PhotoViewPager>(id.dialog_viewpager).adapter = adapter

        // 设置传递过来的的图片ViewPager的选中项
        findViewById<PhotoViewPager>(id.dialog_viewpager).currentItem = position

        // 给adapter设置回调
        adapter?.listener = object : ShowPageAdapter.OnPageActionListener<T> {

            override fun onPhotoClick(view: View?) {
                // Tapping a photo closes the dialog.
                dismiss()
            }

            // The listener is read each time a page binds, so pages bound while it is null get no
            // image.
            override fun bindImage(o: T, iv: ImageView) {
                // 加载图片到iv
                listener?.loadImage(o, iv)
            }

        }

        // viewPager添加页面监听
        findViewById<PhotoViewPager>(id.dialog_viewpager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(pagePosition: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(selected: Int) {
                // Keeps the counter in step with swipes.
                findViewById<TextView>(id.tv_indext).text = String.format("%s/%s", (selected + 1), items.size)
            }

        })
    }

    /**
     * 如果只有一张，则不显示页码
     */
    private fun updateIndicatorVisibility() {
        // With zero or one item the counter is hidden.
        if (items.size <= 1) {
            findViewById<TextView>(id.tv_indext).visibility = View.GONE
        } else {
            findViewById<TextView>(id.tv_indext).visibility = View.VISIBLE
        }
    }

    /**
     * 设置加载图片的回调
     */
    fun setListener(listener: ImageLoader<T>?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_show_pager_img)

        // Any setup exception is printed and swallowed. The dialog still shows with whatever steps
        // had completed.
        try {
            // 如果只有一张，则不显示页码
            updateIndicatorVisibility()
            // 设置ViewPager
            setupViewPager()

            // 设置dialog的宽高
            val params = window!!.attributes
            // The window fills the screen. This is set after setContentView so the attributes
            // apply to the created window.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            window!!.attributes = params
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * 加载图片接口
     */
    interface ImageLoader<T> {
        fun loadImage(item: T, imageView: ImageView)
    }

}
