package app.mvp.contract

import m.m.a.e.d

interface StoreView : d {

    /**
     * Order differs from StoreApi.getStoreInfo: longitude comes first here, with no domain.
     */
    fun saveStore(lon: String, lat: String, ad: String, street: String,
        code: String, storeName: String)
}
