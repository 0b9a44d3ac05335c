/*
 * Declares the Retrofit interface through which the app reaches its backend. Each method or
 * annotated property maps to one HTTP call: the annotation gives the verb and path, and the
 * arguments are bound as query parameters, path segments, form fields or a RequestBody that the
 * caller builds. The implementation must come from a Retrofit instance that has an RxJava 2 call
 * adapter. Each call then returns a cold Observable that sends its request on subscription, emits
 * the decoded wrapper once and completes, or signals an error. The interface holds no state, so
 * any ordering between calls is left to the callers.
 */
package app.api

import com.jalverex.chat.database.table.ChatMessage
import com.jalverex.chat.database.table.DownloadInfo
import com.jalverex.chat.database.table.NormalMessage
import com.jalverex.chat.mvp.model.entry.AccountInfo
import com.jalverex.chat.mvp.model.entry.AddLabelBean
import com.jalverex.chat.mvp.model.entry.Advertising
import com.jalverex.chat.mvp.model.entry.AnchorInfo
import com.jalverex.chat.mvp.model.entry.AreaMovementPage
import com.jalverex.chat.mvp.model.entry.AudienceInfo
import com.jalverex.chat.mvp.model.entry.BalanceRecord
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.model.entry.BaseBean
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.Bean
import com.jalverex.chat.mvp.model.entry.Book
import com.jalverex.chat.mvp.model.entry.Chapter
import com.jalverex.chat.mvp.model.entry.ChatInfo
import com.jalverex.chat.mvp.model.entry.CheckDeviceBean
import com.jalverex.chat.mvp.model.entry.CommentBean
import com.jalverex.chat.mvp.model.entry.CommunicationInfo
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.model.entry.EmojiGroup
import com.jalverex.chat.mvp.model.entry.FansBean
import com.jalverex.chat.mvp.model.entry.Friend
import com.jalverex.chat.mvp.model.entry.Gift
import com.jalverex.chat.mvp.model.entry.GiftRecord
import com.jalverex.chat.mvp.model.entry.GiftResult
import com.jalverex.chat.mvp.model.entry.GiftWallInfo
import com.jalverex.chat.mvp.model.entry.Goods
import com.jalverex.chat.mvp.model.entry.HeadFrame
import com.jalverex.chat.mvp.model.entry.HistoryLoginRecordBean
import com.jalverex.chat.mvp.model.entry.ImageWall
import com.jalverex.chat.mvp.model.entry.Label
import com.jalverex.chat.mvp.model.entry.LiveBroadcast
import com.jalverex.chat.mvp.model.entry.LiveEndBean
import com.jalverex.chat.mvp.model.entry.LiveIsLineBean
import com.jalverex.chat.mvp.model.entry.LoveUser
import com.jalverex.chat.mvp.model.entry.MakeFriendSet
import com.jalverex.chat.mvp.model.entry.MatchUser
import com.jalverex.chat.mvp.model.entry.MessageLockBean
import com.jalverex.chat.mvp.model.entry.MessageRecord
import com.jalverex.chat.mvp.model.entry.Movement
import com.jalverex.chat.mvp.model.entry.MyGood
import com.jalverex.chat.mvp.model.entry.MyGoodDetail
import com.jalverex.chat.mvp.model.entry.MyStoreInfo
import com.jalverex.chat.mvp.model.entry.NearUser
import com.jalverex.chat.mvp.model.entry.Notify
import com.jalverex.chat.mvp.model.entry.Novel
import com.jalverex.chat.mvp.model.entry.NovelReadHistory
import com.jalverex.chat.mvp.model.entry.NovelReadRecord
import com.jalverex.chat.mvp.model.entry.NovelType
import com.jalverex.chat.mvp.model.entry.OneKeyLoginBean
import com.jalverex.chat.mvp.model.entry.Order
import com.jalverex.chat.mvp.model.entry.PageData
import com.jalverex.chat.mvp.model.entry.PermissionBean
import com.jalverex.chat.mvp.model.entry.PersonalGift
import com.jalverex.chat.mvp.model.entry.PersonalPermission
import com.jalverex.chat.mvp.model.entry.PurchaserShope
import com.jalverex.chat.mvp.model.entry.Question
import com.jalverex.chat.mvp.model.entry.RechargeStarCoinResult
import com.jalverex.chat.mvp.model.entry.Result
import com.jalverex.chat.mvp.model.entry.SearchAllResult
import com.jalverex.chat.mvp.model.entry.SearchResult
import com.jalverex.chat.mvp.model.entry.SearchUser
import com.jalverex.chat.mvp.model.entry.ShipmentsInfo
import com.jalverex.chat.mvp.model.entry.ShippingAddress
import com.jalverex.chat.mvp.model.entry.Spree
import com.jalverex.chat.mvp.model.entry.StarCoinRecord
import com.jalverex.chat.mvp.model.entry.Store
import com.jalverex.chat.mvp.model.entry.StoreInfo
import com.jalverex.chat.mvp.model.entry.TagBean
import com.jalverex.chat.mvp.model.entry.Title
import com.jalverex.chat.mvp.model.entry.Topic
import com.jalverex.chat.mvp.model.entry.UnReadNotifyCount
import com.jalverex.chat.mvp.model.entry.User
import com.jalverex.chat.mvp.model.entry.UserInfo
import com.jalverex.chat.mvp.model.entry.UserInfo3
import com.jalverex.chat.mvp.model.entry.UserInfoV2
import com.jalverex.chat.mvp.model.entry.Visitor
import com.jalverex.chat.mvp.model.entry.WithdrawRecord

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 聊天 API 服务
 *
 *
 * 包含直播、消息、用户等相关 API
 *
 *
 */
interface ChatApiService {


    @POST("/bhst-slove-ib/message/message/lookOverViewRole")
    fun getPersonalPermission(@Query("friendId") friendId: String): Observable<BaseJson<PersonalPermission>>

    @get:GET("/bhst-slove-user/notify/shop")
    val shopNotifyList: Observable<BaseJson<MutableList<Notify>>>


    @FormUrlEncoded
    @POST("/bhst-slove-user/friends/rollBack")
    fun rollBackMyFriend(
        @Field("id") id: String
    ): Observable<BaseJson<Any>>


    /**
     * The caller builds the RequestBody, including its media type, and owns its shape. Nothing
     * here checks the payload, so it must match the server's expected fields where it is built.
     */
    @POST("/bhst-slove-user/v2/nearby/manage/set/DefaultQuestion")
    fun setDefaultQuestion(@Body body: RequestBody): Observable<BaseJson<Any>>

    @POST("/bhst-slove-user/v2/nearby/manage/set/questionList")
    fun setQuestionList(@Body body: RequestBody): Observable<BaseJson<Any>>


    @POST("/bhst-slove-user/v2/nearby/manage/leaveIndex")
    fun leaveIndex(@Body body: RequestBody): Observable<BaseJson<Any>>

    @POST("/bhst-slove-user/v2/nearby/manage/update/question")
    fun updateQuestion(@Body questionVO: RequestBody): Observable<BaseJson<Any>>


    /**
     * Paging settings, if any, live inside the caller's body rather than in this signature. The
     * result is a PageData of Question items inside the BaseJson envelope.
     */
    @POST("/bhst-slove-user/v2/nearby/manage/getAll/question")
    fun getAllQuestionList(
        @Body findSingleUserVo: RequestBody
    ): Observable<BaseJson<PageData<Question>>>


