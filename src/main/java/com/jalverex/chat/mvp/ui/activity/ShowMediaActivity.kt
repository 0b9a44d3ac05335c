/*
 * Shows a swipeable banner of pictures or videos taken from the launching intent, which carries
 * one of three list kinds chosen by the `type` extra. Each kind gets its own adapter and a page
 * listener that keeps an "n/total" counter in the title. Touches are observed in
 * dispatchTouchEvent before normal dispatch: a short tap slides the title bar in or out, and a
 * long press on a picture opens a save dialog. Saving is started through a downloader, and the
 * outcome comes back as a SAVE_RESULT event that is matched against `savingUrl`. Video playback is
 * paused, resumed and released with the activity lifecycle through Jzvd's static calls.
 */
package com.jalverex.chat.mvp.ui.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import app.di.component2.DaggerShowMediaComponent
import app.di.factory.ShowMediaModule
import app.mvp.contract.RoomView
import app.chat.upload.GiftDownloader
import com.jess.arms.di.component.AppComponent
import cn.jzvd.Jzvd
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.model.entry.TrendsAppendix
import com.jalverex.chat.mvp.presenter.ShowMediaPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.BaseMediaAdapter
import com.jalverex.chat.mvp.ui.adapter.ShowMediaAdapter
import com.jalverex.chat.mvp.ui.adapter.ShowUrlAdapter
import com.jalverex.chat.mvp.ui.adapter.TrendsAppendixAdapter
import com.jalverex.chat.widget.dialog.BottomOperationDialog
import com.jalverex.love.R
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.android.synthetic.main.activity_show_media.*
import logging.core.Logger
import org.simple.eventbus.Subscriber

class ShowMediaActivity : BaseActivity<ShowMediaPresenter>(), RoomView {

