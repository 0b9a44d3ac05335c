/*
 * A screen for composing a post: the user types text, picks pictures or a video, may attach a
 * location and marks topics with '#'. Picker results arrive as event-bus messages tagged 4001 and
 * pile up in choiceData. refreshPreview draws choiceData, and the publish-target radio group
 * clears it when the media type no longer matches. The location comes back through
 * onActivityResult and is kept in the location label's tag. The operation button parses topics out
 * of the text, gathers everything, hands it to UploadManager2.publishMovement and then closes with
 * RESULT_OK.
 */
package com.jalverex.chat.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import com.jalverex.chat.mvp.model.entry.EventBusMsgMediaSelectResult
import com.jalverex.chat.mvp.model.entry.LocationAddress
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.presenter.PublishPresenter
import com.jalverex.chat.mvp.ui.activity.base.BaseActivity
import com.jalverex.chat.widget.dialog.ChoiceImageOperationDialog
import com.jalverex.love.R

import app.di.component2.DaggerPublishComponent
import app.di.factory.PublishModule
import app.image.ImageLoader
import app.chat.upload.MediaStorage
import app.chat.upload.TextFormatter
import app.chat.upload.UploadManager2
import app.injection.activity.MediaSelectIntents
import app.mvp.contract.LiveView

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import org.simple.eventbus.Subscriber

import javax.inject.Inject

/**
 * Acts as its own text watcher for the content box and as the click listener for the five
 * clickable views registered in initData.
 */
class PublishActivity : BaseActivity<PublishPresenter>(), LiveView, TextWatcher, View.OnClickListener {
    /**
     * Filled by the component injection in setupActivityComponent.
     */
    @Inject
    lateinit var errorHandler: RxErrorHandler

    /**
     * Created by find on first use, so it stays null until the first view lookup.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun initData(savedInstanceState: Bundle?) {
        find<EditText>(R.id.et_share_content).addTextChangedListener(this)
        // Keeps the selection to one media type by checking only the first item's mime type.
        // Switching to video after picking pictures, or to picture after picking a video, empties
        // choiceData and resets the preview. Switching to the matching type keeps the selection.
        find<RadioGroup>(R.id.rg_publish_target).setOnCheckedChangeListener { group, checkedId ->
            if (choiceData.isNotEmpty()) {
                val media: MediaBean = choiceData[0]
                if (MediaStorage.isImageType(media.mimeType) && checkedId == R.id.rb_video) {
                    choiceData.clear()
                    refreshPreview()
                }
                if (MediaStorage.isVideoType(media.mimeType) && checkedId == R.id.rb_picture) {
                    choiceData.clear()
                    refreshPreview()
                }
            }
        }
        // Visibility changes need no immediate reaction, because the checked button is read only
        // when publishing.
        find<RadioGroup>(R.id.rg_publish_visible).setOnCheckedChangeListener(NoOpCheckedChangeListener)
        find<ImageView>(R.id.iv_picture).setOnClickListener(this)
        find<LinearLayout>(R.id.ll_location).setOnClickListener(this)
        find<TextView>(R.id.tv_friend).setOnClickListener(this)
        find<TextView>(R.id.tv_topic).setOnClickListener(this)
        find<TextView>(R.id.tv_operation).setOnClickListener(this)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_publish
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        DaggerPublishComponent.builder().appComponent(appComponent)
            .publishModule(PublishModule(this)).build().inject(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Shows the typed length against 100, so five characters give 5/100; a null editable
        // counts as 0.
        val size = if (s == null) {
            0
        } else {
            s.length
        }
        find<TextView>(R.id.tv_count).setText("$size/100")
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Held so the dialog can be dismissed by dismissChoiceDialog, including from onDestroy.
     */
    var choiceImageDialog: ChoiceImageOperationDialog? = null

    fun showChoiceDialog(context: Context) {
        // Because dismissChoiceDialog has just nulled the field, the branch below always runs, so
        // every call builds a new dialog whose listeners capture this call's context.
        dismissChoiceDialog()
        if (choiceImageDialog == null) {
            choiceImageDialog = ChoiceImageOperationDialog
                .newInstance(object : ChoiceImageOperationDialog.OperationListener {
                    override fun onBrowseAlbum() {
                        // The target group is read at tap time: rb_video picks the video variant
                        // and any other checked button the picture variant. Both pass 4001, the
                        // only tag mediaSelectResult accepts, so results return through the event
                        // bus, and plain startActivity with no request code is enough.
                        val rgTarget = find<RadioGroup>(R.id.rg_publish_target)
                        val intent = if (rgTarget.checkedRadioButtonId == R.id.rb_video) {
                            MediaSelectIntents.pickRangeChoices(
                                context, ArrayList<MediaBean>(),
                                1000L, 15000L,
                                1, false,
                                52428800L, 4001
                            )
                        } else {
                            MediaSelectIntents.pickChoices(
                                context, ArrayList<MediaBean>(),
                                9, false,
                                5242880L, 4001
                            )
                        }
                        startActivity(intent)
                    }

                    override fun onTakePhoto() {
                        // Makes the same video-or-picture choice as onBrowseAlbum for the camera
                        // path, with the same 4001 tag.
                        val rgTarget = find<RadioGroup>(R.id.rg_publish_target)
                        val intent = if (rgTarget.checkedRadioButtonId == R.id.rb_video) {
                            MediaSelectIntents.pickEmpty(
                                context,
                                1000L, 15000L,
                                52428800L, 4001
                            )
                        } else {
                            MediaSelectIntents.pickWithFlag(
                                context, false,
                                5242880L, 4001
                            )
                        }
                        startActivity(intent)
                    }
                })
        }
        choiceImageDialog?.showDialog(supportFragmentManager)
    }