    /**
     * Takes a body parameter with the same name as getAllQuestionList and getOneQuestion, but the
     * page it decodes holds MatchUser items instead of Question items.
     */
    @POST("/bhst-slove-user/v2/nearby/manage/index/matching")
    fun getIndexMatching(@Body findSingleUserVo: RequestBody): Observable<BaseJson<PageData<MatchUser>>>

    @POST("/bhst-slove-user/v2/nearby/manage/getOneQuestion")
    fun getOneQuestion(@Body findSingleUserVo: RequestBody): Observable<BaseJson<PageData<Question>>>

    @GET("/bhst-slove-ib/message/message/number")
    fun getUnread(): Observable<BaseJson<Int>>


    /**
     * The Kotlin parameter npc is sent under the query key uau. Retrofit uses the annotation
     * string, not the parameter name, so renaming npc changes nothing on the wire, while editing
     * the string does.
     */
    @POST("/bhst-slove-ib/message/message/notDisturb")
    fun notDisturbMessage(
        @Query("uau") npc: String,
        @Query("status") status: String
    ): Observable<BaseJson<Any>>

    /**
     * Takes no arguments but is still a POST. Retrofit sends an empty request body for a bodiless
     * POST, and each subscription decodes its own fresh mutable list.
     */
    @POST("/bhst-slove-ib/liveBroadcast/hotList")
    fun getUrl(): Observable<BaseJson<MutableList<LiveBroadcast>>>

    @POST("/bhst-slove-ib/liveBroadcast/followList")
    fun getFollow(@Body body: RequestBody): Observable<BaseJson<MutableList<LiveBroadcast>>>

    /**
     * Reports the outcome with a GET carrying userId in the query string. setAnswerError below
     * differs only in its final path segment.
     */
    @GET("/bhst-slove-user/v2/nearby/manage/answer/correct")
    fun setAnswerCorrect(@Query("userId") userId: String): Observable<BaseJson<Any>>

    @GET("/bhst-slove-user/v2/nearby/manage/answer/error")
    fun setAnswerError(@Query("userId") userId: String): Observable<BaseJson<Any>>


    @POST("/bhst-slove-ib/notify/list")
    fun getSystemNotice(@Body body: RequestBody): Observable<BaseJson<PageData<NormalMessage>>>

    /**
     * Returns a page of MessageRecord entries. The paging and filtering values travel in the
     * caller's body.
     */
    @POST("/bhst-slove-ib/message/list")
    fun getCovertList(@Body body: RequestBody): Observable<BaseJson<PageData<MessageRecord>>>


    /**
     * The payload is typed Any, so its runtime shape depends on the converter registered with
     * Retrofit. Callers must check its type before casting.
     */
    @POST("/bhst-slove-ib/message/isHaveLock")
    fun isHaveLock(): Observable<BaseJson<Any>>

    @POST("/bhst-slove-ib/message/messageLock/save")
    fun setMessageLock(@Body body: RequestBody): Observable<BaseJson<Any>>

    @POST("/bhst-slove-user/novel/book/addToBookShelf")
    fun addBookShelf(@Body body: RequestBody): Observable<BaseJson<Any>>


    /**
     * Both values go in one form body. Unlike isHaveLock, setMessageLock and the password lock
     * calls, which leave the payload as Any, this decodes a MessageLockBean.
     */
    @FormUrlEncoded
    @POST("/bhst-slove-ib/message/setLockStatus")
    fun setLockStatus(
        @Field("status") status: String,
        @Field("uau") uau: String
    ): Observable<BaseJson<MessageLockBean>>


    @POST("/bhst-slove-user/novel/book/listBookCategory")
    fun listBookCategory(): Observable<BaseJson<MutableList<NovelType>>>


    @POST("/bhst-slove-user/novel/book/readHistoryByUserId")
    fun readHistoryByUserId(
        @Body body: RequestBody
    ): Observable<BaseJson<NovelReadHistory>>

    @POST("/bhst-slove-user/novel/book/removeFromBookShelf")
    fun deleteBookShelf(@Body body: RequestBody): Observable<BaseJson<Any>>


    @POST("/bhst-slove-user/novel/book/listBookShelfByPage")
    fun getBookShelfPage(
        @Body bookShelfParam: RequestBody
    ): Observable<BaseJson<PageData<NovelReadRecord>>>


    @POST("/bhst-slove-user/novel/book/listReadHistoryByPage")
    fun listReadHistoryByPage(
        @Body readHistoryParam: RequestBody
    ): Observable<BaseJson<PageData<NovelReadRecord>>>

    @POST("/bhst-slove-user/novel/book/bookDirectories")
    fun getBookDirectories(
        @Body findSingleBookVo: RequestBody
    ): Observable<BaseJson<Book>>

    /**
     * The form key is passWord, with a capital W, while the Kotlin parameter is password. Only the
     * annotation string reaches the server.
     */
    @FormUrlEncoded
    @POST("/bhst-slove-ib/message/validationNewsLock")
    fun validationNewsLock(@Field("passWord") password: String): Observable<BaseJson<Any>>

    /**
     * chatLock posts to this same path but sends the value as a query parameter instead of a form
     * field. Changes to the server's expected parameter affect both methods.
     */
    @FormUrlEncoded
    @POST("/bhst-slove-ib/message/setNewsLock")
    fun setNewsLock(@Field("passWord") password: String): Observable<BaseJson<Any>>


    /**
     * The publishId goes into the URL query of a POST. getEnjoy below uses the same pattern on a
     * sibling path.
     */
    @POST("/bhst-slove-user/v2/photo/comment/dislike")
    fun getDislike(@Query("publishId") publishId: String): Observable<BaseJson<Any>>

    @POST("/bhst-slove-user/v2/photo/comment/like")
    fun getEnjoy(@Query("publishId") publishId: String): Observable<BaseJson<Any>>

    /**
     * The comment list decodes as a MutableList, not a PageData. Any paging the caller needs must
     * be expressed inside findCommentVO.
     */
    @POST("/bhst-slove-ugc/ugc/trends/comment/findComment")
    fun findComment(@Body findCommentVO: RequestBody): Observable<BaseJson<MutableList<CommentBean>>>

    /**
     * Liking a comment sends both trendsId and commentId, while cancelCommentLike below identifies
     * the comment by commentId alone.
     */
    @GET("/bhst-slove-ugc/ugc/trends/comment/fabulous")
    fun likeComment(@Query("trendsId") trendsId: String, @Query("commentId") commentId: String): Observable<BaseJson<Any>>

    @GET("/bhst-slove-ugc/ugc/trends/comment/cancelFabulous")
    fun cancelCommentLike(@Query("commentId") commentId: String): Observable<BaseJson<Any>>

    @POST("/bhst-slove-ugc/ugc/trends/comment/comment")
    fun setComment(@Body putReplyVo: RequestBody): Observable<BaseJson<Any>>


    /**
     * A reply is addressed by the pair commentId and replyId. The cancel call below takes the same
     * pair, so both values must be kept from the loaded reply.
     */
    @GET("/bhst-slove-ugc/ugc/trends/comment/reply/fabulous")
    fun likeCommentReply(@Query("commentId") commentId: String, @Query("replyId") replyId: String): Observable<BaseJson<Any>>

    @GET("/bhst-slove-ugc/ugc/trends/comment/reply/cancelFabulous")
    fun cancelReplyLike(@Query("commentId") commentId: String, @Query("replyId") replyId: String): Observable<BaseJson<Any>>

