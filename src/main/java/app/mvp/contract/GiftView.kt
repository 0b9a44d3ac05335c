package app.mvp.contract

import com.jess.arms.mvp.IView

/**
 * Adds nothing to IView, so any implementation of IView already fits.
 */
interface GiftView : IView {
}
