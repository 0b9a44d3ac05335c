/*
 * Shows a user's image wall as four fixed slots and, for the wall's owner, lets them add, replace,
 * delete, promote or view entries. The presenter loads the list and calls back showImageList and
 * the other show methods, and bindWall places each ImageWall in the slot given by its sort value,
 * 1 to 4. Each slot view's tag holds the wall bound to it, and the click, like, delete and
 * upload-failure handlers read that tag. selectedIndex is set before the media chooser opens and
 * is read when the MEDIA_SELECT_RESULT event arrives, which then starts a single upload through
 * the shared UploadManager2 state. initData must fill imageViews before any handler indexes it.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.jess.arms.di.component.AppComponent
import app.di.component2.ImageWallComponent2
import app.di.factory.ImageWallModule
import app.image.ImageLoader
import app.mvp.contract.ImageWallPickView
import app.injection.activity.MediaSelectIntents
import app.chat.media.MediaPicker
import app.user.UserPrefs
import app.chat.upload.TextFormatter
import app.chat.upload.UploadManager2
import com.jalverex.chat.mvp.model.entry.EventBusMsgMediaSelectResult
import com.jalverex.chat.mvp.model.entry.ImageWall
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.model.entry.UploadImageWallInfo
import com.jalverex.chat.mvp.presenter.ImageWallPresenter
import com.jalverex.chat.mvp.ui.activity.ImageWallDetailActivity
import com.jalverex.chat.mvp.ui.fragment.base.BaseLazyLoadFragment
import com.jalverex.chat.widget.dialog.BottomOperationDialog
import com.jalverex.chat.widget.dialog.ChoiceImageOperationDialog
import com.jalverex.chat.widget.dialog.CommonDialog
import com.jalverex.love.R
import org.simple.eventbus.Subscriber
import com.jalverex.chat.mvp.model.entry.isEffective
import com.jalverex.chat.mvp.model.entry.isVideo

/**
 * The presenter drives this view through the ImageWallPickView callbacks, and the four slot views
 * and the add button send their clicks to onClick and onLongClick.
 */
class ImageWallFragment : BaseLazyLoadFragment<ImageWallPresenter>(), ImageWallPickView, View.OnClickListener, View.OnLongClickListener, MediaPicker.MediaCallback {

    /**
     * Holds the slot views in the order image1 to image4, so index i stands for sort i + 1;
     * indexOf returns -1 for any other view.
     */
    private val imageViews = mutableListOf<View>()
    /**
     * Latest list from the presenter; delete and replace use its positions as slot indexes, so
     * they expect it to be ordered by sort.
     */
    private val imageWalls = mutableListOf<ImageWall>()

    /**
     * Compared with the logged-in user id from UserPrefs to decide whether owner-only actions are
     * offered; empty until newInstance sets it.
     */
    private var userId = ""

    private var wallHelper: MediaPicker? = null

    private var operationDialog: BottomOperationDialog? = null
    private var choiceDialog: ChoiceImageOperationDialog? = null
    private var deleteDialog: CommonDialog? = null

    /**
     * Zero-based slot that the next picked media is uploaded into; -1 means none, and
     * mediaSelectResult ignores values outside the slot range.
     */
    private var selectedIndex = -1

    companion object {
        fun newInstance(id: String): ImageWallFragment {
            val fragment = ImageWallFragment()
            fragment.userId = id
            return fragment
        }
    }

    /**
     * The owner's own wall comes from loadImageList and anyone else's from loadImageListByUser;
     * nothing loads while the fragment has no context.
     */
    private fun loadWallList() {
        context?.let {
            if (UserPrefs(it).userId == userId) {
                presenter?.loadImageList()
            } else {
                presenter?.loadImageListByUser(userId)
            }
        }
    }

    private fun bindItemListeners(view: View) {
        view.setOnClickListener(this)
        view.setOnLongClickListener(this)
        // The like area handles its own click and toggles only when the slot holds an ImageWall,
        // so an empty slot ignores it.
        view.findViewById<RelativeLayout>(R.id.rl_like).setOnClickListener {
            if (view.tag != null && view.tag is ImageWall)
                toggleLike(view.tag as ImageWall)
        }
    }

