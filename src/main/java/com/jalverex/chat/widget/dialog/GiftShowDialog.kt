/*
 * Full-screen dialog that plays an SVGA gift animation, checking for a cached file before
 * downloading one. initViews prepares the shared parser, then downloadIfNeeded queries the stored
 * download records and either decodes the cached file or starts a GiftDownloader, whose finished
 * file is decoded in turn. The parser reports back through onComplete, which loads the decoded
 * item into the view and plays it. The view's finish callback or a tap ends the dialog through
 * onFinished. Lookup and download failures report onFailed to the listener.
 */
package com.jalverex.chat.widget.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.ViewGroup
import app.chat.upload.GiftDownloader
import app.chat.upload.MediaStorage
import app.common.RxUtils
import com.jalverex.chat.database.table.DownloadInfo
import com.jalverex.love.R
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import kotlinx.android.synthetic.main.dialog_gift.*

class GiftShowDialog(private val url:String ="",private val fileName:String="") : MyBaseDialogFragment() ,SVGAParser.ParseCompletion,GiftDownloader.DownloadListener,com.opensource.svgaplayer.SVGACallback {

    companion object {

        /**
         * The listener is set only here, so a dialog built with the constructor alone never
         * reports a finish or a failure.
         */
        fun newInstance(url:String,fileName:String,onListener: GiftShowListener): GiftShowDialog {
            val instance = GiftShowDialog(url,fileName)
            instance.listener = onListener
            return instance
        }
    }

    private var listener: GiftShowListener? = null

    private val directUrl = ""
    private var parser: SVGAParser? = null

       interface GiftShowListener{
            fun onFinished()
            fun onFailed()
        }

    override fun getLayoutId(): Int {
        return R.layout.dialog_gift
    }

    override fun isCancelOnOutside(): Boolean {
        return true
    }

    @SuppressLint("CheckResult")
    override fun initViews() {
        context?.also {
            // parser stays null when no context is attached, and loadFile and loadUrl then do
            // nothing.
            parser = SVGAParser.shareParser()
            parser?.init(it)
        }
        gift?.setOnClickListener{onFinished()}
        gift?.setCallback(this)

        if(directUrl.length>0){
                loadUrl(directUrl)
        }else if(url.length>0 && fileName.length>0){
                downloadIfNeeded(url,fileName)
        }
    }
    override fun onDestroy() {
        listener = null
        parser = null
        super.onDestroy()
    }
    override fun onDestroyView() {
        // Stops and clears the animation before the view goes away.
        gift?.stopAnimation(true)
        gift?.clear()
        super.onDestroyView()
    }
    fun loadFile(file:File){
        // The final true asks the parser to close the stream once decoding ends.
        parser?.decodeFromInputStream(file.inputStream(),"gift",this,true)
    }

    fun loadUrl(url:String){
        parser?.decodeFromAssets(url, this)
    }

    override fun onFinished() {
        gift?.stopAnimation(true)
        gift?.clear()
        // Dismisses before notifying, so the listener runs after the dialog has started closing.
        dismiss()
        listener?.onFinished()
    }

    override fun onStart() {
        super.onStart()
        setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        setWindowGravity(Gravity.CENTER,0,0)
    }
    fun startDownload(url:String,fileName:String,dir:String){
            val downer =  GiftDownloader()
            downer?.setDownloadListener(this)
            downer?.download(url,fileName,dir,"svga")

    }

    // Plays the cached file when it exists, otherwise downloads it first.
    @SuppressLint("CheckResult")
    private fun downloadIfNeeded(url:String,fileName:String){
        if(context == null) return
        var dir = MediaStorage.getGiftPath(context!!)
        RxUtils.subscribeIoMain( dir,
            DownloadInfoFunction(fileName),
            io.reactivex.functions.Consumer { it ->
                timber.log.Timber.d(it.toString())
                // Only the first matching record is used. A null or empty list, or a record whose
                // file is no longer on disk, leads to a fresh download into dir.
                if (!it.isNullOrEmpty() && File(it!![0].absolutePath).exists()) {
                        var track = it!![0]
                    timber.log.Timber.d(track.toStr())
                    var trackFile = File(track.absolutePath)
                    if(trackFile.exists()){
                        loadFile(trackFile)
                    }else{
                        startDownload(url,fileName,dir)
                    }
                } else {
                    startDownload(url,fileName,dir)
                }
            }, io.reactivex.functions.Consumer {
                it.printStackTrace()
                listener?.onFailed()
            })
    }
    override fun onDownloadFinished(downInfo: DownloadInfo) {
        // A successful download is decoded from its saved path; a failed one closes the dialog and
        // reports onFailed.
        if(downInfo.isSuccess){
            loadFile(File(downInfo.absolutePath))
        }else{
            dismiss()
            listener?.onFailed()
        }
    }

    override fun onError() {
        dismiss()
        listener?.onFailed()
    }


    override fun onRepeat() {  }

    override fun onStep(frame: Int, percentage: Double) { }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        // Stops any running animation, then shows the new item from frame 0 and plays it.
        gift?.stopAnimation()
        gift?.setVideoItem(videoItem)
        gift?.stepToFrame(0, true)
    }
}
