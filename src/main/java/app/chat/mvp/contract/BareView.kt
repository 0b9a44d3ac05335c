/*
 * View contract that adds no members of its own beyond IView.
 */
package app.chat.mvp.contract

import com.jess.arms.mvp.IView

interface BareView : IView