    private fun openDetail(data: ImageWall) {
        context?.let {
            // Request code 1 is the one onActivityResult checks for when the detail screen
            // returns.
            startActivityForResult(ImageWallDetailActivity.newIntent(it, userId, data), 1)
        }
    }

    private fun toggleLike(imageWall: ImageWall) {
        if (imageWall.hadLike()) {
            presenter!!.unlikeImage(imageWall)
        } else {
            presenter!!.likeImage(imageWall)
        }
    }

    /**
     * A null tag and GONE visibility mark a slot as empty; onClick, hasMainWall and the like
     * handler rely on that null tag.
     */
    private fun resetImageView(view: View?) {
        view?.findViewById<ImageView>(R.id.riv_image)?.setImageResource(0)
        view?.findViewById<ImageView>(R.id.iv_like)?.setImageResource(R.mipmap.icon_un_like)
        view?.findViewById<TextView>(R.id.tv_like_count)?.text = "0"
        view?.findViewById<TextView>(R.id.tv_approval_status)?.text = ""
        view?.tag = null
        view?.visibility = View.GONE
    }

    /**
     * Rebinds only the one wall into the slot picked by its sort, leaving the other slots as they
     * are.
     */
    override fun showImageAdded(imageWall: ImageWall) {
        bindWall(imageWall)
    }

    override fun showImageDetail(imageWall: ImageWall) {
        bindWall(imageWall)
    }

    /**
     * The menu's items depend on two flags, so the same position means different actions: with
     * both flags, 0 sets as main, 1 re-picks and 2 deletes; with only canCollectNewPhoto, 0 sets
     * as main and 1 deletes; with only canPick, 0 re-picks and 1 deletes; with neither, any item
     * deletes.
     */
    private fun showOperationDialog(view: View) {
        dismissOperationDialog()

        context?.let {
            val imageWallIndex = imageViews.indexOf(view)
            val imageWall = view.tag as ImageWall
            // A wall in slot 2 that passes check() and is effective gets both flags and the
            // three-item menu; the wall in slot 1 never gets the set-as-main item.
            val canCollectNewPhoto = imageWall.sort != 1 && imageWall.check()
            val canPick = !(imageWall.isEffective && !imageWall.check())

            operationDialog = BottomOperationDialog.createImageWall(it, canCollectNewPhoto, canPick, object : BottomOperationDialog.OnOperationListener {
                override fun onItemClick(dialog: View, position: Int) {
                    if (canCollectNewPhoto && canPick) {
                        // 重新选择，设为头像，删除
                        when (position) {
                            0 -> presenter?.collectImage(view, imageWall)
                            1 -> {
                                selectedIndex = imageWallIndex
                                showChoiceDialog(it)
                            }
                            2 -> showDeleteDialog(view)
                        }
                    } else if (canCollectNewPhoto && !canPick) {
                        // 设为头像,删除
                        when (position) {
                            0 -> presenter?.collectImage(view, imageWall)
                            1 -> showDeleteDialog(view)
                        }
                    } else if (!canCollectNewPhoto && canPick) {
                        // 重新选择，删除
                        when (position) {
                            0 -> {
                                selectedIndex = imageWallIndex
                                showChoiceDialog(it)
                            }
                            1 -> showDeleteDialog(view)
                        }
                    } else {
                        showDeleteDialog(view)
                    }
                }
            })
        }
        // When there is no context, dismissOperationDialog has already cleared the field, so this
        // call shows nothing.
        operationDialog?.showDialog(childFragmentManager)
    }

