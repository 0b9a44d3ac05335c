package com.jalverex.chat.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.image.ImageLoader
import com.jalverex.love.R.id
import com.jalverex.chat.mvp.ui.adapter.ShowPageAdapter
import com.jalverex.chat.widget.PhotoViewPager
import com.jalverex.love.R

/**
 * Shows pics full screen in a pager, starting at position. The counter is 1-based, so position 0
 * of 5 pictures reads "1/5".
 */
class ShowImagesDialog(mContext: Context, private val pics: List<String>, private var position: Int) :
    Dialog(mContext, R.style.public_ustomDialog) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_show_images)
        // View setup and window sizing share one try block. Any failure, including a null window,
        // is only printed, and the dialog still shows.
        try {
            initViews()
            /**
             * 设置弹窗的宽高
             */
            val params = window!!.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            window!!.attributes = params
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun initViews() {

        // 图片适配器
        val adapter = ShowPageAdapter(context, pics)

        findViewById<TextView>(id.tv_indext).text =
            String.format("%s/%s", position + 1, pics.size)

        findViewById<PhotoViewPager>(id.dialog_viewpager).apply {
            setAdapter(adapter)

            // Set after the adapter so the pager already has pages to select.
            currentItem = position

            adapter.setListener(PhotoLoader())


            this@ShowImagesDialog.findViewById<PhotoViewPager>(id.dialog_viewpager).addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(i: Int, v: Float, i1: Int) {

                }


                // Keeps the counter in step with swiping. The position field itself is not
                // updated.
                override fun onPageSelected(i: Int) {

                    this@ShowImagesDialog.findViewById<TextView>(id.tv_indext).text =
                        String.format("%s/%s", i + 1, pics.size)
                }

                override fun onPageScrollStateChanged(i: Int) {}
            })
        }
        findViewById<ImageView>(id.iv_back).setOnClickListener { v:View->

            dismiss()

        }

    }

    class PhotoLoader : ShowPageAdapter.OnPageActionListener<String> {

        override fun bindImage(data: String, image: ImageView) {
            ImageLoader.loadImage(image, data)
        }

        override fun onPhotoClick(v: View?) {}

    }

}
