/*
 * A notification record whose sceneType code says what happened, together with the sender, text,
 * media and gift details that came with it. The numeric TYPE constants name those codes, and the
 * TYPES arrays group them into categories. The is...Message predicates test sceneType against
 * single codes, a code range or one of those arrays. getItemType returns sceneType, so a list
 * adapter picks a row layout per code, while resourceType separately marks an attached image,
 * video or audio. The class also implements Parcelable, writing and reading its twenty-two fields
 * in one fixed order so instances can pass between Android components.
 */
package com.jalverex.chat.database.table;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Fields are public and mutable, and nothing checks sceneType against the constants, so an unknown
 * code passes through and matches no predicate. TYPES_SYSTEM_MESSAGE holds exactly the union of
 * the platform, service, wallet and apply lists.
 */
public class NormalMessage implements Parcelable, MultiItemEntity {

    /*–----------------消息类型码-----------------*/
    public static final int  TYPE_UGC_TRENDS_NOTIFY         = 1001;
    /**
     * Codes are grouped by their thousands digit and compared numerically, so changing a value
     * changes which messages every predicate and array below matches.
     */
    public static final int  TYPE_UGC_LIKE_NOTIFY           = 1002;          //收到点赞消息
    public static final int  TYPE_UGC_GIFT_NOTIFY           = 1003;          //收到礼物消息
    public static final int  TYPE_UGC_COMMENT_NOTIFY        = 1004;          //收到评论消息
    public static final int  TYPE_FANS_NOTIFY               = 1005;
    public static final int  TYPE_AUDIT_NOTIFY              = 1006;
    public static final int  TYPE_PHOTO_LIKE_NOTIFY         = 1007;          //照片被点赞消息
    public static final int  TYPE_UGC_STAND_NOTIFY          = 1008;
    public static final int  TYPE_ORDER_REFUND_NOTIFY       = 1009;  //订单退款
    public static final int  TYPE_ORDER_DUE_NOTIFY          = 1010;         //订单超期未发货
    public static final int  TYPE_ORDER_PAY_NOTIFY          = 1012;         //订单支付成功
    public static final int  TYPE_ACCOUNT_INCOME_NOTIFY     = 1013;         //账户收益
    public static final int  TYPE_ACCOUNT_WITHDRAW_NOTIFY   = 1014;         //账户提现
    public static final int  TYPE_ACCOUNT_CHARGE_NOTIFY     = 1015;         //账户充值
    public static final int  TYPE_ACCOUNT_REFUND_NOTIFY     = 1016;         //账户退款


    /*--- 好友动态 ---*/
    public static final int  TYPE_FRIEND_GIFT_NOTIFY        = 2001;
    public static final int  TYPE_FRIEND_NORMAL_NOTIFY      = 2002;

    /**
     * isChatMessage treats 3001 to 5003 as one inclusive range, so any code added between those
     * values also counts as a chat message.
     */
    public static final int  TYPE_CHAT_GIFT_NOTIFY          = 3001;         //聊天送礼
    public static final int  TYPE_LIVE_GIFT_NOTIFY          = 3002;         //直播间中送礼物消息
    public static final int  TYPE_LIVE_MUTE_NOTIFY          = 3003;         //禁言提醒

    public static final int  TYPE_CHAT_PRIVATE_NOTIFY       = 4001;         //推送私信消息
    public static final int  TYPE_CHAT_GROUP_NOTIFY         = 4002;         //推送群聊消息

    public static final int  TYPE_JOIN_GROUP_NOTIFY         = 5001;         //成员加入群聊
    public static final int  TYPE_EXIT_GROUP_NOTIFY         = 5002;         //成员退出群聊
    public static final int  TYPE_CLOSE_GROUP_NOTIFY        = 5003;         //群聊解散

    /**
     * 6002 appears in both the service and system lists, while 6001 is in none of the arrays here.
     */
    public static final int  TYPE_LIVE_RANKIN_NOTIFY        = 6001;         //直播间排名
    public static final int  TYPE_LIVE_OPEN_NOTIFY          = 6002;         //开播提醒

