/*
 * Shows plain URL strings, with every item treated as a video or not according to the single
 * constructor flag.
 */
package com.jalverex.chat.mvp.ui.adapter

class ShowUrlAdapter(
	private val isVideo: Boolean
) : BaseMediaAdapter<String>() {
	override fun getUrl(item: String): String {
		return item
	}

	override fun isVideo(item: String): Boolean {
		return isVideo
	}
}