    private fun showDeleteDialog(operationView: View) {
        dismissDeleteDialog()

        deleteDialog = CommonDialog().apply {
            setContent(this@ImageWallFragment.getString(R.string.person_detail_delete_notice))
            setClickListener(object : CommonDialog.OnDialogClickListener {
                override fun onConfirm() {
                    deleteDialog?.dismiss()
                    // The slot index is looked up again on confirm; if the list no longer reaches
                    // that index, the wall list is reloaded instead of acting on a stale entry.
                    val imageViewIndex = imageViews.indexOf(operationView)
                    if (imageViewIndex in 0 until imageWalls.size) {
                        val mainWall = imageWalls[imageViewIndex]
                        presenter?.favoriteImage(operationView, mainWall)
                    } else {
                        loadData()
                    }
                }

                override fun onCancel() {
                    deleteDialog?.dismiss()
                }

            })

        }
        deleteDialog?.isCancelable = true
        deleteDialog?.showFromFragment(this)
    }

    /**
     * Draws the upload in progress over the slot given by its 1-based sort; for example, sort 3
     * goes to imageViews[2].
     */
    private fun refreshUploadingWall() {
        if (UploadManager2.currentImageWall != null) {
            val index = UploadManager2.currentImageWall!!.sort - 1
            val wall = UploadManager2.currentImageWall!!.convertToImageWall()
            bindWallToView(imageViews[index], wall)
        }
    }

    override fun onMediaLoaded(flag: Int, list: List<MediaBean>) {
        if (!list.isEmpty()) {
            // The cover view shows only the first item of a non-empty result.
            val coverView = findViewCached(R.id.iv_picture) as ImageView?
            coverView?.let {
                ImageLoader.loadImage(coverView, list.get(0).url)
            }
        }
    }

    /**
     * index is the zero-based slot and is stored as sort index + 1; newSourcePhotoId is the photo
     * being replaced, or null when filling a new slot.
     */
    private fun startUpload(newSourcePhotoId: String?, index: Int, mediaBean: MediaBean) {
        context?.let {
            // Only one upload runs at a time. A second request is refused while UploadManager2
            // holds a wall.
            if (UploadManager2.currentImageWall != null) {
                showMessage(getString(R.string.upload_wait_previous))
                return
            }

            val imageWall = UploadImageWallInfo(newSourcePhotoId, index + 1, mediaBean)
            UploadManager2.uploadImageWallMedia(it, imageWall)

            // Shows the pending upload in its slot at once, before any result event arrives.
            refreshUploadingWall()
        }
    }

    override fun showImageList(list: List<ImageWall>) {
        imageWalls.clear()
        imageWalls.addAll(list)

        // The server list is drawn first and the upload in progress is laid over it, so the
        // uploading slot keeps its pending state.
        refreshWallViews()

        refreshUploadingWall()
    }

    /**
     * Each dismiss helper also clears its field so that the next show call builds a fresh dialog.
     */
    private fun dismissOperationDialog() {
        operationDialog?.dismissAllowingStateLoss()
        operationDialog = null
    }

    private fun dismissDeleteDialog() {
        deleteDialog?.dismiss()
        deleteDialog = null
    }

    private fun dismissChoiceDialog() {
        choiceDialog?.dismissAllowingStateLoss()
        choiceDialog = null
    }

