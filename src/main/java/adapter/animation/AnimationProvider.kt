/*
 * Contract for building the animators that play on a given view.
 */
package adapter.animation

import android.animation.Animator
import android.view.View

interface AnimationProvider {
    fun createAnimators(view: View): Array<Animator>
}