    @POST("/bhst-slove-ugc/ugc/trends/comment/reply/reply")
    fun setReply(@Body putReplyVo: RequestBody): Observable<BaseJson<Any>>


    @POST("/bhst-slove-gift/gift/give/trends")
    fun giveGiftToTrends(@Body body: RequestBody): Observable<BaseJson<GiftResult>>

    /**
     * A parameterless GET exposed as a property, so each read produces a new request Observable.
     */
    @get:GET("/bhst-slove-gift/gift/give/wall")
    val giftWall: Observable<BaseJson<GiftWallInfo>>

    @GET("/bhst-slove-shop/order/{orderId}")
    fun getOrder(@Path("orderId") orderId: String): Observable<BaseJson<Order>>

    /**
     * Sends city and cityName together in one form body. Both are non-null Kotlin Strings, so a
     * caller cannot leave either one out.
     */
    @FormUrlEncoded
    @POST("/bhst-slove-user/user/centre/updateCity")
    fun upDataCity(@Field("city") city: String, @Field("cityName") cityName: String): Observable<BaseJson<Any>>

    @POST("/bhst-slove-user/user/label/personality/save")
    fun savePersonalityLabels(@Body body: RequestBody): Observable<BaseJson<Any>>

    /**
     * The Kotlin parameter mobile is sent under the query key phoneNumber.
     */
    @POST("/bhst-slove-ib/message/forgetPassWord/sendsms")
    fun forgetPassWordSendsms(@Query("phoneNumber") mobile: String): Observable<BaseJson<Any>>

    @FormUrlEncoded
    @POST("/bhst-slove-ib/message/chatBasicInfo")
    fun chatBasicInfo(@Field("uau") chatUser: String): Observable<BaseJson<ChatInfo>>


    /**
     * Follow and unfollow post the same form key, passiveUserId, to sibling paths ending in delete
     * and add. checkIsFans further down sends that key as a query parameter.
     */
    @FormUrlEncoded
    @POST("/bhst-slove-user/fans/follow/follow/delete")
    fun unFollowUser(@Field("passiveUserId") userId: String): Observable<BaseJson<Any>>

    @FormUrlEncoded
    @POST("/bhst-slove-user/fans/follow/follow/add")
    fun interestedFollow(@Field("passiveUserId") userId: String): Observable<BaseJson<Any>>

    /**
     * Paging values are Strings here, while getAddRequest takes Ints. Retrofit writes both as the
     * same query text, so "1" and 1 each become pageIndex=1.
     */
    @GET("/bhst-slove-user/fans/follow/follow/list")
    fun getFollowList(@Query("pageIndex") pageIndex: String, @Query("pageSize") pageSize: String): Observable<BaseJson<FansBean>>

    @GET("/bhst-slove-user/fans/follow/fans/list")
    fun getFans(@Query("pageIndex") pageIndex: String, @Query("pageSize") pageSize: String): Observable<BaseJson<FansBean>>

    /**
     * The Int arguments are converted with toString. For example, pageIndex 2 and pageSize 20 send
     * ?pageIndex=2&pageSize=20 on a POST.
     */
    @POST("/bhst-slove-user/friends/notify/applyList")
    fun getAddRequest(@Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int): Observable<BaseJson<MutableList<UserInfo3>>>

    @POST("/bhst-slove-user/friends/pass")
    fun ifAddFriends(@Query("id") id: String): Observable<BaseJson<Any>>

    @get:GET("/bhst-slove-user/friends/getfriends/list")
    val myFriendList: Observable<BaseJson<MutableList<Friend>>>

    @GET("/bhst-slove-user/v2/user/centre/isSetQuestion")
    fun checkIsQuestion(): Observable<BaseJson<String>>


    @POST("/bhst-slove-user/v2/user/centre/visitList")
    fun getVisitor(@Body visitor: RequestBody): Observable<BaseJson<PageData<Visitor>>>

    /**
     * Each map entry becomes one query parameter, in the map's iteration order. Retrofit throws
     * IllegalArgumentException for a null key or value, which the non-null Map type already
     * prevents. An empty map sends the bare path.
     */
    @GET("/bhst-slove-shop/shop/purchaser")
    fun getShopPurchaser(@QueryMap map: Map<String, String>): Observable<BaseJson<PurchaserShope>>


    @HTTP(method = "DELETE", hasBody = true, path = "/bhst-slove-ib/message/{uau}")
    fun deleteMediaDate(@Path("uau") uau: String): Observable<BaseJson<Any>>

    @POST("/bhst-slove-ib/liveBroadcast/startLiveSetStoreStatus")
    fun startSetLiveStoreStatus(@Query("status") status: String): Observable<BaseJson<Any>>

    /**
     * All three identifiers go in the query string of a POST. The Kotlin parameter order matches
     * the order in which Retrofit appends them.
     */
    @POST("/bhst-slove-ib/liveBroadcast/setStoreStatus")
    fun setStoreStatus(
        @Query("liveBroadcastId") liveBroadcastId: String,
        @Query("status") status: String,
        @Query("liveBroadcastRecordId") liveBroadcastRecordId: String
    ): Observable<BaseJson<Any>>

    @GET("/bhst-slove-ib/liveBroadcast/advertisement")
    fun getAdvertisement(): Observable<BaseJson<MutableList<Advertising>>>


    @GET("/bhst-slove-ib/liveBroadcast/liveLike")
    fun getLiveLike(@Query("liveBroadcastRecordId") liveBroadcastRecordId: String): Observable<BaseJson<Any>>

    @GET("/bhst-slove-user/v2/photo/see/my")
    fun getImageList(): Observable<BaseJson<MutableList<ImageWall>>>

    /**
     * The caller's body goes to the photo path, and the created ImageWall is decoded from the
     * response. putAddIdentification below returns the same type from the againSave path.
     */
    @POST("/bhst-slove-user/v2/photo")
    fun addIdentification(@Body body: RequestBody): Observable<BaseJson<ImageWall>>

    @POST("/bhst-slove-user/v2/photo/exchange")
    fun getExchange(@Query("photoId") photoId: String): Observable<BaseJson<Any>>

    @HTTP(method = "DELETE", hasBody = true, path = "/bhst-slove-user/v2/photo/{photoId}")
    fun sendIdentification(
        @Path("photoId") photoId: String
    ): Observable<BaseJson<Any>>

    @POST("/bhst-slove-user/v2/photo/againSave")
    fun putAddIdentification(@Body body: RequestBody): Observable<BaseJson<ImageWall>>

    /**
     * Takes the target userId as a path segment. getImageList above takes no id and reads from the
     * see/my path instead.
     */
    @GET("/bhst-slove-user/v2/photo/see/other/{userId}")
    fun getImgList(@Path("userId") userId: String): Observable<BaseJson<MutableList<ImageWall>>>


    /**
     * Both endLiveBroadcast and liveEnd below decode a LiveEndBean. This one posts with the record
     * id, while liveEnd uses a GET with userId and liveBroadcastId.
     */
    @POST("/bhst-slove-ib/liveBroadcast/endLiveBroadcast")
    fun endLiveBroadcast(@Query("liveBroadcastRecordId") liveBroadcastRecordId: String): Observable<BaseJson<LiveEndBean>>


    @GET("/bhst-slove-ib/liveBroadcast/liveEnd")
    fun liveEnd(
        @Query("userId") userId: String,
        @Query("liveBroadcastId") liveBroadcastId: String
    ): Observable<BaseJson<LiveEndBean>>