    /**
     * The current selection, shared by the preview, the target-group listener, the picture click
     * and publishing. Its first element decides whether the selection counts as pictures or a
     * video.
     */
    val choiceData = ArrayList<MediaBean>()

    @Subscriber(tag = "MEDIA_SELECT_RESULT")
    fun mediaSelectResult(msg: EventBusMsgMediaSelectResult) {
        // Messages with any other tag are ignored. New results are appended, so a second pick adds
        // to the earlier one instead of replacing it.
        if (msg.tag == 4001) {
            choiceData.addAll(msg.data)
            refreshPreview()
        }
    }

    /**
     * Only the first item is drawn. Pictures show a count, such as 3 plus the picture_unit string
     * for three items, and a video shows the first item's formatted duration. An empty selection
     * restores the placeholder image and hides both labels.
     */
    fun refreshPreview() {
        if (choiceData.isNotEmpty()) {
            val firstSelect = choiceData[0]
            ImageLoader.loadImage(
                find<ImageView>(R.id.iv_picture),
                firstSelect.url, 5
            )
            if (MediaStorage.isImageType(firstSelect.mimeType)) {
                find<TextView>(R.id.tv_picture_count).setVisibility(View.VISIBLE)
                find<TextView>(R.id.tv_picture_count)
                    .setText(choiceData.size.toString() + getString(R.string.picture_unit))
            }
            if (MediaStorage.isVideoType(firstSelect.mimeType)) {
                find<TextView>(R.id.tv_video_duration).setVisibility(View.VISIBLE)
                find<TextView>(R.id.tv_video_duration)
                    .setText(TextFormatter.formatDuration(firstSelect.duration, false))
            }
        } else {
            find<ImageView>(R.id.iv_picture).setImageResource(R.mipmap.image_wall_red_bg)
            find<TextView>(R.id.tv_picture_count).setVisibility(View.GONE)
            find<TextView>(R.id.tv_video_duration).setVisibility(View.GONE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A return that carries no data intent is ignored.
        if (data == null) {
            return
        }
        // 11 is the request code onClick uses to open SetLocationActivity.
        if (requestCode == 11
            && resultCode == Activity.RESULT_OK
        ) {
            val address: LocationAddress? = data.getParcelableExtra("address")
            if (address != null) {
                find<TextView>(R.id.tv_location).setText(address.title)
                // The tag keeps the whole address, so publishing can read its detail and
                // coordinates and not just the displayed title.
                find<TextView>(R.id.tv_location).setTag(address)
            }
        }
    }

    override fun onDestroy() {
        // Dismisses and drops the dialog before the activity itself is torn down.
        dismissChoiceDialog()
        super.onDestroy()
    }

    fun dismissChoiceDialog() {
        if (choiceImageDialog != null) {
            // dismissAllowingStateLoss lets this run even after the activity state has been saved,
            // as can happen on the onDestroy path.
            choiceImageDialog?.dismissAllowingStateLoss()
        }
        choiceImageDialog = null
    }

    /**
     * Refilled on every publish attempt with the topics parsed from the text, then passed to
     * publishMovement.
     */
    val topics: MutableList<String> = ArrayList()

    override fun onClick(v: View?) {
        // Clicks are routed by comparing v with the cached views by reference.
        if (v == find<ImageView>(R.id.iv_picture)) {
            // With nothing picked, the tap opens the source dialog; otherwise it previews the
            // current selection starting at index 0.
            if (choiceData.isEmpty()) {
                showChoiceDialog(this)
            } else {
                startActivity(ShowMediaActivity.createIntent(this, choiceData, 0))
            }
        } else if (v == find<LinearLayout>(R.id.ll_location)) {
            startActivityForResult(
                SetLocationActivity.createIntent(this),
                11
            )
        } else if (v == find<TextView>(R.id.tv_friend)) {

        } else if (v == find<TextView>(R.id.tv_topic)) {
            // Appends a bold pair of '#' and puts the cursor between them. For text "hi", the
            // length becomes 4 and the selection 3, right after the first '#'. The keyboard is
            // then shown so the topic can be typed at once.
            val spanned = TextFormatter.makeBold("##")
            find<EditText>(R.id.et_share_content).append(spanned)
            find<EditText>(R.id.et_share_content).setSelection(find<EditText>(R.id.et_share_content).getText().length - 2 + 1)
            find<EditText>(R.id.et_share_content).requestFocus()
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(find<EditText>(R.id.et_share_content), 0)
        } else if (v == find<TextView>(R.id.tv_operation)) {
            // The checks run in this order: an upload still in progress blocks publishing, then an
            // empty selection does. Neither check clears anything.
            if (UploadManager2.getCurrentMovement() != null) {
                showMessage(getString(R.string.upload_wait_previous))
                return
            }
            if (choiceData.isEmpty()) {
                showMessage(getString(R.string.publish_notice_empty))
                return
            }
            topics.clear()
            val builder = StringBuilder()
            var text = (find<EditText>(R.id.et_share_content).text ?: "").toString()
            // Walks the text one '#' at a time and consumes it as it goes. size counts the marks
            // seen, so odd marks open a topic and even marks close it.
            var topicStartIndex = text.indexOf("#")
            var size = 0
            // Text between every second pair of '#' marks is collected as a topic.
            while (topicStartIndex != -1) {
                size++
                if (size % 2 == 0) {
                    // topicStartIndex here is the length of the topic just closed, so a topic
                    // longer than 8 characters stops publishing with a message.
                    if (text.contains("#") && topicStartIndex > 8) {
                        showMessage(getString(R.string.publish_notice_topic_length))
                        return
                    }
                    // For "a#b#c", the first mark appends "a" and the second closes topic "b" as
                    // "#b ". The rest appends "c", giving "a#b c" with topics [b].
                    if (topicStartIndex != 0) {
                        val topic = text.substring(0, topicStartIndex)
                        builder.append("#").append(topic).append(" ")
                        topics.add(topic)
                    } else {
                        // An empty topic, as from "##", keeps a single '#' and adds nothing to
                        // topics.
                        builder.append("#")
                    }
                } else {
                    // Text before an opening mark is copied through unchanged, and the opening '#'
                    // itself is dropped.
                    if (topicStartIndex != 0) {
                        builder.append(text.substring(0, topicStartIndex))
                    }
                }
                // A '#' at the very end leaves nothing more to scan, which ends the loop.
                if (topicStartIndex == text.length - 1) {
                    text = ""
                } else {
                    text = text.substring(topicStartIndex + 1)
                }
                topicStartIndex = text.indexOf("#")
            }
            // Whatever follows the last mark is appended as plain text, including an unclosed
            // topic's text, so "a#b" becomes "ab".
            builder.append(text)
            // With no location picked, the tag is null or not a LocationAddress, and all four
            // location values become empty strings.
            val address = find<TextView>(R.id.tv_location).tag as? LocationAddress
            val title = address?.title ?: ""
            val detial = address?.detail ?: ""
            val latitude = if (address != null) address.latitude.toString() else ""
            val longitude = if (address != null) address.longitude.toString() else ""
            // The last flag is true only when rb_me_watch is checked in the visibility group.
            UploadManager2.publishMovement(
                this, choiceData, builder.toString(),
                title, detial, latitude, longitude,
                2,
                find<RadioGroup>(R.id.rg_publish_visible).checkedRadioButtonId == R.id.rb_me_watch,
                topics
            )
            // Reports RESULT_OK to the caller and closes as soon as publishMovement returns.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    // Looks up a view by id once and caches it.
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> find(id: Int): T {
        // A lookup that returns null is cached as null, so it is repeated on the next call.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        // The unchecked cast throws ClassCastException at the call site if T does not match the
        // real view type.
        return view as T
    }

    companion object {
        /**
         * The plain publish intent under the names other screens call it by.
         */
        fun createIntent(context: Context) = createBaseIntent(context)

        fun newIntent(context: Context) = createBaseIntent(context)

        /**
         * Every factory in this companion ends here and differs only in the type extra: 0 for
         * createIntent, newIntent and createBaseIntent, and 2 and 3 for the two named variants.
         */
        fun createIntent(context: Context, type: Int): Intent {
            val intent = Intent(context, PublishActivity::class.java)
            intent.putExtra("type", type)
            return intent
        }

        fun createBaseIntent(context: Context): Intent {
            return createIntent(context, 0)
        }

        fun createTypeTwoIntent(context: Context): Intent {
            return createIntent(context, 2)
        }

        fun createTypeThreeIntent(context: Context): Intent {
            return createIntent(context, 3)
        }
    }
}
