/*
 * Builds a single 300 ms linear fade that takes a view's alpha from mFrom up to fully opaque.
 */
package adapter.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Alpha in animation
 */
class AlphaInAnimation @JvmOverloads constructor(
    private val mFrom: Float = 0f
) : AnimationProvider {
    override fun createAnimators(view: View): Array<Animator> {
        val alphaAnimator: Animator =
            ObjectAnimator.ofFloat(view, "alpha", mFrom, 1f)
        alphaAnimator.duration = 300
        alphaAnimator.interpolator = LinearInterpolator()
        return arrayOf(alphaAnimator)
    }
}
