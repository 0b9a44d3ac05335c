/*
 * Model contract for a live room: anchor info and the audience list per room id, personal gifts
 * paged by page, size and user id, two boolean status checks, binding, removing and listing banks,
 * deleting or cancelling a gift by id, and withdrawal status and submission. Every call returns an
 * RxJava Observable of BaseJson; calls with no typed payload use Any, and the withdrawal amount
 * and password are passed as strings.
 */
package app.chat.mvp.contract

import com.jalverex.chat.mvp.model.entry.AnchorInfo
import com.jalverex.chat.mvp.model.entry.AudienceInfo
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.PersonalGift
import io.reactivex.Observable
import com.jess.arms.mvp.IModel

interface LiveRoomService : IModel {
    fun fetchAnchorInfo(roomId: String, anchorId: String): Observable<BaseJson<AnchorInfo>>

    fun fetchAudienceList(roomId: String): Observable<BaseJson<MutableList<AudienceInfo>>>

    fun fetchPersonalGifts(page: Int, pageSize: Int, userId: String): Observable<BaseJson<PageData<PersonalGift>>>

    fun checkAudienceStatus(): Observable<BaseJson<Boolean>>

    fun checkAnchorStatus(): Observable<BaseJson<Boolean>>

    fun bindBank(bankId: String, accountName: String, accountNumber: String): Observable<BaseJson<Any>>

    fun removeBank(bankId: String): Observable<BaseJson<Any>>

    fun fetchBankList(): Observable<BaseJson<MutableList<Bank>>>

    fun deleteGift(giftId: String): Observable<BaseJson<Any>>

    fun cancelGift(giftId: String): Observable<BaseJson<Any>>

    fun fetchWithdrawalStatus(): Observable<BaseJson<Any>>

    fun submitWithdrawal(bankId: String, amount: String, password: String): Observable<BaseJson<Any>>
}
