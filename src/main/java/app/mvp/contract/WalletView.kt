package app.mvp.contract

import app.mvp.base.IView

/**
 * Adds no callbacks beyond IView; implementations need only the base view methods.
 */
interface WalletView : IView
