/*
 * Model contract for login. One call sends device, credential, version and key fields, and another
 * checks a device ID. Both return Observables of BaseJson.
 */
package app.mvp.contract

import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.CheckDeviceBean
import com.jalverex.chat.mvp.model.entry.OneKeyLoginBean
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

/**
 *一键登录Model
 */
interface LoginModel : IModel {

    /**
     * All eight arguments are Strings, so callers must keep their order; swapping two of them
     * still compiles.
     */
    fun loginOneKey(deviceId: String,
                    phoneNumber: String,
                    password: String,
                    version: String,
                    systemVersion: String,
                    phoneModel: String,
                    accessKey: String,
                    accessSecret: String): Observable<BaseJson<OneKeyLoginBean>>

    /**
     * 校验设备
     * @param deviceId 设备ID
     */
    fun checkDevice(deviceId: String): Observable<BaseJson<CheckDeviceBean>>
}