    /**
     * Each of these parameterless GET properties returns a new Observable on every read.
     * personalSprees and charmSprees both decode a Spree but from different paths.
     */
    @get:GET("/bhst-slove-user/notify")
    val notification: Observable<BaseJson<MutableList<Notify>>>
    @get:GET("/bhst-slove-user/giftBag/findWealthList")
    val personalSprees: Observable<BaseJson<Spree>>
    @get:GET("/bhst-slove-user/giftBag/findCharmList")
    val charmSprees: Observable<BaseJson<Spree>>

    @GET("/bhst-slove-user/centre/power/allPower/select")
    fun getAllPowerSelect(): Observable<BaseJson<PermissionBean>>

    /**
     * Posts the settings body that the caller serializes. getAllPowerSelect above reads the same
     * area as a PermissionBean.
     */
    @POST("/bhst-slove-user/centre/power/allPower/update")
    fun allPowerUpdate(@Body json: RequestBody): Observable<BaseJson<Any>>

    @POST("/bhst-slove-ugc/ugc/trends/findTrendsByAddressName")
    fun findTrendsByAddressName(@Body body: RequestBody): Observable<BaseJson<AreaMovementPage>>

    /**
     * Coordinates are Strings, so their precision is whatever the caller's conversion produced.
     * For example, lat "1.5" and lng "2.5" produce ?lat=1.5&lng=2.5.
     */
    @POST("/bhst-slove-user/user/centre/updateLngLat")
    fun updateLngLat(@Query("lat") lat: String, @Query("lng") lng: String): Observable<BaseJson<Any>>


    /**
     * Both trend searches decode SearchResult of Movement and differ only in path. The search
     * terms live in the caller's body.
     */
    @POST("/bhst-slove-ugc/ugc/search/trendsSearchList")
    fun findTrendsSearchList(@Body body: RequestBody): Observable<BaseJson<SearchResult<Movement>>>

    @POST("/bhst-slove-ugc/ugc/search/trendsSearchListBySubject")
    fun findTrendsBySubject(@Body body: RequestBody): Observable<BaseJson<SearchResult<Movement>>>

    /**
     * 商店详情
     */
    @get:GET("/bhst-slove-shop/shop")
    val myshopDetails: Observable<BaseJson<MyStoreInfo>>

    /***
     * 是否开通橱窗
     */
    @get:GET("/bhst-slove-shop/shop/auth")
    val isOpenShop: Observable<BaseJson<Boolean>>

    /***
     * 创建商铺
     */
    @POST("/bhst-slove-shop/shop")
    fun createShop(@Body body: RequestBody): Observable<BaseJson<StoreInfo>>

    /***
     * 修改商铺
     */
    @PUT("/bhst-slove-shop/shop")
    fun modifyShopInfo(@Body body: RequestBody): Observable<BaseJson<Any>>

    /***
     * 查询商家商品详情
     */
    @GET("/bhst-slove-shop/product/{productId}")
    fun queryBusinessProducts(@Path("productId") id: String): Observable<BaseJson<MyGoodDetail>>

    /**
     * The path segment is named productId, but the Kotlin parameter is id, and the decoded payload
     * is a bare String.
     */
    @GET("/bhst-slove-shop/product/store/{productId}")
    fun findLiveStoreByVideoId(@Path("productId") id: String): Observable<BaseJson<String>>


    /**
     * Query parameters come only from the map, so filter and paging keys must be supplied by the
     * caller's map.
     */
    @GET("/bhst-slove-shop/order/buyer/order")
    fun getBuyerOrders(@QueryMap map: Map<String, String>): Observable<BaseJson<PageData<Order>>>



    /**
     * 删除订单
     *
     * @param orderId 订单id
     */
    @DELETE("/bhst-slove-shop/order/buyer/{orderId}")
    fun deleteOrder(@Path("orderId") orderId: String): Observable<BaseJson<Any>>

    /**
     * 查看收货地址
     */
    @get:GET("/bhst-slove-user/address/manage/getAllByUserId")
    val userAddress: Observable<BaseJson<MutableList<ShippingAddress>>>

    /**
     * 查询默认收货地址
     */
    @get:GET("/bhst-slove-user/address/manage/getDefaultAddress")
    val defaultAddress: Observable<BaseJson<ShippingAddress>>

    /**
     * 新增收货地址
     *
     * @param body
     */
    @POST("/bhst-slove-user/address/manage/addAddress")
    fun addAddress(@Body body: RequestBody): Observable<BaseJson<Any>>

    /**
     * 更新地址
     *
     * @param path
     */
    @POST("/bhst-slove-user/address/manage/updateAddress")
    fun updateAddress(@Body path: RequestBody): Observable<BaseJson<Any>>

    /**
     * 下单
     *
     * @param body
     */
    @POST("/bhst-slove-shop/order")
    fun addOrder(@Body body: RequestBody): Observable<BaseJson<Order>>

    /**
     * 取消订单
     *
     * @param reason
     */
    @PUT("/bhst-slove-shop/order/close/{orderId}")
    fun cancelOrder(@Path("orderId") orderId: String, @Query("reason") reason: String): Observable<BaseJson<Any>>

    /**
     * A GET on an order-specific path, with orderId percent-encoded as a single segment.
     */
    @GET("/bhst-slove-shop/order/surplus/pay/{orderId}")
    fun paySurplus(@Path("orderId") orderId: String): Observable<BaseJson<Any>>

    @POST("/bhst-slove-ugc/ugc/trends/findTrendsByUserId")
    fun findTrendsByUserId(@Body findAllTrendsVo: RequestBody): Observable<BaseJson<MutableList<Movement>>>
    /**
     * A POST exposed as a property. It has no parameters, so each read returns a new Observable
     * whose request goes out with an empty body.
     */
    @get:POST("/bhst-slove-user/v2/user/centre/userInfo")
    val userInfo: Observable<BaseJson<UserInfoV2>>

    /**
     * Decodes into an ArrayList rather than a MutableList, and takes its filters through a query
     * map.
     */
    @GET("/bhst-slove-configure/configure/tag/findTagByTypeAndGroupIdToTopNine")
    fun findCommonMarkByTypeAndGroupIdToTopNine(@QueryMap params: Map<String, String>): Observable<BaseJson<ArrayList<TagBean>>>



    /**
     * Both identifiers go in the query string, and the result is an AnchorInfo.
     */
    @GET("/bhst-slove-ib/liveBroadcast/anchorInformation")
    fun getAnchorInformation(
        @Query("liveBroadcastRecordId") liveBroadcastRecordId: String,
        @Query("userId") userId: String
    ): Observable<BaseJson<AnchorInfo>>

    @POST("/bhst-slove-ib/liveBroadcast/nearbyList")
    fun getNearbyList(@Body body: RequestBody): Observable<BaseJson<MutableList<LiveBroadcast>>>


    /**
     * Only the image key goes in the query string. The image itself is not sent by this call.
     */
    @POST("/bhst-slove-user/user/centre/updateBackgroundImage")
    fun updateBackgroundImage(@Query("backgroundImageKey") backgroundImageKey: String): Observable<BaseJson<Any>>

    /**
     * The leaderboard decodes as a list of AudienceInfo for the given record id.
     */
    @GET("/bhst-slove-ib/liveBroadcast/giftLeaderBoard")
    fun getGiftLeaderboard(@Query("liveBroadcastRecordId") liveBroadcastRecordId: String): Observable<BaseJson<MutableList<AudienceInfo>>>


