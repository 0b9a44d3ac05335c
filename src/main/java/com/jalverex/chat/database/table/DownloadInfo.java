/*
 * Describes one file download: its source url, where it is written (path, fileName and an
 * extension held in mimeType) and its progress as bytes downloaded against total length. isSuccess
 * and setFail read and reset that progress, isEffective checks that the target is fully named, and
 * getAbsolutePath joins the location parts into one path. equals and hashCode compare the same six
 * fields and leave url out.
 */
package com.jalverex.chat.database.table;

import java.io.File;
import java.util.Objects;

public class DownloadInfo {

//    表ID
    public Long did;
//    下载链接
    public String url = "";
//    文件名
    public String fileName = "";
//    文件地址
    public String path = "";
//    文件类型
    public String mimeType = "";
//    已经下载的长度
    public long downloadLength = 0;
//    文件总大小
    public long length = 0;

    public DownloadInfo(String url, String fileName, String path, String mimeType) {
        // did is null here, so the database assigns the key. Both lengths start at 0, so isSuccess
        // stays false until length is set.
        this(null,url, fileName, path, mimeType, 0L,0L);
    }

    /**
     * 文件是否成功
     */
    public boolean isSuccess() {
        // Complete once downloadLength reaches length; length 0 means the size is unknown, so it
        // never counts as success. Example: length 500 with downloadLength 500 gives true, while
        // length 0 with downloadLength 0 gives false.
        if(this.downloadLength >= this.length && this.length != 0L){
            return true;
        } else {
            return false;
        }
    }

    public boolean isEffective(){
        // Calls isEmpty on each field, so url, path and fileName must be non-null; if any one of
        // them is empty, the record is not usable.
        if(this.url.isEmpty() || this.path.isEmpty() || this.fileName.isEmpty()){
            return false;
        } else {
            return true;
        }
    }

    /**
     * 失败
     */
    public void setFail(){
        // Only progress is cleared and length is kept, so isSuccess stays false afterwards for as
        // long as length is above 0.
        this.downloadLength = 0;
    }

    public String getAbsolutePath(){
        // mimeType is used as the file extension. With path "/sdcard/dl", fileName "song" and
        // mimeType "mp3", the result is "/sdcard/dl/song.mp3" where the separator is "/". An empty
        // mimeType leaves a trailing dot.
        return path + File.separator + fileName + "." + mimeType;
    }

    public DownloadInfo() {
    }

    public Long getDid() {
        return did;
    }

    public void setDid(Long did) {
        this.did = did;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getDownloadLength() {
        return downloadLength;
    }

    public void setDownloadLength(long downloadLength) {
        this.downloadLength = downloadLength;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    @Override
    public String toString(){
        // Short form without mimeType, the lengths or did; toStr prints mimeType and both lengths
        // as well.
        return "DownloadInfo{url='" + url + "', fileName='" + fileName + "', path='" + path + "'}";

    }

    public String toStr(){
        return "DownloadInfo{" +
                "url='" + url + '\'' +
                ", fileName='" + fileName + '\'' +
                ", path='" + path + '\'' +
                ", mimeType='" + mimeType + '\'' +
                ", downloadLength='" + downloadLength + '\'' +
                ", length='" + length + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        // Requires the exact class, so a subclass instance never equals a DownloadInfo.
        if(obj == null || DownloadInfo.class != obj.getClass()) return false;
        DownloadInfo temp = (DownloadInfo) obj;
        // The primitive lengths are compared first, before the object fields are checked.
        if(this.downloadLength != temp.downloadLength || this.length != temp.length){
            return false;
        }
        // url is not compared, so two records for the same file and progress are equal even if
        // their links differ. hashCode also leaves url out, which keeps the two methods
        // consistent.
        return Objects.equals(this.did ,temp.did) &&
                Objects.equals(this.fileName ,temp.fileName) &&
                Objects.equals(this.path ,temp.path) &&
                Objects.equals(this.mimeType ,temp.mimeType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(did,fileName,path,mimeType,downloadLength,length);
    }

    public DownloadInfo(Long did, String url, String fileName, String path, String mimeType,
            long downloadLength, long length) {
        this.did = did;
        this.url = url;
        this.fileName = fileName;
        this.path = path;
        this.mimeType = mimeType;
        this.downloadLength = downloadLength;
        this.length = length;
    }
}
