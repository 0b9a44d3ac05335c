/*
 * Lets the user set a profile image during registration. Tapping the avatar box or the highlighted
 * part of the notice opens a MediaPickerController dialog, and the chosen media is uploaded, with
 * the returned key kept in selectedKey. An ImageWallFragment child is placed in a container and
 * must report a main wall before the next button continues. The next button then reports
 * selectedKey to OnImageChosenListener, or asks the presenter to pick a picture if no upload has
 * succeeded yet. Media delivered through showMedia counts as position 3, and a successful upload
 * from it goes straight to the listener.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.chat.upload.FragmentHelper
import app.chat.upload.TextFormatter
import app.di.component2.RegisterChoiceImageComponent
import app.di.factory.RegisterChoiceImageModule
import app.image.ImageLoader
import app.mvp.contract.MediaView2
import app.chat.media.MediaPicker
import app.chat.media.MediaPickerController
import app.chat.media.MediaUploader
import app.user.UserPrefs
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.presenter.RegisterChoiceImagePresenter
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.love.R
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.android.synthetic.main.fragment_register_choice_image.*
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import com.jalverex.chat.mvp.ui.fragment.base.getLoadingDialog

class RegisterChoiceImageFragment : BaseFragment<RegisterChoiceImagePresenter>(), MediaView2,
  MediaPicker.MediaCallback,
  MediaUploader.UploadListener, View.OnClickListener {
  @Inject
  lateinit var rxErrorHandler: RxErrorHandler
  @JvmField
  var listener: OnImageChosenListener? = null
  private var imageWallFragment: ImageWallFragment? = null
  private var mediaPresenter: MediaPickerController? = null
  private val bgColors = arrayOf(
    R.color.cl_F3D4F8,
    R.color.cl_DBFFD1,
    R.color.cl_F8D7D4,
    R.color.cl_D4E5F8,
    R.color.cl_FEF4F0,
    R.color.cl_D5D4F8,
    R.color.cl_F8F0D4,
    R.color.cl_D4F8F4,
    R.color.cl_F8D5EA
  )
  private var isMale = true

  override fun initData(savedInstanceState: Bundle?) {
    mediaPresenter = MediaPickerController(this)
    mediaPresenter?.enableVideo(true)
    mediaPresenter?.enableVideo(true)
    mediaPresenter?.useModeThree()
    mediaPresenter?.setCallback(this)
    mediaPresenter?.setUploadListener(this)
    if (context != null) {
      // Needs a stored user id; with no context, imageWallFragment stays null and the !! in the
      // next call throws.
      val userId = UserPrefs(context!!).userId
      imageWallFragment = ImageWallFragment.newInstance(userId!!)
    }
    FragmentHelper.showFragmentInContainer(
      childFragmentManager, imageWallFragment!!
    )
    if (context != null) {
      val bgColor =
        ContextCompat.getColor(context!!, bgColors[Random.nextInt(bgColors.size)])
      riv_box.setBackgroundColor(bgColor)
      val str = getString(R.string.register_add_image_notice1)
      // From character 15 onward the notice is coloured and made clickable, opening the same
      // picker dialog as the avatar box.
      val withColor = TextFormatter.setColorFrom(
        str,
        15,
        ContextCompat.getColor(context!!, R.color.cl_9600ff)
      )
      val withClick = TextFormatter.setClickableFrom(withColor, 15, View.OnClickListener {
        mediaPresenter?.showDialog(0)
      })
      // A zero highlight colour hides the background flash when the link is tapped;
      // LinkMovementMethod is what lets the clickable span receive taps.
      tv_notice1.highlightColor = 0
      tv_notice1.text = withClick
      tv_notice1.movementMethod = LinkMovementMethod.getInstance()
    }
    rl_action_bar_exit.setOnClickListener(this)
    riv_box.setOnClickListener(this)
    tv_operation.setOnClickListener(this)
  }

  override fun setupFragmentComponent(appComponent: com.jess.arms.di.component.AppComponent) {
    RegisterChoiceImageComponent.builder()
      .appComponent(appComponent)
      .registerChoiceImageModule(RegisterChoiceImageModule(this))
      .build()
      .inject(this)
  }

  private fun updateDefaultAvatar() {
    // The default header replaces the avatar only while nothing has been picked, so a loaded image
    // is not overwritten.
    if (selectedMedia == MediaBean.EMPTY) {
      if (isMale) {
        riv_box.setImageResource(R.mipmap.default_man_header)
      } else {
        riv_box.setImageResource(R.mipmap.default_woman_header)
      }
    }
  }

  override fun initView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_register_choice_image, container, false)
  }

  override fun initData() {}
  override fun setData(data: Any?) {}
  override fun showMedia(media: MediaBean) {
    // Position 3 marks this path so that onUploadFinished hands the key straight to the listener.
    onMediaLoaded(3, listOf(media))
  }

  private var selectedMedia = MediaBean.EMPTY
  private fun uploadMedia(position: Int) {
    // Nothing is uploaded when no media is selected or the controller was already released in
    // onDestroy.
    if (mediaPresenter != null && selectedMedia != MediaBean.EMPTY) {
      showLoading()
      mediaPresenter!!.uploadFiles(listOf(selectedMedia), position)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (mediaPresenter != null) {
      // Every result is passed on to the controller so the picker can process what the user
      // returned.
      mediaPresenter!!.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun onClick(v: View?) {
    if (v === riv_box) {
      mediaPresenter?.showDialog(0)
    } else if (v === rl_action_bar_exit) {
      listener?.onCancel()
    } else if (v === tv_operation) {
      if (imageWallFragment != null) {
        if (!imageWallFragment!!.hasMainWall()) {
          showMessage(getString(R.string.notice_image_wall_min_count))
          return
        }
      }
      // An empty key means no upload has succeeded yet, so the presenter is asked to pick a
      // picture for the avatar box instead of finishing the step.
      if (selectedKey.isEmpty()) {
        presenter.pickPicture(riv_box)
      } else {
        listener?.onImageChosen(selectedKey)
      }
    }
  }

  override fun onDestroy() {
    if (mediaPresenter != null) {
      mediaPresenter!!.release()
    }
    // Nulled after release so that later callbacks and clicks skip the controller through their
    // null checks.
    mediaPresenter = null
    super.onDestroy()
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // Refreshes the default avatar each time the fragment becomes visible, as onResume does.
    if (isAdded && !hidden) {
      updateDefaultAvatar()
    }
  }

  override fun onResume() {
    super.onResume()
    if (isAdded && !isHidden) {
      updateDefaultAvatar()
    }
  }

  override fun showMessage(message: String) {
    val fragmentActivity: FragmentActivity? = activity
    if (fragmentActivity != null) {
      val toast = Toast.makeText(fragmentActivity, message, Toast.LENGTH_SHORT)
      toast.show()
    }
  }

  override fun showLoading() {
    getLoadingDialog()?.show()
  }

  override fun onMediaLoaded(position: Int, media: List<MediaBean>) {
    selectedMedia = media[0]
    uploadMedia(position)
  }

  override fun onProgress(position: Int, media: MediaBean, progress: Double) {}

  /**
   * @param success 成功的文件
   */
  override fun onUploadFinished(
    position: Int,
    success: List<MediaBean>,
    fail: List<MediaBean>
  ) {
    // Only the first success is used; fail is not read, and the toast appears only when no file
    // succeeded.
    hideLoading()
    if (success.isNotEmpty()) {
      selectedKey = success[0].key
      // Position 3 comes from showMedia and completes the step at once; any other position just
      // shows the image in the avatar box and waits for the next button.
      if (position == 3) {
        listener?.onImageChosen(selectedKey)
      } else {
        ImageLoader.loadImage(riv_box, success[0].uri.toString())
      }
    } else {
      showMessage(getString(R.string.upload_fail))
    }
  }

  override fun hideLoading() {
    getLoadingDialog()?.dismiss()
  }

  /**
   * Empty until an upload succeeds; by this value the next button decides between finishing and
   * picking a picture.
   */
  private var selectedKey = ""

  interface OnImageChosenListener {
    fun onImageChosen(key: String)
    fun onCancel()
  }
}