    @POST("/bhst-slove-user/user/centre/add/advise")
    fun addAdvise(@Body addAdviseVo: RequestBody): Observable<BaseJson<Any>>

    /**
     * publishStatus is sent alongside the String paging values as a third query parameter.
     */
    @GET("/bhst-slove-shop/shop/vendor")
    fun getMyGoodsList(
        @Query("pageIndex") pageIndex: String,
        @Query("pageSize") pageSize: String,
        @Query("publishStatus") publishStatus: String
    ): Observable<BaseJson<PageData<MyGood>>>

    @POST("/bhst-slove-shop/product")
    fun addProduct(@Body addProductVo: RequestBody): Observable<BaseJson<Any>>

    @PUT("/bhst-slove-shop/product")
    fun upDataProduct(@Body updateProduct: RequestBody): Observable<BaseJson<Any>>

    @HTTP(path = "/bhst-slove-shop/product", method = "DELETE", hasBody = true)
    fun deleteProducts(@Body request: RequestBody): Observable<BaseJson<Any>>

    @PUT("/bhst-slove-shop/product/publish/{productId}")
    fun putUpProducts(@Path("productId") productId: String): Observable<BaseJson<Any>>

    @PUT("/bhst-slove-shop/product/un-publish/{productId}")
    fun pullDownProducts(@Path("productId") productId: String): Observable<BaseJson<Any>>

    /**
     * Takes no arguments and decodes a CommunicationInfo from a POST with an empty body.
     */
    @POST("/bhst-slove-ib/trtc/find")
    fun findTrtc(): Observable<BaseJson<CommunicationInfo>>

    @POST("/bhst-slove-ib/liveBroadcast/searchLiveBroadcastList")
    fun searchBroadcast(@Body searchLiveBroadcastVo: RequestBody): Observable<BaseJson<MutableList<LiveBroadcast>>>

    @POST("/bhst-slove-activity/activity/live")
    fun liveActivity(): Observable<BaseJson<Any>>


    /**
     * blurry is percent-encoded into the query string, so spaces and non-ASCII characters survive
     * the trip.
     */
    @GET("/bhst-slove-shop/shop/search")
    fun shopDetails(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("blurry") blurry: String
    ): Observable<BaseJson<PageData<Store>>>

    /**
     * 更改发货状态
     *
     * @param path
     */
    @PUT("/bhst-slove-shop/order/delivery/update")
    fun updateDeliveryStatus(@Body path: RequestBody): Observable<BaseJson<Any>>

    /**
     * 更改交易信息
     *
     * @param updateDelivery
     */
    @PUT("/bhst-slove-shop/order/delivery")
    fun updateDelivery(@Body updateDelivery: RequestBody): Observable<BaseJson<Any>>

    /**
     * 确认完成交易
     *
     * @param orderId
     */
    @PUT("/bhst-slove-shop/order/confirm/{orderId}")
    fun confirmOrder(@Path("orderId") orderId: String): Observable<BaseJson<Any>>

    @DELETE("/bhst-slove-shop/order/vendor/{orderId}")
    fun deleteFinish(@Path("orderId") orderId: String): Observable<BaseJson<Any>>

    @GET("/bhst-slove-shop/shop/{shopId}")
    fun getStoreInfo(@Path("shopId") shopId: String): Observable<BaseJson<StoreInfo>>

    /**
     * All three values go in one form body, and none of them can be omitted.
     */
    @FormUrlEncoded
    @POST("/bhst-slove-ib/liveBroadcast/update/liveInfo")
    fun setCover(
        @Field("cover") cover: String,
        @Field("liveBroadcastRecordId") liveBroadcastRecordId: String, @Field("title") title: String
    ): Observable<BaseJson<Any>>

    @get:GET("/bhst-slove-user/user/centre/findMakeFriendsSetUp")
    val makeFriendSet: Observable<BaseJson<MakeFriendSet>>

    @POST("/bhst-slove-ugc/ugc/subject/findSubject")
    fun findSubject(@Body body: RequestBody): Observable<BaseJson<SearchResult<Topic>>>


    /**
     * job and jobName go out together in one form body, in the same pairing that upDataCity uses.
     */
    @FormUrlEncoded
    @POST("/bhst-slove-user/user/centre/updateJob")
    fun upDataJobId(
        @Field("job") job: String,
        @Field("jobName") jobName: String
    ): Observable<BaseJson<Any>>

    @FormUrlEncoded
    @POST("/bhst-slove-user/user/centre/updateSex")
    fun updateSex(@Field("sex") sex: String): Observable<BaseJson<Any>>

    /**
     * age is an Int form field sent as decimal text, alongside birthday and constellationName. The
     * caller must keep the three values consistent with each other.
     */
    @FormUrlEncoded
    @POST("/bhst-slove-user/user/centre/updateBirthday")
    fun updateBirthday(
        @Field("age") age: Int,
        @Field("birthday") birthday: String,
        @Field("constellationName") constellationName: String
    ): Observable<BaseJson<Any>>

    @FormUrlEncoded
    @POST("/bhst-slove-user/user/centre/update/signature")
    fun setSignature(@Field("signature") signature: String): Observable<BaseJson<Any>>


    /**
     * The property takes no id. getUserBasicsOtherData below adds a userId query to a sibling
     * path, and both decode UserInfo.
     */
    @get:GET("/bhst-slove-user/user/centre/basicsData")
    val userBasicsData: Observable<BaseJson<UserInfo>>

    @GET("/bhst-slove-user/user/centre/basicsData/other")
    fun getUserBasicsOtherData(@Query("userId") userId: String): Observable<BaseJson<UserInfo>>



    /**
     * The chat, live and shop gift calls each post a caller-built body to their own path and leave
     * the payload untyped.
     */
    @POST("/bhst-slove-gift/gift/give/chat")
    fun sendChatGive(@Body giveGiftVO: RequestBody): Observable<BaseJson<Any>>

    @POST("/bhst-slove-gift/gift/give/live")
    fun sendLiveGive(@Body giveGiftVO: RequestBody): Observable<BaseJson<Any>>

    @POST("/bhst-slove-shop/shop/send")
    fun giveGift(@Body sendGiftVo: RequestBody): Observable<BaseJson<Any>>

    /**
     * A GET whose query carries lat and lng. The result is left as Any.
     */
    @GET("/bhst-slove-user/nearby/manage/radio/broadcast")
    fun broadcast(
        @Query("lat") lat: String,
        @Query("lng") lng: String
    ): Observable<BaseJson<Any>>


    /**
     * The query key here is headPortraitFrameId, while upAddHeadFrame further down sends
     * headFrameId. Each key must match its own endpoint.
     */
    @POST("/bhst-slove-user/user/centre/headFrame/update")
    fun updateHeadFrame(@Query("headPortraitFrameId") headPortraitFrameId: String): Observable<BaseJson<Any>>


    /**
     * Two form fields add a custom label, and the created label decodes as an AddLabelBean.
     * personality below sends only labelName.
     */
    @FormUrlEncoded
    @POST("/bhst-slove-user/user/label/customLabel/interest/add")
    fun interest(
        @Field("labelName") labelName: String,
        @Field("groupId") groupId: String
    ): Observable<BaseJson<AddLabelBean>>

    @FormUrlEncoded
    @POST("/bhst-slove-user/user/label/customLabel/personality/add")
    fun personality(@Field("labelName") labelName: String): Observable<BaseJson<AddLabelBean>>

