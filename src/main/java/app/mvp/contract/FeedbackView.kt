package app.mvp.contract

import app.mvp.base.IView

/**
 * Declares no methods of its own; everything comes from IView.
 */
interface FeedbackView : IView
