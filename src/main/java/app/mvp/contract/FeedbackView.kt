/*
 * Marker view contract that extends IView with no members of its own.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView

interface FeedbackView : IView
