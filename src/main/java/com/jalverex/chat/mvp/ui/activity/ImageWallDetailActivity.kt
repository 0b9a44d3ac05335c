/*
 * Shows one image-wall entry in a banner with its like icon and count, and lets the viewer like or
 * unlike it, report it, or, when the entry belongs to the signed-in user, hide, replace or delete
 * it. initData reads the "id" and "data" extras that newIntent writes, compares the id with the
 * stored user id to pick a menu, and hands the entry to the adapter. The ImageView2 callbacks
 * either refresh the like views or finish with a needRefresh result. A replacement is chosen in
 * the media picker, comes back as an event-bus message, and starts an upload through
 * UploadManager2 before the activity finishes.
 */
package com.jalverex.chat.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import cn.jzvd.Jzvd

import com.jalverex.chat.mvp.model.entry.EventBusMsgMediaSelectResult
import com.jalverex.chat.mvp.model.entry.ImageWall
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.model.entry.UploadImageWallInfo
import com.jalverex.chat.mvp.presenter.ImageWallDetailPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.mvp.ui.adapter.ImageWallDetailAdapter
import com.jalverex.chat.widget.dialog.BottomOperationDialog
import com.jalverex.chat.widget.dialog.CommonDialog
import com.jalverex.love.R

import javax.inject.Inject

import app.di.component2.DaggerImageWallDetailComponent
import app.di.factory.ImageWallDetailModule
import app.injection.activity.MediaSelectIntents
import app.mvp.contract.ImageView2
import app.chat.upload.TextFormatter
import app.chat.upload.UploadManager2
import app.user.UserPrefs
import app.user.getUserId

import kotlinx.android.synthetic.main.activity_image_wall_detail.*

import org.simple.eventbus.Subscriber

class ImageWallDetailActivity : BaseActivity<ImageWallDetailPresenter>(), ImageView2 {
    @Inject
    lateinit var adapter: ImageWallDetailAdapter

    /**
     * Assigned only in initData. After that, every handler dereferences it with !!, so they all
     * rely on initData having passed its null checks.
     */
    private var wall: ImageWall? = null

    /**
     * Holds one bottom sheet at a time. Both the owner menu and the report menu dismiss the
     * previous sheet before storing a new one here.
     */
    private var operationDialog : BottomOperationDialog? = null

    private var commonDialog: CommonDialog? = null

    // User id of the wall's owner, passed in as the "id" extra
    private var imageId: String? = null

