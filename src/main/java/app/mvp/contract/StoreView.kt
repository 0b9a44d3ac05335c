/*
 * One callback that passes six Strings for a store to save.
 */
package app.mvp.contract

import com.jess.arms.mvp.IView

interface StoreView : IView {

    fun saveStore(lon: String, lat: String, ad: String, street: String,
        code: String, storeName: String)
}
