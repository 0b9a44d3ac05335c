/*
 * A plain holder for one chat message: sender and recipient ids, text content, a content kind,
 * timestamps, read and send flags, and optional location data. Every field is public and also
 * reachable through getters and setters, so callers may use either. Through MultiItemEntity,
 * getItemType hands contentType to a list adapter, which picks a row layout from it. chatType
 * separates public (1) from private (2) messages, and the convenience constructors choose that
 * value for the caller.
 */
package com.jalverex.chat.database.table;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Instances are mutable and carry no validation, so setters and constructors accept any value,
 * including null for the string fields.
 */
public class ChatMessage implements MultiItemEntity {

    /**
     * Boxed so it can be null, and it stays null unless set through setCid or the full
     * constructor.
     */
    public Long cid;

    /**
     * Only 1 and 2 are recognised, by isPublicChat and isPrivateChat; any other value makes both
     * of them return false.
     */
    public int chatType = 1; //消息模式 默认为公聊

    public String content = "";

    /**
     * Also serves as the list view type returned by getItemType, so the values stored here decide
     * which row layout the adapter uses.
     */
    public int contentType = 0;

    public String createTime = "";

    public String fromId = "";

    public String fromImg = "";

    /**
     * Kept as an int rather than a boolean; it is 0 by default and changes only through setIsRead
     * or the full constructor.
     */
    public int isRead = 0;

    /**
     * Both coordinates default to 0, so a message without location data reads as 0,0. Only the
     * location constructor and the full constructor fill them.
     */
    public double lat = 0;
    public double lng = 0;

    public String messageId = "";

    /**
     * Numeric timestamp kept alongside the string createTime; the two are set independently and
     * nothing here keeps them in step.
     */
    public long time = 0;

    public String toId = "";
    /**
     * 位置消息 地名
     */
    public String locationName = "";
    /**
     * 位置消息 具体地址
     */
    public String address = "";
    public String fromName = "";

    public String extend = "";
    public String fromRank = "";
    /**
     * 消息发送状态
     */
    public int localStatuse = 0;


    public String getAddress() {
        return this.address;
    }

    public int getChatType() {
        return this.chatType;
    }
    
    public Long getCid() {
        return this.cid;
    }

    public String getContent() {
        return this.content;
    }

    public int getContentType() {
        return this.contentType;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getExtend() {
        return this.extend;
    }

    public String getFromId() {
        return this.fromId;
    }

    public String getFromImg() {
        return this.fromImg;
    }

    public String getFromName() {
        return this.fromName;
    }

    public String getFromRank() {
        return this.fromRank;
    }

    public int getIsRead() {
        return this.isRead;
    }

    /**
     * Returns contentType rather than chatType, so public and private messages of the same content
     * kind share one layout.
     */
    @Override
    public int getItemType() {
        return this.contentType;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public int getLocalStatuse() {
        return this.localStatuse;
    }

    public String getLocationName() {
        return this.locationName;
    }

    public String getMessageId() {
        return this.messageId;
    }

    public long getTime() {
        return this.time;
    }

    public String getToId() {
        return this.toId;
    }

    /**
     * Exact match on 2, the value set by the three- and six-argument constructors and by the
     * location constructor.
     */
    public boolean isPrivateChat(){
        return this.chatType == 2;
    }

    public boolean isPublicChat(){
        return this.chatType == 1;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setCid(Long cid) {
        this.cid = cid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setFromImg(String fromImg) {
        this.fromImg = fromImg;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setFromRank(String fromRank) {
        this.fromRank = fromRank;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLocalStatuse(int localStatuse) {
        this.localStatuse = localStatuse;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    /**
     * Lists all nineteen fields in declaration order, with string values wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "ChatMessage{" +
                "cid=" + cid +
                ", chatType=" + chatType +
                ", content='" + content + '\'' +
                ", contentType=" + contentType +
                ", createTime='" + createTime + '\'' +
                ", fromId='" + fromId + '\'' +
                ", fromImg='" + fromImg + '\'' +
                ", isRead=" + isRead +
                ", lat=" + lat +
                ", lng=" + lng +
                ", messageId='" + messageId + '\'' +
                ", time=" + time +
                ", toId='" + toId + '\'' +
                ", locationName='" + locationName + '\'' +
                ", address='" + address + '\'' +
                ", fromName='" + fromName + '\'' +
                ", extend='" + extend + '\'' +
                ", fromRank='" + fromRank + '\'' +
                ", localStatuse=" + localStatuse +
                '}';
    }

    /**
     * Leaves every field at its declared default: chatType 1, strings empty, numbers 0 and cid
     * null.
     */
    public ChatMessage() {
    }

    /**
     * Assigns all nineteen fields as given, so a null passed for a string replaces its empty
     * default and the matching getter then returns null.
     */
    public ChatMessage(Long cid, int chatType, String content, int contentType, String createTime, String fromId, String fromImg, int isRead, double lat, double lng, String messageId, long time, String toId, String locationName, String address, String fromName, String extend, String fromRank,
            int localStatuse) {
        this.cid = cid;
        this.chatType = chatType;
        this.content = content;
        this.contentType = contentType;
        this.createTime = createTime;
        this.fromId = fromId;
        this.fromImg = fromImg;
        this.isRead = isRead;
        this.lat = lat;
        this.lng = lng;
        this.messageId = messageId;
        this.time = time;
        this.toId = toId;
        this.locationName = locationName;
        this.address = address;
        this.fromName = fromName;
        this.extend = extend;
        this.fromRank = fromRank;
        this.localStatuse = localStatuse;
    }

    /**
     * Marks the message private (chatType 2); sender and recipient ids stay empty and time stays
     * 0.
     */
    public ChatMessage(String content, int contentType, String createTime) {
        this.content = content;
        this.contentType = contentType;
        this.createTime = createTime;
        this.chatType = 2;
    }

    /**
     * Same as the three-argument form plus a sender and a numeric time, and it also marks the
     * message private.
     */
    public ChatMessage(String content, int contentType, String createTime, String fromId, String fromImg, long time) {
        this.content = content;
        this.contentType = contentType;
        this.createTime = createTime;
        this.fromId = fromId;
        this.fromImg = fromImg;
        this.time = time;
        this.chatType = 2;
    }

    /**
     * Unlike the neighbouring constructors, this one leaves chatType at its default of 1, so
     * isPublicChat returns true for what it builds.
     */
    public ChatMessage(String content, int contentType, String createTime, String fromId, String fromImg) {
        this.content = content;
        this.contentType = contentType;
        this.createTime = createTime;
        this.fromId = fromId;
        this.fromImg = fromImg;
    }

    /**
     * 地址消息初始
     */
    public ChatMessage(int contentType, String createTime, String fromId, String fromImg, double lat, double lng, String locationName, String address) {
        // Content stays empty here; the place is carried by lat, lng, locationName and address
        // instead, and chatType is forced to 2.
        this.contentType = contentType;
        this.createTime = createTime;
        this.fromId = fromId;
        this.fromImg = fromImg;
        this.lat = lat;
        this.lng = lng;
        this.locationName = locationName;
        this.address = address;
        this.chatType = 2;
    }
}
