/*
 * Marker view that declares nothing beyond IView.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView

interface PlainListView : IView
