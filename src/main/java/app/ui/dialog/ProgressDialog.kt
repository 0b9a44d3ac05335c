/*
 * Shows a progress dialog that touches outside it cannot close, and spins the image with id iv
 * using the rotate animation while the dialog is shown.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import com.jalverex.love.R

class ProgressDialog(context: Context) : Dialog(context, R.style.dialog_progress) {
    var animation: Animation? = null
    var interpolator: LinearInterpolator? = null

    init {
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim)
        }
        if (interpolator == null) {
            interpolator = LinearInterpolator()
        }
        // LinearInterpolator gives a constant spin speed with no easing at each turn.
        animation!!.interpolator = interpolator
        setContentView(R.layout.dialog_porgress)
        setCanceledOnTouchOutside(false)
    }

    override fun dismiss() {
        val imageView = findViewById<View>(R.id.iv)
        // The spin is stopped before the dialog closes, and show starts it again each time.
        imageView.clearAnimation()
        super.dismiss()
    }

    override fun show() {
        // super.show() comes first so the content view exists when findViewById runs.
        super.show()
        val imageView = findViewById<View>(R.id.iv)
        imageView.startAnimation(animation)
    }
}
