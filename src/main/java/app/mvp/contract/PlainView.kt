package app.mvp.contract

import app.framework.mvp.IView

/**
 * Marker view that adds no members; only IView applies.
 */
interface PlainView : IView