    /**
     * 7001 and 7002 form the platform list and 7004 is in the service list; 7003 appears in none
     * of the arrays.
     */
    public static final int  TYPE_SLOVE_PLATEFORM_NOTIFY    = 7001;         //平台公告
    public static final int  TYPE_SLOVE_VERSION_NOTIFY      = 7002;         //版本升级
    public static final int  TYPE_SLOVE_REPORT_NOTIFY       = 7003;
    public static final int  TYPE_SLOVE_ACTIVE_NOTIFY       = 7004;         //活动公告

    //商家
    public static final int  TYPE_SHOP_GOODS_SEND_NOTIFY    = 8001;         //订单发货
    /**
     * The 8001 to 8006 codes are split across the three seller arrays below: 8003 alone in the
     * platform one, 8001 and 8002 in the order one, and 8004 to 8006 in the store one.
     */
    public static final int  TYPE_SHOP_ORDER_FINISH_NOTIFY  = 8002;         //订单完成
    public static final int  TYPE_SHOP_REPORT_NOTIFY        = 8003;         //举报
    public static final int  TYPE_SHOP_AUDIT_NOTIFY         = 8004;         //商品审核结果
    public static final int  TYPE_SHOP_GOODS_AUDIT_NOTIFY         = 8005;
    public static final int  TYPE_SHOP_GOODS_STOCK_NOTIFY         = 8006;   //库存提醒

    /**
     * Holds 1002, 1004 and 1005, while isMovementMessage tests 1002, 1003 and 1004, so membership
     * here and a true result there are different tests.
     */
    public static final int[] TYPES_ACTION_MESSAGE = {
            TYPE_UGC_LIKE_NOTIFY,
            TYPE_UGC_COMMENT_NOTIFY,
            TYPE_FANS_NOTIFY};

    //系统通知
    public static final int[] TYPES_SYSTEM_MESSAGE = {
            TYPE_SLOVE_PLATEFORM_NOTIFY,
            TYPE_SLOVE_VERSION_NOTIFY,
            TYPE_LIVE_OPEN_NOTIFY,
            TYPE_AUDIT_NOTIFY,
            TYPE_ORDER_PAY_NOTIFY,
            TYPE_SLOVE_ACTIVE_NOTIFY,

            TYPE_ACCOUNT_INCOME_NOTIFY,
            TYPE_ACCOUNT_CHARGE_NOTIFY,
            TYPE_ACCOUNT_WITHDRAW_NOTIFY,
            TYPE_ACCOUNT_REFUND_NOTIFY,

            TYPE_FRIEND_GIFT_NOTIFY,
            TYPE_FRIEND_NORMAL_NOTIFY,
    };

    //平台信息
    public static final int[] TYPES_PLATFORM_MESSAGE = {
            TYPE_SLOVE_PLATEFORM_NOTIFY,
            TYPE_SLOVE_VERSION_NOTIFY
    };
    //服务消息
    public static final int[] TYPES_SERVICE_MESSAGE = {
            TYPE_LIVE_OPEN_NOTIFY,
            TYPE_AUDIT_NOTIFY,
            TYPE_ORDER_PAY_NOTIFY,
            TYPE_SLOVE_ACTIVE_NOTIFY
    };

    //钱包消息
    public static final int[] TYPES_WALLET_MESSAGE = {
            TYPE_ACCOUNT_INCOME_NOTIFY,
            TYPE_ACCOUNT_CHARGE_NOTIFY,
            TYPE_ACCOUNT_WITHDRAW_NOTIFY,
            TYPE_ACCOUNT_REFUND_NOTIFY,
    };

    //申请消息
    public static final int[] TYPES_APPLY_MESSAGE = {
            TYPE_FRIEND_GIFT_NOTIFY,
            TYPE_FRIEND_NORMAL_NOTIFY
    };

