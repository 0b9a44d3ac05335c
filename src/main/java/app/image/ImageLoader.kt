package app.image

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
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
import app.chat.upload.GlideImageEngine
import app.chat.upload.RoundedCornersTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.RequestListener
import com.jess.arms.http.imageloader.glide.BlurTransformation
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import java.io.File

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

/**
 * The same helpers called statically, for Kotlin and Java callers that pass the view as the first
 * argument; they use the extension functions above where one exists.
 */
object ImageLoader {

    /**
     * Result of a load started by [loadWithCallback] or [loadEmoticon].
     */
    interface LoadCallback<T> {
        fun onResourceReady(resource: T?)
        fun onLoadFailed()
    }

    /**
     * model is anything Glide loads: a url or path, a Uri, a File or a resource id. A null model
     * shows Glide's fallback, which is empty.
     */
    fun loadImage(view: ImageView, model: Any?) {
        Glide.with(view.context).load(model).into(view)
    }

    /**
     * Rounded corners of radius dp.
     */
    fun loadImage(view: ImageView, model: Any?, radius: Int) {
        Glide.with(view.context).load(model)
            .transform(RoundedCornersTransformation(view.context, radius))
            .into(view)
    }

    fun loadImage(view: ImageView, url: String, placeholder: Int, error: Int, listener: RequestListener<Drawable>?) {
        view.loadImage(url, placeholder, error, listener)
    }

    /**
     * The error image defaults to the placeholder.
     */
    fun loadImageWithPlaceholder(view: ImageView, url: String?, placeholder: Int, error: Int = placeholder) {
        Glide.with(view.context).load(url).placeholder(placeholder).error(error).into(view)
    }

    /**
     * Rounded like [loadImage] with a radius; the callback hears whether the drawable arrived.
     */
    fun loadWithCallback(view: ImageView, model: Any?, radius: Int, callback: LoadCallback<Drawable>) {
        Glide.with(view.context).load(model)
            .transform(RoundedCornersTransformation(view.context, radius))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    callback.onLoadFailed()
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    callback.onResourceReady(resource)
                    return false
                }
            })
            .into(view)
    }

    /**
     * Fetches the emoticon into Glide's disk cache and hands back its file on the main thread.
     */
    fun loadEmoticon(context: Context, url: String?, callback: LoadCallback<File?>) {
        Glide.with(context).downloadOnly().load(url).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                callback.onResourceReady(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback.onLoadFailed()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * Fetches url into Glide's disk cache and returns the file; it blocks, so it runs off the main
     * thread.
     */
    fun toFile(context: Context, url: String?): File = Glide.with(context).downloadOnly().load(url).submit().get()

    /**
     * A long picture goes to longView, any other to view; see [GlideImageEngine].
     */
    fun loadPicture(view: ImageView, longView: SubsamplingScaleImageView, url: String) {
        GlideImageEngine.getInstance().loadImage(view.context, url, view, longView)
    }

    /**
     * An image at least three times as tall as it is wide; only the bounds are decoded.
     */
    fun isLongImage(file: File): Boolean {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, options)
        return options.outWidth > 0 && options.outHeight >= options.outWidth * 3
    }

    fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

    fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()

    fun getText(editText: EditText) = editText.content()

    fun setVisible(view: View, isVisible: Boolean) {
        view.visible(isVisible)
    }

    fun showDialog(activity: AppCompatActivity, dialog: DialogFragment) = activity.showDialog(dialog)

    fun showDialog(fragment: Fragment, dialog: DialogFragment) = fragment.showDialog(dialog)

    fun setCompoundDrawable(textView: TextView, drawableId: Int, drawablePosition: Int) {
        textView.setDrawables(drawableId, drawablePosition)
    }
}