    /**
     * Held so that a new toggle, or onDestroy, can cancel an animation that is still running.
     */
    private var titleAnimator: ObjectAnimator? = null
    private var dialog: BottomOperationDialog? = null
    /**
     * Holds the target of the last toggle rather than whether the bar is on screen now; it flips
     * as soon as an animation starts.
     */
    private var titleVisible = true
    /**
     * Tap tolerance box around the ACTION_DOWN point, reused across touches instead of being
     * allocated per event.
     */
    private val touchArea = RectF()
    private var downX: Float = 0f
    private var downY: Float = 0f
    private var downTime: Long = 0
    private var savingUrl: String? = null // the picture this screen was last asked to save

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerShowMediaComponent.builder()
            .appComponent(appComponent)
            .showMediaModule(ShowMediaModule(this))
            .build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Zero-based index of the item to open; a missing extra opens the first.
        val position = intent.getIntExtra("position", 0)
        // Each branch reads `data` with the type its factory wrote; a list absent from the intent
        // becomes null, which updateTitle counts as zero items.
        when (intent.getIntExtra("type", -1)) {
            1 -> {
                val data = intent.getParcelableArrayListExtra<MediaBean>("data")
                // The listener captures `data`, so the counter's total is the size of the list
                // read here.
                banner.addOnPageChangeListener(object : OnPageChangeListener{
                    override fun onPageScrolled(
                        position: Int, positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    override fun onPageSelected(position: Int) {
                        updateTitle(position, data?.size ?: 0)
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                })
                val adapter = ShowMediaAdapter()
                banner.setAdapter(adapter)
                adapter.setDatas(data)
                // The counter is filled once for the opening position; later pages update it
                // through onPageSelected.
                updateTitle(position, data?.size ?: 0)

            }
            2 -> {
                val data = intent.getParcelableArrayListExtra<TrendsAppendix>("data")
                banner.addOnPageChangeListener(object : OnPageChangeListener{
                    override fun onPageScrolled(
                        position: Int, positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    override fun onPageSelected(position: Int) {
                        updateTitle(position, data?.size ?: 0)
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                })
                val adapter = TrendsAppendixAdapter()
                banner.setAdapter(adapter)
                adapter.setDatas(data)
                updateTitle(position, data?.size ?: 0)
            }
            3 -> {
                val data = intent.getStringArrayListExtra("data")
                banner.addOnPageChangeListener(object : OnPageChangeListener{
                    override fun onPageScrolled(
                        position: Int, positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    override fun onPageSelected(position: Int) {
                        updateTitle(position, data?.size ?: 0)
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                })
                // One isVideo flag is read for the whole url list and handed to the adapter.
                val isVideo = intent.getBooleanExtra("isVideo", false)
                val adapter = ShowUrlAdapter(isVideo)
                banner.setAdapter(adapter)
                adapter.setDatas(data)
                updateTitle(position, data?.size ?: 0)
            }
            else -> {
                // A missing or unknown type closes the screen before the banner gets an adapter.
                Logger.log("type is null")
                finish()
                return
            }
        }

        banner.setCurrentItem(position + 1, false) // the looping banner's first page is at 1
        iv_exit.setOnClickListener { finish() }
        // Lets the banner follow this activity's lifecycle events.
        banner.addBannerLifecycleObserver(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_show_media
    }

    // A quick tap toggles the title bar, a long press offers to save the picture.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            when (ev.action) {
                // Example: a down at (100, 200) gives a box spanning 70..130 by 170..230 px.
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                    touchArea.apply {
                        left = downX - 30
                        top = downY - 30
                        right = downX + 30
                        bottom = downY + 30
                    }
                    downTime = System.currentTimeMillis()
                }
                // Only the up point is checked and moves are ignored, so a finger that wanders out
                // and back still counts. A release between 150 and 1000 ms does neither action,
                // and a long press is recognised only on release.
                MotionEvent.ACTION_UP -> {
                    if (touchArea.contains(ev.x, ev.y)) {
                        // Example: a 100 ms tap released at (120, 215) after the down above is
                        // inside the box; the bar slides up by its own height, or back to 0.
                        if (System.currentTimeMillis() - downTime < 150) {
                            val targetTranslationY = if (titleVisible) -ll_title_bar.height.toFloat() else 0f
                            animateTitleBar(targetTranslationY)
                            titleVisible = !titleVisible
                        }
                        if (System.currentTimeMillis() - downTime > 1000) {
                            val url = shownPicture()
                            // The isVideo extra only exists for url lists; shownPicture also gives
                            // null for a page its adapter marks as a video.
                            if (!intent.getBooleanExtra("isVideo",false) && !url.isNullOrEmpty()) {
                                showSaveDialog(url)
                            }
                        }
                    }
                }
            }
        }

        // Every event still reaches the normal dispatch, so the banner keeps receiving swipes; the
        // checks above only observe.
        return super.dispatchTouchEvent(ev)
    }

    // The url of the page shown, read from the list the intent carries; null for a video.
    private fun shownPicture() = (banner.adapter as BaseMediaAdapter<Any?>).let { a -> a.getRealData(banner.currentItem).takeUnless { a.isVideo(it) }?.let { a.getUrl(it) } }

    /**
     * dismissAllowingStateLoss avoids the state-loss exception when this runs after the activity
     * has saved its state, as it can from onDestroy.
     */
    private fun dismissDialog() {
        dialog?.dismissAllowingStateLoss()
        dialog = null
    }

    private fun showSaveDialog(url: String) {
        // Any earlier dialog is closed first, so only one save dialog is open at a time.
        dismissDialog()
        val itemData = getString(R.string.save_picture)
        dialog = BottomOperationDialog.newInstance(
            this, itemData,
            object : BottomOperationDialog.OnOperationListener {
                override fun onItemClick(view: View, position: Int) {
                    // Recorded before the download starts so that the matching SAVE_RESULT is
                    // recognised.
                    savingUrl = url
                    GiftDownloader().download(this@ShowMediaActivity, url)
                }
            })
        dialog?.showDialog(supportFragmentManager)
    }

    private fun updateTitle(position: Int, total: Int) {
        // With one item or none the counter is blank; otherwise index 2 of 5 shows as "3/5".
        if (total <= 1) {
            tv_title.text = ""
        } else {
            tv_title.text = StringBuilder()
                .append(position + 1)
                .append("/").append(total).toString()
        }
    }

    override fun finish() {
        // Lets the player handle the back action and releases all players before closing; iv_exit
        // and killMyself both pass through here.
        Jzvd.backPress()
        Jzvd.releaseAllVideos()
        super.finish()
    }

    override fun onDestroy() {
        // Drops the dialog and the animator so neither outlives this activity.
        dismissDialog()
        cancelTitleAnimation()
        super.onDestroy()
    }

    override fun onPause() {
        // Pauses the playing video while the screen is in the background; onResume resumes it.
        Jzvd.goOnPlayOnPause()
        super.onPause()
    }

    override fun onResume() {
        Jzvd.goOnPlayOnResume()
        super.onResume()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    @Subscriber(tag = "SAVE_RESULT")
    fun saveResult(pair: Pair<String, Boolean>) {
        // Ignores results for any url other than the last one confirmed in the dialog, e.g. a
        // result for an earlier picture arriving after a second save has started.
        if (pair.first == savingUrl) {
            showMessage(if (pair.second) getString(R.string.save_success) else getString(R.string.save_fail))
        }
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    private fun animateTitleBar(targetTranslationY: Float) {
        // Cancelling first keeps two animators from driving translationY at once; the new one
        // starts from the current offset, so a tap mid-slide reverses from where the bar is.
        cancelTitleAnimation()
        titleAnimator = ObjectAnimator.ofFloat(ll_title_bar, "translationY", ll_title_bar.translationY, targetTranslationY)
        titleAnimator?.start()
    }

    private fun cancelTitleAnimation() {
        titleAnimator?.cancel()
        titleAnimator?.removeAllListeners()
        titleAnimator?.removeAllUpdateListeners()
        titleAnimator = null
    }

    /**
     * Every factory ends in one of three intent shapes, type 1, 2 or 3, that initData switches on;
     * the extra keys here must match the ones read there.
     */
    companion object {
        /**
         * A single picture (false) or video (true) under the name the chat screen calls it by.
         */
        fun createMediaIntent(context: Context, data: String, isVideo: Boolean) = createVideoIntent(context, data, isVideo)

        /**
         * The media list intent under the name the publish screen calls it by.
         */
        fun createIntent(context: Context, data: ArrayList<MediaBean>, position: Int) = createMediaIntent(context, data, position)

        fun createMediaIntent(context: Context, data: ArrayList<MediaBean>, position: Int): Intent {
            return Intent(context, ShowMediaActivity::class.java).apply {
                putExtra("type", 1)
                putExtra("data", data)
                putExtra("position", position)
            }
        }

        /**
         * Trend appendices always open at the first item.
         */
        fun createTrendsIntent(context: Context, data: ArrayList<TrendsAppendix>): Intent {
            return Intent(context, ShowMediaActivity::class.java).apply {
                putExtra("type", 2)
                putExtra("data", data)
                putExtra("position", 0)
            }
        }

        /**
         * Wraps one url in a single-item list at position 0, so the counter stays blank for it.
         */
        fun createVideoIntent(context: Context, data: String, isVideo: Boolean): Intent {
            return createUrlIntent(context, arrayListOf(data), isVideo, 0)
        }

        /**
         * position is zero-based; initData shifts it by one for the looping banner.
         */
        fun createUrlIntent(context: Context, data: ArrayList<String>, isVideo: Boolean, position: Int) : Intent {
            return Intent(context, ShowMediaActivity::class.java).apply {
                putExtra("type", 3)
                putExtra("data", data)
                putExtra("isVideo", isVideo)
                putExtra("position", position)
            }
        }
    }
}