    private fun bindWallToView(view: View?, imageWall: ImageWall) {
        //加载用户头像
        val imageView: ImageView? = view?.findViewById(R.id.riv_image)
        imageView?.let {
            ImageLoader.loadImage(imageView, imageWall.photoKey)
        }
        // The play icon, like area and liked icon appear only for walls that pass check(); the
        // status overlay appears only for walls that do not.
        view?.findViewById<ImageView>(R.id.iv_play)?.visibility = if (imageWall.check() && imageWall.isVideo) View.VISIBLE else View.GONE
        view?.findViewById<RelativeLayout>(R.id.rl_like)?.visibility = if (imageWall.check()) View.VISIBLE else View.GONE
        // 喜欢按钮
        view?.findViewById<ImageView>(R.id.iv_like)?.setImageResource(if (imageWall.check() && imageWall.hadLike()) R.mipmap.icon_like else R.mipmap.icon_un_like)
        // 喜欢数量
        view?.findViewById<TextView>(R.id.tv_like_count)?.text = TextFormatter.formatWanWithUnit(imageWall.likeCount.toString(), 1, "w")
        // 审核状态
        view?.findViewById<ConstraintLayout>(R.id.cl_status)?.visibility = if (!imageWall.check()) View.VISIBLE else View.GONE

        view?.findViewById<ImageView>(R.id.iv_approval_status)?.visibility = if (imageWall.checkFail()) View.VISIBLE else View.GONE
        // 审核状态文字
        view?.findViewById<TextView>(R.id.tv_approval_status)?.text = getString(when {
            !imageWall.isEffective -> R.string.uploading
            imageWall.underCheck() -> R.string.approval_in
            imageWall.checkFail() -> R.string.approval_fail
            else -> R.string.approval_success
        })


        // Stores the bound wall for the click handlers, hasMainWall and markUploadFailed.
        view?.tag = imageWall
        view?.visibility = View.VISIBLE
    }

    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showMessage(msg: String) {
        activity?.let {
            Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Ignores the argument and reloads the list.
     */
    override fun setData(data: Any?) {
        loadData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Slot order here sets the index-to-sort mapping that the rest of the class uses.
        imageViews.clear()
        imageViews.add(findViewCached(R.id.image1)!!)
        imageViews.add(findViewCached(R.id.image2)!!)
        imageViews.add(findViewCached(R.id.image3)!!)
        imageViews.add(findViewCached(R.id.image4)!!)

        context?.let {
            //判断是否自己
            val isSelf = UserPrefs(it).userId == userId
            (findViewCached(R.id.rl_operation) as RelativeLayout).visibility = if (isSelf) View.VISIBLE else View.GONE
            (findViewCached(R.id.rl_operation) as RelativeLayout).setOnClickListener(this)

            bindItemListeners(findViewCached(R.id.image1)!!)
            bindItemListeners(findViewCached(R.id.image2)!!)
            bindItemListeners(findViewCached(R.id.image3)!!)
            bindItemListeners(findViewCached(R.id.image4)!!)

            // Only the owner gets a MediaPicker; its results come back through onMediaLoaded
            // because this fragment is registered as the callback.
            if (isSelf) {
                wallHelper = MediaPicker()
                wallHelper?.setCallback(this)
                wallHelper?.pickImagesAndVideosWithFragment(this, 0)
            }
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the component from the app component and a module bound to this fragment, then
        // injects the presenter.
        ImageWallComponent2.builder().appComponent(appComponent)
                .imageWallModule(ImageWallModule(this))
                .build()
                .inject(this)
    }

    override fun loadData() {
        loadWallList()
    }

    /**
     * 媒体选择结果
     */
    @Subscriber(tag = "MEDIA_SELECT_RESULT")
    fun mediaSelectResult(msg: EventBusMsgMediaSelectResult) {
        // 1002 is the tag that showChoiceDialog passes to both chooser intents, so only picks
        // started here are handled, and only the first picked item is used.
        if (msg.tag == 1002) {
            if (selectedIndex in 0 until imageViews.size) {
                // The add button sets selectedIndex to imageWalls.size, which is past the list's
                // end, so that path sends null as the old photo id and uploads into a new slot.
                val oldSourcePhotoId: String? = if (selectedIndex in 0 until imageWalls.size) imageWalls[selectedIndex].photoId else null
                startUpload(oldSourcePhotoId, selectedIndex, msg.data[0])
            }
        }
    }

    /**
     * Removes the wall at the clicked slot from the local list and moves the later walls down one
     * slot: with walls at sorts 1 to 4 and slot index 1 clicked, the remaining walls get sorts 1,
     * 2 and 3. The views are redrawn, and then the list is reloaded.
     */
    override fun onImageClick(view: View) {
        val imageWallIndex = imageViews.indexOf(view)

        if (imageWallIndex in 0 until imageWalls.size) {
            // 先复制出前后两段，再清空原列表
            val imageWallsBeforeMainWall = imageWalls.subList(0, imageWallIndex).toList()
            val imageWallsAfterMainWall = imageWalls.subList(imageWallIndex + 1, imageWalls.size).toList()
            imageWallsAfterMainWall.forEach {
                it.sort = it.sort - 1
            }

            imageWalls.clear()
            imageWalls.addAll(imageWallsBeforeMainWall)
            imageWalls.addAll(imageWallsAfterMainWall)
        }
        refreshWallViews()

        loadWallList()
    }

    /**
     * Swaps the walls shown in slot 1 and the given view, then reloads; slot 1 must already hold
     * an ImageWall tag, or the cast fails.
     */
    override fun onImageLongClick(view: View, imageWall: ImageWall) {
        val mainWall = findViewCached(R.id.image1)!!.tag as ImageWall

        bindWallToView(findViewCached(R.id.image1), imageWall)
        bindWallToView(view, mainWall)

        loadWallList()
    }

    /**
     * Both choices open the chooser with tag 1002, and the result comes back as the
     * MEDIA_SELECT_RESULT event rather than through onActivityResult.
     */
    private fun showChoiceDialog(context: Context) {
        dismissChoiceDialog()

        if (choiceDialog == null) {
            choiceDialog = ChoiceImageOperationDialog.newInstance(object : ChoiceImageOperationDialog.OperationListener {
                override fun onTakePhoto() {
                    startActivity(MediaSelectIntents.pickTimeRange(context,
                            1000L, 15000L,
                            20971520L, 26214400L,
                            1002))
                }

                override fun onBrowseAlbum() {
                    startActivity(MediaSelectIntents.pickFullChoices(context, ArrayList(),
                            1000L, 15000L, 9, 1, false,
                            20971520L, 26214400L,
                            1002))
                }
            })
        }
        choiceDialog?.showDialog(childFragmentManager)
    }

    private fun onWallClicked(imageWall: ImageWall) {
        context?.let {
            // The owner cannot open a wall that is still under review; other users always open the
            // detail screen.
            if (UserPrefs(it).userId == userId) {
                if (imageWall.underCheck()) {
                    showMessage(getString(R.string.image_wall_notice_in_approval))
                    return
                }
                openDetail(imageWall)
            } else {
                openDetail(imageWall)
            }
        }
    }

    /**
     * On success, the local list and all slots are cleared before reloading; on failure, the
     * pending wall is redrawn and the slot whose photoKey matches the source path gets the
     * upload-failed label.
     */
    @Subscriber(tag = "OPERATION_IMAGE_WALL_RESULT")
    fun uploadImageWallResult(imageWall: UploadImageWallInfo) {
        if (imageWall.isSuccess) {
            imageWalls.clear()
            refreshWallViews()
            loadData()
        } else {
            refreshUploadingWall()
            markUploadFailed(imageWall.source)
        }
    }

    /**
     * Every slot is reset before binding, so a slot whose wall is no longer in the list ends up
     * empty; a wall with a sort outside 1 to 4 is not shown.
     */
    private fun refreshWallViews() {
        // 重置所有View
        resetImageView(findViewCached(R.id.image1))
        resetImageView(findViewCached(R.id.image2))
        resetImageView(findViewCached(R.id.image3))
        resetImageView(findViewCached(R.id.image4))
        // 按排序显示列表
        imageWalls.forEach {
            bindWall(it)
        }
        context?.let {
            // The empty-state text is handled only for other users' walls.
            if (UserPrefs(it).userId != userId) {
                (findViewCached(R.id.tv_empty) as TextView).visibility = if (imageWalls.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * True only when slot 1's view exists and its tag holds an ImageWall.
     */
    fun hasMainWall(): Boolean {
        if (findViewCached(R.id.image1) != null) {
            if (findViewCached(R.id.image1)!!.tag != null) {
                if (findViewCached(R.id.image1)!!.tag is ImageWall) {
                    return true
                }
            }
        }
        return false
    }

    private fun markUploadFailed(source: MediaBean) {
        // Only the first slot whose bound wall's photoKey equals the source path gets the failure
        // text.
        val view = listOf(
                findViewCached(R.id.image1), findViewCached(R.id.image2),
                findViewCached(R.id.image3), findViewCached(R.id.image4)
        ).firstOrNull { it?.tag != null && it.tag is ImageWall && (it.tag as ImageWall).photoKey == source.path }
        view?.findViewById<TextView>(R.id.tv_approval_status)?.text = getString(R.string.image_wall_notice_upload_fail)
    }


    private fun bindWall(imageWall: ImageWall) {
        // 按排序显示列表
        when (imageWall.sort) {
            1 -> bindWallToView(findViewCached(R.id.image1), imageWall)
            2 -> bindWallToView(findViewCached(R.id.image2), imageWall)
            3 -> bindWallToView(findViewCached(R.id.image3), imageWall)
            4 -> bindWallToView(findViewCached(R.id.image4), imageWall)
        }
    }

    override fun onClick(v: View?) {
        // 点击头像框
        if (v == findViewCached(R.id.image1) ||
                v == findViewCached(R.id.image2) ||
                v == findViewCached(R.id.image3) ||
                v == findViewCached(R.id.image4)) {

            val index = imageViews.indexOf(v)
            // The slot whose index equals the uploading wall's sort minus 1 cannot be opened until
            // the upload finishes.
            if (UploadManager2.currentImageWall != null && index == UploadManager2.currentImageWall!!.sort - 1) {
                showMessage(getString(R.string.image_wall_notice_uploading))
                return
            }

            if (v?.tag != null && v.tag is ImageWall) {
                onWallClicked(v.tag as ImageWall)
            }
        } else if (v == findViewCached(R.id.rl_operation)) {
            context?.let {
                if (UserPrefs(it).userId != userId) return

                // Adding is refused once all four slots are filled; otherwise the target is the
                // next free slot, so with 2 walls the index is 2 and the upload gets sort 3.
                if (imageWalls.size == imageViews.size) {
                    showMessage(getString(R.string.image_wall_notice_full))
                    return
                }

                selectedIndex = imageWalls.size

                showChoiceDialog(it)
            }
        }
    }

    override fun onClose() {

    }

    override fun onLongClick(v: View?): Boolean {
        context?.let {
            // Returns false for other users so that the long press is not consumed; for the owner
            // it always returns true.
            if (UserPrefs(it).userId != userId) return false

            if (v == findViewCached(R.id.image1) ||
                    v == findViewCached(R.id.image2) ||
                    v == findViewCached(R.id.image3) ||
                    v == findViewCached(R.id.image4)) {
                showOperationDialog(v!!)
            }
        }
        return true
    }


    override fun onDestroy() {
        // Releases the picker and closes all three dialogs; the delete dialog is dismissed
        // allowing state loss, because this can run after state is saved.
        wallHelper?.release()
        wallHelper = null

        dismissChoiceDialog()
        dismissOperationDialog()
        deleteDialog?.dismissAllowingStateLoss()
        deleteDialog = null

        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {// 头像框详情返回
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A needRefresh flag reloads the list, while a returned data extra only redraws
                // the upload in progress.
                val needRefresh = data.getBooleanExtra("needRefresh", false)
                val wall = data.getParcelableExtra<UploadImageWallInfo>("data")
                wall?.let {
                    refreshUploadingWall()
                }
                if (needRefresh) {
                    loadData()
                }
            }
        }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_image_wall, container, false)
    }

    /**
     * 用于缓存FragmentView中的View
     *
     */
    private var viewCache18: HashMap<Int, View?>? = null

    override fun clearViewCache() {
        viewCache18?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Returns null before the fragment has a view; a null lookup result is stored, but the next
     * call looks it up again because the stored value reads back as null.
     */
    fun findViewCached(@IdRes id: Int): View? {
        if (viewCache18 == null) viewCache18 = HashMap()
        var v = viewCache18!![id]
        if (v == null) {
            val root = view ?: return null
            v = root.findViewById(id)
            viewCache18!![id] = v
        }
        return v
    }

}
