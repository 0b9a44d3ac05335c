/*
 * Marker view contract: it extends IView and declares nothing of its own.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView

interface WalletView : IView
