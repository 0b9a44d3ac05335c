/*
 * Declares head frame calls returning RxJava Observables of BaseJson: the frame list, a String
 * detail, a Boolean check and an untyped result for buying.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.HeadFrame
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface HeadFrameService : IModel {
    fun fetchHeadFrames(): Observable<BaseJson<MutableList<HeadFrame>>>

    fun fetchFrameDetail(frameId: String): Observable<BaseJson<String>>

    fun checkHeadFrame(frameId: String): Observable<BaseJson<Boolean>>

    fun buyHeadFrame(frameId: String): Observable<BaseJson<Any>>
}
