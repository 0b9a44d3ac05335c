package app.chat.upload

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.common.RxUtils
import app.image.ImageLoader
import app.user.UserPrefs
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.jalverex.chat.mvp.ui.activity.SplashActivity
import com.jalverex.love.R
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.io.File
import java.io.IOException

object FragmentHelper {

    /**
     * 关闭输入法
     */
    fun hideSoftInput(activity: Activity) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val mainView = activity.findViewById<FrameLayout>(android.R.id.content)
        // Posting defers the hide until queued layout work has run, when the content view has a
        // window token to pass.
        mainView.post(HideKeyboardTask(manager, mainView))
    }

    /**
     * 关闭输入法
     */
    private class HideKeyboardTask internal constructor(private val manager: InputMethodManager, private val layout: FrameLayout) : Runnable {

        override fun run() {
            manager.hideSoftInputFromWindow(layout.windowToken, 0)
        }

    }

    /**
     * 弹出输入法
     */
    fun showKeyboard(editText: EditText) {
        val manager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested first because the input method only opens for a view that has focus.
        editText.requestFocus()
        // Posted so the show runs after the focus change has been handled.
        editText.post(ShowKeyboardTask(manager, editText))
    }

    /**
     * 弹出输入法
     */
    private class ShowKeyboardTask internal constructor(private val manager: InputMethodManager, private val editText: EditText) : Runnable {

        override fun run() {
            manager.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
        }

    }

    /**
     * 获取view在屏幕的位置(Postion[0]:x, Position[1]:y)
     */
    fun getLocationOnScreen(view: View): IntArray {
        val position = IntArray(2)
        view.getLocationOnScreen(position)
        return position
    }

    /**
     * 测量view
     */
    fun getMeasuredSize(view: View): IntArray {
        // A spec of 0 means UNSPECIFIED on both axes. This gives the view's preferred size, not
        // its laid-out size.
        view.measure(0, 0)
        return intArrayOf(view.measuredWidth, view.measuredHeight)
    }

    /**
     * 是否是夜间模式
     */
    fun isNightMode(context: Context): Boolean {
        val mode = context.resources.configuration.uiMode
        // uiMode also packs the device type. The mask keeps only the night bits for the
        // comparison.
        return mode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * 切换夜间模式
     */
    fun setNightMode(nightMode: Boolean) {
        AppCompatDelegate.setDefaultNightMode(
                if (nightMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
        com.jess.arms.integration.AppManager.getAppManager().killAll()
        com.jess.arms.integration.AppManager.getAppManager().startActivity(SplashActivity::class.java)
    }

    /**
     * 绘制一个view到bitmap
     */
    fun getViewBitmap(view: View): Bitmap {
        // Throws if width or height is 0, so the view must already be laid out. ARGB_8888 takes 4
        // bytes per pixel, so 1080x1920 is about 8.3 MB.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // Detaches the bitmap so the canvas keeps no reference to the returned bitmap.
        canvas.setBitmap(null)
        return bitmap
    }

    /**
     * 从bitmap保存到文件
     */
    fun saveViewAsImage(view: View, onNext: Consumer<File>, onError: Consumer<Throwable>) {
        // Focus is cleared first so focus-dependent drawing is not captured in the image.
        view.clearFocus()
        RxUtils.subscribeIoMain(view, BitmapFileFunction, onNext, onError)
    }

    /**
     * 绘制view的biitmap转换为File的函数
     */
    private object BitmapFileFunction : Function<View, File> {
        @Throws(IOException::class)
        override fun apply(view: View): File {
            return MediaStorage.saveBitmapToCache(
                    view.context, getViewBitmap(view), Bitmap.CompressFormat.JPEG
            )
        }
    }

    /**
     * 绘制view并保存bitmap
     */
    fun saveViewAsBitmap(view: View, onNext: Consumer<Boolean>, onError: Consumer<Throwable>) {
        view.clearFocus()
        RxUtils.subscribeIoMain(view, BitmapSaveFunction, onNext, onError)
    }

    /**
     * 绘制view的bitmap并保存的函数
     */
    private object BitmapSaveFunction : Function<View, Boolean> {
        @Throws(IOException::class)
        override fun apply(view: View): Boolean {
            return MediaStorage.saveBitmapAsJpeg(view.context, getViewBitmap(view))
        }
    }

    /**
     * 移除所有fragment
     */
    fun removeAllFragments(fragmentManager: FragmentManager) {
        val ft = fragmentManager.beginTransaction()
        for (fragment in fragmentManager.fragments) {
            ft.remove(fragment)
        }
        // Commits even after state has been saved, without throwing. The change may be lost if the
        // state is restored.
        ft.commitAllowingStateLoss()
    }

    /**
     * 隐藏所有fragment
     */
    fun hideAllFragments(fragmentManager: FragmentManager) {
        val ft = fragmentManager.beginTransaction()
        for (fragment in fragmentManager.fragments) {
            ft.hide(fragment)
        }
        ft.commitAllowingStateLoss()
    }

    /**
     * 隐藏fragment
     */
    fun hideFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        // The tag is the class simple name, so only one fragment per class is tracked by tag.
        val tag = fragment.javaClass.simpleName
        val transaction = fragmentManager.beginTransaction()
        val f: Fragment? = fragmentManager.findFragmentByTag(tag)
        // Hides only when the fragment under that tag is this same instance. An empty transaction
        // is still committed.
        if (f != null && f == fragment) {
            transaction.hide(fragment)
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * 显示fragment
     */
    fun showFragment(fragmentManager: FragmentManager, rlId: Int, current: Fragment) {
        // Everything is hidden first so only current stays visible.
        hideAllFragments(fragmentManager)
        val tag = current.javaClass.simpleName
        val f = fragmentManager.findFragmentByTag(tag)
        // Another instance under the same tag is removed, so the tag keeps pointing to current
        // alone.
        if (f != null && f != current) {
            val t = fragmentManager.beginTransaction()
            t.remove(f)
            t.commitAllowingStateLoss()
        }
        val show: Fragment = if (f != null && f == current) f else current
        // Adding an already added fragment throws, so add is used only the first time.
        if (!show.isAdded) {
            fragmentManager.beginTransaction().add(rlId, show, tag).show(show).commitAllowingStateLoss()
        } else {
            fragmentManager.beginTransaction().show(show).commitAllowingStateLoss()
        }
    }

    /**
     * 显示fragment
     */
    fun showFragmentInContainer(fragmentManager: FragmentManager, current: Fragment) {
        showFragment(fragmentManager, R.id.fl_container, current)
    }

    /**
     * 设置头像(女 default_woman_header 男 default_man_header)
     */
    fun setHeaderImage(headerImageView: ImageView, headerFrameImageView: ImageView,
                       header: String?, headerFrame: String?,
                       isMale: Boolean) {
        // With no header URL, the image view keeps whatever it showed before. Both placeholder and
        // error use the gender default.
        if (!header.isNullOrEmpty()) {
            val holding = if (isMale) R.mipmap.default_man_header else R.mipmap.default_woman_header
            ImageLoader.loadImageWithPlaceholder(headerImageView, header, holding, holding)
        }
        if (!headerFrame.isNullOrEmpty()) {
            headerFrameImageView.visibility = View.VISIBLE
            ImageLoader.loadImage(headerFrameImageView, headerFrame)
        } else {
            headerFrameImageView.visibility = View.INVISIBLE
            // INVISIBLE keeps the frame's layout space. Clearing the drawable stops a stale frame
            // from showing if the view is reused.
            headerFrameImageView.setImageResource(0)
        }
    }

    /**
     * 设置用户头像
     */
    fun setUserHeader(headerImageView: ImageView, headerFrameImageView: ImageView) {
        val context = headerImageView.context
        val userInfo = UserPrefs(context)
        setHeaderImage(headerImageView, headerFrameImageView, userInfo.getHeadPortrait(),
                userInfo.getHeadFrame(), userInfo.isMale)
    }

    /**
     * 创建视频
     */
    @JvmOverloads
    fun playVideo(jzvdStd: JzvdStd, url: String, title: String = "") {
        jzvdStd.setUp(url, title, 0)
        jzvdStd.posterImageView?.let { ImageLoader.loadImage(it, url) }
        Jzvd.setVideoImageDisplayType(0)
    }
}