    //商家消息
    public static final int[] TYPES_SELLER_PLATFORM_MESSAGE = {
            TYPE_SHOP_REPORT_NOTIFY
    };

    /**
     * Mixes seller codes 8001 and 8002 with the order codes 1009 and 1010 from the first group.
     */
    public static final int[] TYPES_SELLER_ORDER_MESSAGE = {
            TYPE_SHOP_GOODS_SEND_NOTIFY,
            TYPE_SHOP_ORDER_FINISH_NOTIFY,
            TYPE_ORDER_REFUND_NOTIFY,
            TYPE_ORDER_DUE_NOTIFY
    };

    public static final int[] TYPES_SELLER_STORE_MESSAGE = {
            TYPE_SHOP_AUDIT_NOTIFY,
            TYPE_SHOP_GOODS_AUDIT_NOTIFY,
            TYPE_SHOP_GOODS_STOCK_NOTIFY
    };



    /**
     * Boxed identifier, null until set; writeValue and readValue in the parcel code carry that
     * null across.
     */
    public Long nid ;

    /**
     * 是否已读 默认为否
     */
    public boolean hadRead = false;

    /**
     * from, fromName and fromImg describe the sender and to holds the recipient; every string
     * field defaults to empty rather than null.
     */
    public String from = "";

    public String fromImg = "";
    public String to = "";

    public String title = "";

    public String content = "";
    public String target = "";
    public String extend = "";
    public String img = "";
    

    /**
     * Defaults to -1, which matches no TYPE constant, so a message built with the no-argument
     * constructor fails every is...Message check and reports -1 as its item type.
     */
    public int sceneType = -1;
    /**
     * Both timestamps start at 0 and are set independently; nothing here derives one from the
     * other.
     */
    public long time = 0;
    public long createTime = 0;
    public boolean active = false;
    public boolean needPush = false;
    public int notifyType = 0;

    public String fromName = "";
    public String rank = "";
    public String giftName = "";
    /**
     * Held as a String rather than a number, so a caller that needs to do arithmetic must parse it
     * first.
     */
    public String giftCount = "";
    public String resource = "";
    /**
     * 1 marks an image, 2 a video and 3 audio, as tested by isImage, isVideo and isAudio; the
     * default 0 matches none of them.
     */
    public int resourceType = 0;


    public boolean getActive() {
        return this.active;
    }