    @get:GET("/bhst-slove-user/user/centre/headFrame/list")
    val myHeadList: Observable<BaseJson<MutableList<HeadFrame>>>


    /**
     * Sets the preference with a GET and a single query value. setAgeRange below follows the same
     * pattern.
     */
    @GET("/bhst-slove-user/v2/user/centre/setIsSameCity")
    fun isSameCity(@Query("isSameCity") isSameCity: String): Observable<BaseJson<Any>>


    @GET("/bhst-slove-user/v2/user/centre/setAgeRange")
    fun setAgeRange(@Query("ageRange") ageRange: String): Observable<BaseJson<Any>>

    @get:GET("/bhst-slove-user/user/centre/rank/list")
    val myRank: Observable<BaseJson<MutableList<Title>>>

    /**
     * upDataRank leaves the payload as Any, while upDataAddRank further down decodes a Boolean.
     */
    @POST("/bhst-slove-user/user/centre/rank/update")
    fun upDataRank(@Query("rankId") rankId: String): Observable<BaseJson<Any>>

    /**
     * The addressId goes in a form body, while addAddress and updateAddress send caller-built
     * bodies.
     */
    @FormUrlEncoded
    @POST("/bhst-slove-user/address/manage/deleteAddress")
    fun deleteMyAddress(@Field("addressId") addressId: String): Observable<BaseJson<Any>>

    @POST("/bhst-slove-user/sensation/addSensation")
    fun addSensation(@Body body: RequestBody): Observable<BaseJson<Any>>


    @POST("/bhst-slove-user/user/centre/add/report")
    fun reportUser(@Body body: RequestBody): Observable<BaseJson<Any>>

    /**
     * The label page is decoded from PageData of Label, with the paging values inside the body.
     */
    @POST("/bhst-slove-user/sensation/sensationList")
    fun getSensationList(@Body body: RequestBody): Observable<BaseJson<PageData<Label>>>

    @POST("/bhst-slove-user/user/label/interest/save")
    fun saveLabel(@Body body: RequestBody): Observable<BaseJson<Any>>

    @POST("/bhst-slove-user/user/centre/rank/add")
    fun upDataAddRank(@Query("rankId") rankId: String): Observable<BaseJson<Boolean>>

    @POST("/bhst-slove-user/user/centre/headFrame/add")
    fun upAddHeadFrame(@Query("headFrameId") headFrameId: String): Observable<BaseJson<Boolean>>

    /**
     * Posts the caller's publish body, and the payload is left untyped.
     */
    @POST("/bhst-slove-ugc/ugc/trends/publish")
    fun upDataLoadInfo(@Body publishVO: RequestBody): Observable<BaseJson<Any>>

    /**
     * These trend actions use GET with a single trendsId query, including the ones whose paths
     * name a change such as deleteTrends.
     */
    @GET("/bhst-slove-ugc/ugc/trends/cancelFabulous")
    fun cancelTrendsLike(@Query("trendsId") trendsId: String): Observable<BaseJson<Any>>

    @GET("/bhst-slove-ugc/ugc/trends/fabulous")
    fun likeTrends(@Query("trendsId") trendsId: String): Observable<BaseJson<Any>>

    @GET("/bhst-slove-ugc/ugc/trends/uninterested")
    fun markTrendsUninterested(@Query("trendsId") trendsId: String): Observable<BaseJson<Any>>

    @GET("/bhst-slove-ugc/ugc/trends/deleteTrends")
    fun deleteTrends(@Query("trendsId") trendsId: String): Observable<BaseJson<Any>>




    /**
     * A parameterless GET property that decodes an AccountInfo on each subscription.
     */
    @get:GET("/bhst-slove-account/account/findAccount")
    val accountBalance: Observable<BaseJson<AccountInfo>>


    /**
     * Unbinding sends one form field, while bind below posts a caller-built body to the sibling
     * binding path.
     */
    @FormUrlEncoded
    @POST("/bhst-slove-account/backCard/unbinding")
    fun unBind(@Field("bankCardId") bankCardId: String): Observable<BaseJson<Any>>


    @POST("/bhst-slove-account/backCard/binding")
    fun bind(@Body body: RequestBody): Observable<BaseJson<Any>>



    @get:GET("/bhst-slove-account/drawCash/findLatelyDrawCash")
    val latelyDrawCash: Observable<BaseJson<WithdrawRecord>>

    /**
     * The balance records come back as a page, with the paging values inside the body.
     */
    @POST("/bhst-slove-account/surplus/findSurplus")
    fun surplus(@Body body: RequestBody): Observable<BaseJson<PageData<BalanceRecord>>>

    @GET("/bhst-slove-account/account/publicKey")
    fun getPublicKey(): Observable<BaseJson<Any>>

    /**
     * The payload is a Result of String nested in BaseJson, so callers unwrap two layers.
     */
    @POST("/bhst-slove-account/drawCash/draw")
    fun drawCash(@Body body: RequestBody): Observable<BaseJson<Result<String>>>


    /**
     * The relationship check sends passiveUserId as a query parameter and decodes the answer as a
     * String.
     */
    @GET("/bhst-slove-user/fans/follow/findIsFans")
    fun checkIsFans(@Query("passiveUserId") passiveUserId: String): Observable<BaseJson<String>>



    /**
     * Posts the caller's body and returns the new token as a String payload. Storing the token is
     * up to the caller.
     */
    @POST("/bhst-slove-configure/configure/token/createtoken")
    fun gotoRefreshToken(@Body body: RequestBody): Observable<BaseJson<String>>

    /**
     * ChatMessage, like NormalMessage and DownloadInfo, is imported from the database.table
     * package rather than the entry package the other result types come from.
     */
    @POST("/bhst-slove-ib/message/dialogueInformation")
    fun getTxtMsgByPage(@Body body: RequestBody): Observable<BaseJson<PageData<ChatMessage>>>

    /**
     * The Kotlin parameter muId is sent as friendUserId, together with giftId and type, all in the
     * query string of a POST.
     */
    @POST("/bhst-slove-user/friends/apply")
    fun addFriend(
        @Query("friendUserId") muId: String, @Query("giftId") giftId: String,
        @Query("type") type: String
    ): Observable<BaseJson<Any>>




    @GET("/bhst-slove-gift/gift/give/give")
    fun getGiveSendGift(
        @Query("pageIndex") pageIndex: String,
        @Query("pageSize") pageSize: String
    ): Observable<BaseJson<PageData<GiftRecord>>>

    /**
     * Filters and paging come only from the map, so every key sent is one the caller put in it.
     */
    @GET("/bhst-slove-gift/gift-box")
    fun getGiftBox(@QueryMap params: Map<String, String>): Observable<BaseJson<PageData<Gift>>>

    @GET("/bhst-slove-gift/gift/give/receive")
    fun getGiveReceiveGift(
        @Query("pageIndex") pageIndex: String,
        @Query("pageSize") pageSize: String
    ): Observable<BaseJson<PageData<GiftRecord>>>

