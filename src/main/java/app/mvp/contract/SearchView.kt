package app.mvp.contract

import com.jess.arms.mvp.IView

/**
 * Declares no members, so IView alone defines what implementers provide.
 */
interface SearchView : IView {
}
