package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Spree
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface SpreeModel2 : IModel {

    /**
     * loadSpree and getSpree both return a Spree, and only their names tell them apart.
     */
    fun loadSpree(): Observable<BaseJson<Spree>>

    fun getSpree(): Observable<BaseJson<Spree>>
}