    public String getContent() {
        return this.content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getExtend() {
        return this.extend;
    }

    public String getFrom() {
        return from;
    }

    public String getFromImg() {
        return fromImg;
    }

    public String getFromName() {
        return fromName;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public String getGiftName() {
        return giftName;
    }

    public boolean getHadRead() {
        return hadRead;
    }

    public String getImg() {
        return this.img;
    }

    @Override
    public int getItemType() {
        // Returns the raw sceneType, so every distinct code, including -1, becomes a separate view
        // type for the adapter.
        return this.sceneType;
    }

    public boolean getNeedPush() {
        return this.needPush;
    }

    public Long getNid() {
        return this.nid;
    }

    public int getNotifyType() {
        return this.notifyType;
    }

    public String getRank() {
        return rank;
    }

    public String getResource() {
        return resource;
    }

    public int getResourceType() {
        return resourceType;
    }

    public int getSceneType() {
        return sceneType;
    }

    public String getTarget() {
        return this.target;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTo() {
        return this.to;
    }

    /**
     * 是否为申请消息
     */
    public boolean isApplyMessage(){
        // Linear scan of the two-entry apply list, which is true only for 2001 or 2002.
        for (int type : TYPES_APPLY_MESSAGE) {
            if(type == sceneType) return true;
        }
        return false;
    }
    public boolean isAudio(){
        return resourceType == 3;
    }
    /**
     * 是否为审核消息
     */
    public boolean isAuditMessage(){
        return sceneType == TYPE_AUDIT_NOTIFY;
    }

    public boolean isChatGiftMessage() {
        // Covers the chat gift code 3001 and the live-room gift code 3002, but not the UGC gift
        // code 1003.
        return (sceneType == TYPE_CHAT_GIFT_NOTIFY || sceneType == TYPE_LIVE_GIFT_NOTIFY);
    }

    public boolean isChatMessage() {
        // This is an inclusive numeric range, not a list. 3001..5003 takes in 3001 to 3003, 4001,
        // 4002 and 5001 to 5003, plus any unlisted code between them. Example: 4002 gives true,
        // while 6001 and -1 give false.
        return (sceneType >= TYPE_CHAT_GIFT_NOTIFY && sceneType <= TYPE_CLOSE_GROUP_NOTIFY);
    }

    /**
     * 是否为粉丝通知
     */
    public boolean isFansMessage() {
        return sceneType == TYPE_FANS_NOTIFY;
    }

    public boolean isImage() {
        return resourceType == 1;
    }


    /**
     * 是否为动态评论消息
     */

    public boolean isMovementCommentMessage() {
        return sceneType == TYPE_UGC_COMMENT_NOTIFY;
    }

    /**
     * 是否为动态礼物消息
     */
    public boolean isMovementGiftMessage() {
        return sceneType == TYPE_UGC_GIFT_NOTIFY;
    }

    /**
     * 是否为动态点赞消息
     */
    public boolean isMovementLikeMessage() {
        return sceneType == TYPE_UGC_LIKE_NOTIFY;
    }


    /**
     * 是否为动态消息
     */
    public boolean isMovementMessage() {
        // True for 1002, 1003 or 1004, by delegating to the three single-code checks above.
        return (isMovementCommentMessage() || isMovementGiftMessage() || isMovementLikeMessage());
    }

    /**
     * 是否为订单退款消息
     */

    public boolean isOrderRefundMessage() {
        return sceneType == TYPE_ORDER_REFUND_NOTIFY;
    }

    /**
     * 是否为订单超时消息
     */

    public boolean isOrderTimeOutMessage() {
        return sceneType == TYPE_ORDER_DUE_NOTIFY;
    }

    /**
     * 是否为平台消息
     */
    public boolean isPlatformMessage(){
        // True only for 7001 and 7002, the two entries of the platform list.
        for (int type : TYPES_PLATFORM_MESSAGE) {
            if(type == sceneType) return true;
        }
        return false;
    }

    /**
     * 是否为活动消息
     */
    public boolean isPromotionsMessage(){
        return sceneType == TYPE_SLOVE_ACTIVE_NOTIFY;
    }

    /**
     * 是否为服务消息
     */

    public boolean isServiceMessage(){
        // The service list covers 6002, 1006, 1012 and 7004, so isAuditMessage and
        // isPromotionsMessage also return true for some messages matched here.
        for (int type : TYPES_SERVICE_MESSAGE) {
            if(type == sceneType) return true;
        }
        return false;
    }

    public boolean isVideo() {
        return resourceType == 2;
    }


    /**
     * 是否为钱包消息
     */
    public boolean isWalletMessage(){
        // The wallet list covers the four account codes 1013 to 1016.
        for (int type : TYPES_WALLET_MESSAGE) {
            if(type == sceneType) return true;
        }
        return false;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFromImg(String fromImg) {
        this.fromImg = fromImg;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setHadRead(boolean hadRead) {
        this.hadRead = hadRead;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setNeedPush(boolean needPush) {
        this.needPush = needPush;
    }

    public void setNid(Long nid) {
        this.nid = nid;
    }

    public void setNotifyType(int notifyType) {
        this.notifyType = notifyType;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTo(String to) {
        this.to = to;
    }

    @Override
    public String toString() {
        // Prints all twenty-two fields in the same order the parcel code uses.
        return "NormalMessage{" +
                "nid=" + nid +
                ", hadRead=" + hadRead +
                ", from='" + from + '\'' +
                ", fromImg='" + fromImg + '\'' +
                ", to='" + to + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", target='" + target + '\'' +
                ", extend='" + extend + '\'' +
                ", img='" + img + '\'' +
                ", sceneType=" + sceneType +
                ", time=" + time +
                ", createTime=" + createTime +
                ", active=" + active +
                ", needPush=" + needPush +
                ", notifyType=" + notifyType +
                ", fromName='" + fromName + '\'' +
                ", rank='" + rank + '\'' +
                ", giftName='" + giftName + '\'' +
                ", giftCount='" + giftCount + '\'' +
                ", resource='" + resource + '\'' +
                ", resourceType=" + resourceType +
                '}';
    }

    /**
     * Leaves sceneType at -1, every string empty, every flag false and nid null.
     */
    public NormalMessage() {
    }

    public NormalMessage(int sceneType) {
        this.sceneType = sceneType;
    }

    /**
     * Sets only the content, the code and the sender; title, images, recipient and timestamps keep
     * their defaults.
     */
    public NormalMessage(String content, int sceneType, String fromName, String from) {
        this.content = content;
        this.sceneType = sceneType;
        this.fromName = fromName;
        this.from = from;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side without the other shifts every later read and corrupts the
     * rebuilt object.
     */
    public NormalMessage(Parcel in) {
        nid = (Long)in.readValue(Long.class.getClassLoader());
        // Booleans travel as single bytes, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        hadRead = in.readByte() != 0;
        from = in.readString();
        fromImg = in.readString();
        to = in.readString();
        title = in.readString();
        content = in.readString();
        target = in.readString();
        extend = in.readString();
        img = in.readString();
        sceneType = in.readInt();
        time = in.readLong();
        createTime = in.readLong();
        active = in.readByte() != 0;
        needPush = in.readByte() != 0;
        notifyType = in.readInt();
        fromName = in.readString();
        rank = in.readString();
        giftName = in.readString();
        giftCount = in.readString();
        resource = in.readString();
        resourceType = in.readInt();
    }

    /**
     * Assigns all twenty-two fields as given, so a null string passed here replaces the empty
     * default.
     */
    public NormalMessage(Long nid, boolean hadRead, String from, String fromImg, String to, String title, String content, String target, String extend, String img, int sceneType, long time, long createTime, boolean active, boolean needPush,
            int notifyType, String fromName, String rank, String giftName, String giftCount, String resource, int resourceType) {
        this.nid = nid;
        this.hadRead = hadRead;
        this.from = from;
        this.fromImg = fromImg;
        this.to = to;
        this.title = title;
        this.content = content;
        this.target = target;
        this.extend = extend;
        this.img = img;
        this.sceneType = sceneType;
        this.time = time;
        this.createTime = createTime;
        this.active = active;
        this.needPush = needPush;
        this.notifyType = notifyType;
        this.fromName = fromName;
        this.rank = rank;
        this.giftName = giftName;
        this.giftCount = giftCount;
        this.resource = resource;
        this.resourceType = resourceType;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed nid because it records a type tag and accepts null,
        // which writeLong cannot.
        dest.writeValue(nid);
        dest.writeByte((byte) (hadRead ? 1 : 0));
        dest.writeString(from);
        dest.writeString(fromImg);
        dest.writeString(to);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(target);
        dest.writeString(extend);
        dest.writeString(img);
        dest.writeInt(sceneType);
        dest.writeLong(time);
        dest.writeLong(createTime);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (needPush ? 1 : 0));
        dest.writeInt(notifyType);
        dest.writeString(fromName);
        dest.writeString(rank);
        dest.writeString(giftName);
        dest.writeString(giftCount);
        dest.writeString(resource);
        dest.writeInt(resourceType);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a parcel;
     * newArray only allocates the array and leaves every slot null.
     */
    public static final Creator<NormalMessage> CREATOR = new Creator<NormalMessage>() {
        @Override
        public NormalMessage createFromParcel(Parcel in) {
            return new NormalMessage(in);
        }

        @Override
        public NormalMessage[] newArray(int size) {
            return new NormalMessage[size];
        }
    };
}
