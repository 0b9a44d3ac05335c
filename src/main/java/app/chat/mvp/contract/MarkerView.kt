package app.chat.mvp.contract

import app.core.mvp.base.IView

/**
 * Declares no members; everything a caller can use comes from IView.
 */
interface MarkerView : IView