    /**
     * True when the signed-in user id equals imageId. The more button uses it to choose between
     * the owner menu and the report-only menu.
     */
    private var isOwnWall: Boolean = false

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_image_wall_detail
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerImageWallDetailComponent.builder()
            .appComponent(appComponent)
            .imageWallDetailModule(ImageWallDetailModule(this))
            .build()
            .inject(this)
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
        finish()
    }

    override fun showImageItem(data: ImageWall) {
        updateWallView(data)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both extras are required. A missing or empty id, or a missing entry, is logged and the
        // activity finishes before any view is bound.
        imageId = intent.getStringExtra("id")
        if (imageId.isNullOrEmpty()) {
            timber.log.Timber.e("id is null")
            finish()
            return
        }

        wall = intent.getParcelableExtra("data")
        if (wall == null) {
            timber.log.Timber.e("data is null")
            finish()
            return
        }

        val currentUserId = UserPrefs(this).getUserId()
        isOwnWall = currentUserId == imageId

        updateWallView(wall!!)

        // The adapter gets a one-item list, so the banner shows only this entry. The lifecycle
        // observer lets the banner follow the activity's start and stop.
        banner.addBannerLifecycleObserver(this)
        banner.setAdapter(adapter)
        adapter.setDatas(listOf(wall!!))

        iv_exit.setOnClickListener {
            finish()
        }

        iv_more.setOnClickListener {
            if (isOwnWall) {
                showOperationDialog()
            } else {
                showReportDialog()
            }
        }

        ll_like.setOnClickListener {
            toggleLike()
        }
    }

    /**
     * Updates only the like icon and the formatted like count. The presenter callbacks
     * showImageItem and removeImage reuse it for every refresh.
     */
    private fun updateWallView(data: ImageWall) {
        if (data.hadLike()) {
            iv_like.setImageResource(R.mipmap.like_big)
        } else {
            iv_like.setImageResource(R.mipmap.un_like_big)
        }
        tv_like_count.text =
            TextFormatter.formatWanWithUnit(data.likeCount.toString(), 1, "w")
    }

    /**
     * Ends the screen with RESULT_OK and needRefresh=true for the launching activity. The delete
     * menu slot also calls it directly when the entry is not effective.
     */
    override fun showEmptyImages() {
        val result = Intent().apply {
            putExtra("needRefresh", true)
        }
        finishWithResult(result)
    }

    /**
     * Finishes exactly as showEmptyImages does.
     */
    override fun hideEmptyImages() {
        val result = Intent().apply {
            putExtra("needRefresh", true)
        }
        finishWithResult(result)
    }

    override fun removeImage(data: ImageWall) {
        updateWallView(data)
    }

    private fun showOperationDialog() {
        dismissOperationDialog()
        // The items offered depend on these two flags, so positions shift with them
        val isOnEffective = wall!!.sort != 1 && wall!!.check()
        val isDelete = !wall!!.isEffective() || wall!!.check()
        operationDialog =
            BottomOperationDialog.newInstance(this, isOnEffective, isDelete, object : BottomOperationDialog.OnOperationListener {
                override fun onItemClick(view: View, position: Int) {
                    // Worked example: with sort 2, check() true and isEffective() true, both flags
                    // are true and the sheet has three rows: hide, replace, delete. With sort 1
                    // and check() false, both flags are false and the last branch runs.
                    if (isOnEffective && isDelete) {
                        when (position) {
                            0 -> presenter?.hideImage(wall!!)
                            1 -> openMediaPicker()
                            // For an entry that is not effective, the delete slot skips the
                            // confirmation and the presenter, and only finishes with needRefresh.
                            2 -> if (wall!!.isEffective()) {
                                showDeleteDialog()
                            } else showEmptyImages()
                        }
                    } else if (isOnEffective && !isDelete) {
                        when (position) {
                            0 -> presenter?.hideImage(wall!!)
                            1 -> if (wall!!.isEffective()) {
                                showDeleteDialog()
                            } else showEmptyImages()
                        }
                    } else if (!isOnEffective && isDelete) {
                        when (position) {
                            0 -> openMediaPicker()
                            1 -> if (wall!!.isEffective()) {
                                showDeleteDialog()
                            } else showEmptyImages()
                        }
                    } else {
                        // The sheet has a single row here, so any position leads to delete.
                        if (wall!!.isEffective()) {
                            showDeleteDialog()
                        } else showEmptyImages()
                    }
                }
            })
        operationDialog?.showDialog(supportFragmentManager)
    }

    private fun showReportDialog() {
        dismissOperationDialog()
        operationDialog = BottomOperationDialog.createReportOnly(this, object : BottomOperationDialog.OnOperationListener {
            override fun onItemClick(view: View, position: Int) {
                if (position == 0) {
                    // The report is keyed by the owner's user id and the entry's photoId. Position
                    // 0 is the only row handled.
                    val intent = ReportActivity.createReportIntentType1(this@ImageWallDetailActivity, imageId!!, wall!!.photoId)
                    startActivity(intent)
                }
            }
        })
        operationDialog?.showDialog(supportFragmentManager)
    }

    private fun dismissOperationDialog() {
        operationDialog?.dismissAllowingStateLoss()
        operationDialog = null
    }

    /**
     * Any earlier confirmation is dismissed first. Confirming closes the dialog before deleteImage
     * is requested, and the dialog can also be cancelled with back or an outside touch.
     */
    private fun showDeleteDialog() {
        dismissDeleteDialog()
        commonDialog = CommonDialog()
        commonDialog?.let {
            it.content = getString(R.string.person_detail_delete_notice)
            it.setClickListener(object : CommonDialog.OnDialogClickListener {
                override fun onConfirm() {
                    commonDialog?.dismiss()
                    presenter?.deleteImage(wall!!)
                }

                override fun onCancel() {
                    commonDialog?.dismiss()
                }
            })
        }
        commonDialog?.isCancelable = true
        commonDialog?.showFromActivity(this)
    }

    private fun dismissDeleteDialog() {
        commonDialog?.dismissAllowingStateLoss()
        commonDialog = null
    }

    /**
     * Allows one photo or one video, with videos from 1 to 15 seconds and a 20 MiB photo or 25 MiB
     * video limit. It is started with startActivity, so the choice arrives through
     * mediaSelectResult, and requestCode 1001 must match the tag checked there.
     */
    private fun openMediaPicker() {
        val intent = MediaSelectIntents.pickFullChoices(
            activity = this,
            disallowTypes = arrayListOf(),
            minDurationInMs = 1000L,
            maxDurationInMs = 15000L,
            maxPhoto = 1,
            maxVideo = 1,
            isCameraMode = false,
            maxPhotoSize = 20971520L,
            maxVideoSize = 26214400L,
            requestCode = 1001
        )
        startActivity(intent)
    }

    /**
     * Chooses unlike or like from the current hadLike(). The icon does not change here; it changes
     * only when updateWallView runs again with the returned data.
     */
    private fun toggleLike() {
        if (wall!!.hadLike()) {
            presenter.unlikeImage(wall!!)
        } else {
            presenter.likeImage(wall!!)
        }
    }

    private fun finishWithResult(intent: Intent) {
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Ignores picker results whose tag is not 1001 and uses only the first selected item. A new
     * upload starts only when UploadManager2 has no current image-wall upload; otherwise a wait
     * message is shown and the screen stays open. On success the UploadImageWallInfo is returned
     * in the "data" extra, keeping the entry's photoId and sort.
     */
    @Subscriber(tag = "MEDIA_SELECT_RESULT")
    fun mediaSelectResult(msg: EventBusMsgMediaSelectResult) {
        if (msg.tag == 1001) {
            val photoId = wall!!.photoId
            val media = msg.data[0] as MediaBean

            if (UploadManager2.currentImageWall == null) {
                val uploadImageWallInfo = UploadImageWallInfo(photoId, wall!!.sort, media)
                UploadManager2.uploadImageWallMedia(this@ImageWallDetailActivity, uploadImageWallInfo)

                val result = Intent().apply {
                    putExtra("data", uploadImageWallInfo)
                }
                finishWithResult(result)
            } else {
                showMessage(getString(R.string.upload_wait_previous))
            }
        }
    }

    /**
     * Pauses Jzvd video playback while the activity is not in front; onResume resumes it.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    /**
     * Releases video players and closes both dialogs before the base class tears down.
     */
    override fun onDestroy() {
        Jzvd.releaseAllVideos()
        dismissDeleteDialog()
        dismissOperationDialog()
        super.onDestroy()
    }

    companion object {
        /**
         * Writes the two extras initData requires. id is compared with the signed-in user id to
         * decide ownership.
         */
        fun newIntent(context: Context, id: String, data: ImageWall): Intent {
            return Intent(context, ImageWallDetailActivity::class.java).also {
                it.putExtra("id", id)
                it.putExtra("data", data)
            }
        }
    }
}
