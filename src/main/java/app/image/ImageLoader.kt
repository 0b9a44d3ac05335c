package app.image

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.chat.upload.RoundedCornersTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.jess.arms.http.imageloader.glide.BlurTransformation

/**
 * 隐藏软键盘
 */
@SuppressLint("ServiceCast")
fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val focusView = window.currentFocus
    // With no focused view, the decor view's token is used instead; if neither has a token,
    // nothing is hidden.
    val windowToken: IBinder? =
        if (focusView != null) focusView.windowToken else window.decorView.windowToken
    if (windowToken != null) imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * 隐藏软键盘
 */
fun Fragment.hideKeyboard() {
    // Does nothing while the fragment is not attached to an activity.
    activity?.hideKeyboard()
}

/**
 * 设置图片
 */
fun ImageView.loadImage(url: String?) {
    // A null url starts no load, so whatever image the view already holds stays.
    url?.let { loadImage(it, 0, 0, null) }
}


/**
 * 设置图片
 */
fun ImageView.loadImage(url: String, placeholder: Int, error: Int) {
    loadImage(url, placeholder, error, null)
}


/**
 * 设置错误图片
 */
fun ImageView.loadImageE(url: String, error: Int) {
    loadImage(url, 0, error)
}

/**
 * 加载圆角图
 */
fun ImageView.loadRoundImage(url: String, radius: Int) {
    // Only the corners are shaped here; no placeholder or error image is set.
    Glide.with(context).load(url)
        .transform(RoundedCornersTransformation(context, radius))
        .into(this)
}

fun ImageView.loadImage(
    url: String,
    placeholder: Int,
    error: Int,
    listener: RequestListener<Drawable>?
) {
    Glide.with(context)
        .load(url)
        .placeholder(placeholder)
        .error(error)
        .listener(listener)
        .into(this)
}

/**
 * 设置高斯模糊
 */
fun ImageView.loadBlurImage(url: String?) {
    // The url may be null; it is handed to Glide as is.
    Glide.with(context).load(url)
        .transform(BlurTransformation(15))
        .into(this)
}


/**
 * 加载gif图
 */
fun ImageView.loadGifImage(id: Int) {
    Glide.with(context)
        .asGif()
        .load(id)
        .into(this)
}


fun AppCompatActivity.showDialog(dialog: DialogFragment) {
    // Every dialog shown this way uses the same tag "TAG".
    dialog.show(this.supportFragmentManager, "TAG")
}

fun Fragment.showDialog(dialog: DialogFragment) {
    // Nothing is shown when the fragment has no manager, for example once it is detached.
    val fm = this.fragmentManager
    if (fm != null) {
        dialog.show(fm, "TAG")
    }
}


/**
 * 设置可见性
 */
fun View.visible(isVisible: Boolean) = apply {
    // false gives GONE rather than INVISIBLE, so the view takes no space; the view is returned for
    // chaining.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}


/**
 * 返回输入处理后的字符串
 */
fun EditText.content() = text.toString().trim()


/**
 * TextView drawables
 */
fun TextView.setDrawables(drawableId: Int, drawablePosition: Int) {

    val textDrawable = ContextCompat.getDrawable(context, drawableId)

    //这一步必须要做,否则不会显示.
    textDrawable?.setBounds(0, 0, textDrawable.minimumWidth, textDrawable.minimumHeight)

    // 1 left, 2 top, 3 right, 4 bottom; any other value leaves the current drawables unchanged.
    when (drawablePosition) {
        1 -> setCompoundDrawables(textDrawable, null, null, null)
        2 -> setCompoundDrawables(null, textDrawable, null, null)
        3 -> setCompoundDrawables(null, null, textDrawable, null)
        4 -> setCompoundDrawables(null, null, null, textDrawable)
    }
}
