/*
 * Acts as a ViewPager adapter that shows one zoomable PhotoView page per item. Each page inflates
 * dialog_show_img. Loading the image and handling taps are left to an OnPageActionListener. The
 * page's root view is also the key object for that page: instantiateItem returns it,
 * isViewFromObject compares against it by identity, and destroyItem removes it.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.jalverex.love.R
import com.github.chrisbanes.photoview.PhotoView

/**
 * 图片
 */
class ShowPageAdapter<T>(
	private var context: Context,
	private val pages: List<T>
) : PagerAdapter() {
	private var listener: OnPageActionListener<T>? = null

	fun setListener(listener: OnPageActionListener<T>?) {
		this.listener = listener
	}

	override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
		container.removeView(obj as View)
	}

	override fun getCount(): Int {
		return pages.size
	}

	/**
	 * The listener must be set before pages are created. bindImage runs only here, so a page
	 * instantiated while the listener is null stays blank.
	 */
	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		val view = View.inflate(context, R.layout.dialog_show_img, null)
		val photoView = view.findViewById<PhotoView>(R.id.ivPhoto)
        listener?.bindImage(pages[position], photoView)
		// The listener is read when the click happens, so a later setListener still receives taps
		// on pages that already exist.
		photoView.setOnClickListener {
			listener?.onPhotoClick(it)
		}
		container.addView(view)
		return view
	}

	override fun isViewFromObject(view: View, obj: Any): Boolean {
		return obj === view
	}

	interface OnPageActionListener<T>{
		fun bindImage(item: T, photoView: ImageView)
		fun onPhotoClick(view: View?)
	}
}