    /**
     * sourceId fills the path segment, while the Int paging values become query text. For example,
     * ("s1", 1, 10) requests /bhst-slove-gift/gift/give/source/s1?pageIndex=1&pageSize=10.
     */
    @GET("/bhst-slove-gift/gift/give/source/{sourceId}")
    fun getGiftSourceId(
        @Path("sourceId") sourceId: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseJson<PageData<PersonalGift>>>

    @GET("/bhst-slove-activity/activity/user/status")
    fun getActivityStatus(): Observable<BaseJson<Boolean>>


    /**
     * The effects list decodes into DownloadInfo from the database.table package.
     */
    @POST("/bhst-slove-gift/gift/effects")
    fun getEffect(@Body body: RequestBody): Observable<BaseJson<MutableList<DownloadInfo>>>

    @POST("/bhst-slove-gift/gift-increase/exchange")
    fun exchangeGift(@Body exchangeGiftVo: RequestBody): Observable<BaseJson<Gift>>

    @GET("/bhst-slove-gift/gift/shop")
    fun getGifts(
        @Query("pageIndex") pageIndex: String,
        @Query("pageSize") pageSize: String
    ): Observable<BaseJson<PageData<Gift>>>


    @GET("/bhst-slove-configure/configure/emoticon/findEmoticonFormat")
    fun getFindEmoticonFormat(): Observable<BaseJson<MutableList<EmojiGroup>>>

    /**
     * Decodes into an ArrayList of ConfigurationBean for the single type query value.
     */
    @GET("/bhst-slove-configure/configure/distionary/findDictionaryByType")
    fun getFindDictionaryByType(@Query("type") type: String): Observable<BaseJson<ArrayList<ConfigurationBean>>>

    /**
     * findNovel, searchNovelByPage and searchNovel further down post to this same path with the
     * same body and result types, so each sends an identical request.
     */
    @POST("/bhst-slove-user/novel/book/searchByPage")
    fun getSearchNovelType(@Body body: RequestBody): Observable<BaseJson<PageData<Novel>>>

    @POST("/bhst-slove-user/novel/book/novelLogin")
    fun loginNovel(): Observable<BaseJson<Any>>

    @POST("/bhst-slove-user/user/centre/setSearchRange")
    fun setRange(@Query("value") value: String): Observable<BaseJson<Any>>

    @FormUrlEncoded
    @POST("/bhst-slove-user/user/centre/update/nickname")
    fun updateNickname(@Field("nickName") nickName: String): Observable<BaseJson<Any>>

    @GET("/api/data/{fuli}/{count}/{page}")
    fun getApiData(
        @Path("count") count: String?,
        @Path("page") page: String?,
        @Path("fuli") fuli: String?
    ): Observable<BaseBean<List<Bean>>>?

    @POST("/bhst-slove-user/v2/user/centre/searchUserList")
    fun getSearchUserList(@Body body: RequestBody): Observable<BaseJson<PageData<SearchUser>>>


    /**
     * The query key here is uAu, in mixed case, while other calls use uau. Query keys are sent
     * exactly as written.
     */
    @POST("/bhst-slove-ib/message/message/clearPrivateHistory")
    fun clearPrivateChat(@Query("uAu") uAu: String): Observable<BaseJson<Any>>


    @POST("/bhst-slove-user/user/login/loginOut")
    fun logout(@Body body: RequestBody): Observable<BaseJson<Any>>

    /**
     * rejectedSendGift and openSendGift below send the same notifyId key to the close and open
     * paths.
     */
    @POST("/bhst-slove-user/notify/close")
    fun rejectedSendGift(@Query("notifyId") notifyId: String): Observable<BaseJson<Any>>

    @POST("/bhst-slove-user/notify/open")
    fun openSendGift(@Query("notifyId") notifyId: String): Observable<BaseJson<Any>>

    @POST("/bhst-slove-account/heartCoin/findHeartCoinDetail")
    fun findHeartCoinDetail(@Body findHeartCoinDetailVO: RequestBody): Observable<BaseJson<PageData<StarCoinRecord>>>

    /**
     * The recharge result nests a RechargeStarCoinResult inside Result inside BaseJson.
     */
    @POST("/bhst-slove-account/heartCoin/recharge")
    fun rechargeHeartCoin(@Body body: RequestBody): Observable<BaseJson<Result<RechargeStarCoinResult>>>

    /**
     * confirmBankCardPayment further down posts to this same path with the same body and result
     * types.
     */
    @POST("/bhst-slove-account/backCard/pay")
    fun unionPay(@Body body: RequestBody): Observable<BaseJson<Result<Any>>>

    @POST("/bhst-slove-account/backCard/confirmAuth")
    fun confirmAuth(@Body body: RequestBody): Observable<BaseJson<Result<String>>>

    @POST("/bhst-slove-account/backCard/sendSms")
    fun sendSms(@Body body: RequestBody): Observable<BaseJson<Result<Any>>>

    /**
     * The Boolean is written with toString, so flag true is sent as flag=true.
     */
    @POST("/bhst-slove-account/backCard/findBankCard")
    fun findBankCard(@Query("flag") flag: Boolean): Observable<BaseJson<MutableList<Bank>>>

    @POST("/bhst-slove-account/backCard/pay")
    fun confirmBankCardPayment(@Body body: RequestBody): Observable<BaseJson<Result<Any>>>

    /**
     * Posts the caller's payment body and decodes a Result of String.
     */
    @POST("/bhst-slove-account/pay/creator")
    fun pay(@Body params: RequestBody): Observable<BaseJson<Result<String>>>

    @FormUrlEncoded
    @POST("/bhst-slove-user/user/login/loginOff")
    fun logOff(@Field("loginOffReason") loginOffReason: String): Observable<BaseJson<Any>>

    /**
     * A GET on an order-specific pay path, with orderId percent-encoded as one segment.
     * getUnionPay below also adds a bankCard query.
     */
    @GET("/bhst-slove-shop/order/alipay/pay/{orderId}")
    fun getAlipayPay(@Path("orderId") orderId: String): Observable<BaseJson<Any>>

    @GET("/bhst-slove-shop/order/union/pay/{orderId}")
    fun getUnionPay(@Path("orderId") orderId: String, @Query("bankCard") bankCard: String): Observable<BaseJson<Any>>

    @POST("/bhst-slove-user/novel/book/searchByPage")
    fun findNovel(@Body body: RequestBody): Observable<BaseJson<PageData<Novel>>>

    /**
     * The form key is password in lower case, unlike the passWord key the message-lock calls use.
     * resetPayPassword further down sends the same key.
     */
    @FormUrlEncoded
    @POST("/bhst-slove-account/account/setPayPassword")
    fun setPayPassword(@Field("password") password: String): Observable<BaseJson<Any>>

    @GET("/bhst-slove-account/account/sendSms")
    fun getSendSms(@Query("phonePre") phonePre: String, @Query("phone") phone: String): Observable<BaseJson<Any>>

    /**
     * The Kotlin parameter password is sent under the query key verificationCode, together with
     * phone.
     */
    @GET("/bhst-slove-account/account/checkingVerificationCode")
    fun checkingVerificationCode(@Query("verificationCode") password: String, @Query("phone") phone: String): Observable<BaseJson<Any>>

    @FormUrlEncoded
    @POST("/bhst-slove-account/account/resetPayPassword")
    fun resetPayPassword(@Field("password") pasdwordd: String): Observable<BaseJson<Any>>

    /**
     * Both values go in the query string of a POST to the data-view path.
     */
    @POST("/bhst-slove-ib/message/message/lookOverDataPurview")
    fun lookOverDataPurview(
        @Query("friendId") friendId: String,
        @Query("status") status: String
    ): Observable<BaseJson<Any>>


    /**
     * regId fills the path, and manufacturer, an Int, becomes query text. relieveAlias below
     * instead sends a caller-built body.
     */
    @POST("/bhst-push/notification/binging/{regId}")
    fun bindAlias(@Path("regId") regId: String, @Query("manufacturer") manufacturer: Int): Observable<BaseJson<Any>>

    @POST("/bhst-push/notification/relieve/binging")
    fun relieveAlias(@Body bindAlias: RequestBody): Observable<BaseJson<Any>>

    @POST("/bhst-slove-ib/message/setNewsLock")
    fun chatLock(@Query("passWord") passWord: String): Observable<BaseJson<Any>>

    @POST("/bhst-slove-ib/message/validationNewsLock")
    fun validationNewsLock1(@Query("passWord") passWord: String): Observable<BaseJson<Any>>

    /**
     * 获取手机号
     */
    @POST("/bhst-slove-user/user/login/login/getlocalPhone")
    fun getlocalPhone(@Body validatePhone: RequestBody): Observable<BaseJson<OneKeyLoginBean>>

    /**
     * 注册
     */
    @POST("/bhst-slove-user/user/login/register")
    fun register(@Body register: RequestBody): Observable<BaseJson<User>>

    /**
     * 短信验证码登录
     */
    @FormUrlEncoded
    @POST("/bhst-slove-user/user/login/smsLogin")
    fun LoginSendSms(
        @Field("code") code: String,
        @Field("phoneNumber") phoneNumber: String,
        @Field("lat") lat: String,
        @Field("lng") lng: String,
        @Field("region") region: String
    ): Observable<BaseJson<OneKeyLoginBean>>


    /**
     * orderId fills the path of a GET that decodes ShipmentsInfo.
     */
    @GET("/bhst-slove-shop/order/delivery/{orderId}")
    fun getShipmentsInfo(@Path("orderId") orderId: String): Observable<BaseJson<ShipmentsInfo>>


    /**
     * The form key is deleteUserId, while the Kotlin parameter is id.
     */
    @FormUrlEncoded
    @POST("/bhst-slove-user/friends/delete")
    fun deleteFriend(@Field("deleteUserId") id: String): Observable<BaseJson<Any>>


    /**
     * 供应商订单
     *
     * @param map
     */
    @GET("/bhst-slove-shop/order/vendor")
    fun getVendor(@QueryMap map: Map<String, String>): Observable<BaseJson<PageData<Order>>>


    /**
     * 获取系统通知未读数量
     */
    @POST("/bhst-slove-ib/notify/statistics")
    fun getUnreadNotifyCount(@Body statistical: RequestBody): Observable<BaseJson<UnReadNotifyCount>>

    @POST("/bhst-slove-ib/notify/delete")
    fun deleteNotify(@Body body: RequestBody): Observable<BaseJson<Any>>

    /**
     * code and phone go in the query string, and the server's verdict decodes as a Boolean.
     */
    @GET("/bhst-slove-shop/shop/verification")
    fun shopVerification(@Query("code") code: String, @Query("phone") phone: String): Observable<BaseJson<Boolean>>

    /**
     * Posts the caller's body and decodes the started LiveBroadcast.
     */
    @POST("/bhst-slove-ib/liveBroadcast/startAnchor")
    fun startAnchor(@Body body: RequestBody): Observable<BaseJson<LiveBroadcast>>

    @GET("/bhst-slove-user/friends/pushUserInfo")
    fun getPushUserInfo(@Query("friendId") friendId: String): Observable<BaseJson<UserInfo3>>

    /**
     * countryId and phoneNumber are sent as query parameters of a POST.
     */
    @POST("/bhst-slove-user/v2/user/login/sendsms")
    fun sendLoginSms(
        @Query("countryId") countryId: String,
        @Query("phoneNumber") phoneNumber: String
    ): Observable<BaseJson<Any>>

    @GET("/bhst-slove-ugc/ugc/trends/browseHistory")
    fun browseHistory(@Query("trendsId") trendsId: String): Observable<BaseJson<Any>>

    /**
     * Both identifiers go in the query string, and the status decodes as a LiveIsLineBean.
     */
    @GET("/bhst-slove-ib/liveBroadcast/isLine")
    fun isLine(
        @Query("liveBroadcastId") liveBroadcastId: String,
        @Query("liveBroadcastRecordId") liveBroadcastRecordId: String
    ): Observable<BaseJson<LiveIsLineBean>>

    @POST("/bhst-slove-ugc/ugc/trends/findMeTrends")
    fun findMeTrends(@Body body: RequestBody): Observable<BaseJson<MutableList<Movement>>>

    /**
     * Decodes into a Kotlin Array, so the result has a fixed length, unlike the MutableList
     * results elsewhere in this interface.
     */
    @GET("/bhst-slove-user/nearby/manage/getNearbyUser")
    fun getNearbyUser(@Query("lat") lat: String, @Query("lng") lng: String): Observable<BaseJson<Array<NearUser>>>

    @POST("/bhst-slove-user/nearby/manage/love/list")
    fun getLoveList(@Body body: RequestBody): Observable<BaseJson<PageData<LoveUser>>>

    @GET("/bhst-slove-ugc/ugc/search/list")
    fun searchAll(@Query("searchKey") searchKey: String): Observable<BaseJson<SearchAllResult>>

    /**
     * Only the image key goes in the query string, and the payload comes back as a String.
     */
    @POST("/bhst-slove-user/user/centre/headPortrait/update")
    fun updateHeadPortrait(@Query("headPortraitKey") headPortraitKey: String): Observable<BaseJson<String>>

    /**
     * The device string is percent-encoded into the query, and the answer decodes as a
     * CheckDeviceBean.
     */
    @GET("/bhst-slove-user/user/login/index/init")
    fun checkDevice(@Query("device") device: String): Observable<BaseJson<CheckDeviceBean>>

    @POST("/bhst-slove-user/novel/book/directoriesPage")
    fun getDirectoriesPage(@Body body: RequestBody): Observable<BaseJson<PageData<Chapter>>>

    @GET("/bhst-slove-user/user/login/loginHistory")
    fun getLoginHistory(): Observable<BaseJson<HistoryLoginRecordBean>>

    /**
     * A single trendsId query returns one Movement rather than a list.
     */
    @GET("/bhst-slove-ugc/ugc/trends/findTrendsById")
    fun findTrendsById(@Query("trendsId") trendsId: String): Observable<BaseJson<Movement>>

    @POST("/bhst-slove-user/user/centre/setMakeFriendSex")
    fun setMakeFriendSex(@Query("sex") sex: String): Observable<BaseJson<Any>>

    @POST("/bhst-slove-ugc/ugc/trends/findTrends")
    fun findTrends(@Body body: RequestBody): Observable<BaseJson<MutableList<Movement>>>

    /**
     * Uses the same GET path as queryBusinessProducts but decodes the response as Goods instead of
     * MyGoodDetail.
     */
    @GET("/bhst-slove-shop/product/{productId}")
    fun getGoods(@Path("productId") productId: String): Observable<BaseJson<Goods>>

    @POST("/bhst-slove-user/novel/book/searchByPage")
    fun searchNovelByPage(@Body body: RequestBody): Observable<BaseJson<PageData<Novel>>>

    /**
     * Same path, body and result types as searchNovelByPage and the other searchByPage calls.
     */
    @POST("/bhst-slove-user/novel/book/searchByPage")
    fun searchNovel(@Body body: RequestBody): Observable<BaseJson<PageData<Novel>>>

}
