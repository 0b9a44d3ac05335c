/*
 * Binds a list of ChatMessage rows to one chat bubble layout per item type and attaches a
 * long-press popup for copy, recall and delete. convert dispatches on itemType to a convertX
 * method. Most of these decide the bubble side by comparing the stored user id with fromId, load
 * avatars and call showTimeLabel, which reads neighbouring rows from data by adapter position.
 * Audio playback state is kept in playingPosition, which convertAudio's click handler, the
 * completion listener and outside callers all share. The recall and delete actions send the id
 * held in selectedMessageId, so the screen sets it through setChatId before those actions can
 * reach the socket.
 */
package com.jalverex.chat.mvp.ui.adapter

import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.image.ImageLoader
import app.user.UserPrefs
import app.chat.upload.AppUtils
import app.chat.upload.ClipboardUtils
import app.chat.upload.MusicPlayer
import app.chat.upload.TextFormatter
import com.jalverex.love.R
import com.jalverex.chat.database.table.ChatMessage
import com.jalverex.chat.mvp.model.entry.ChatCardBean
import com.jalverex.chat.mvp.model.entry.ChatGift
import com.jalverex.love.R as LoveR
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.utils.ArmsUtils
import com.makeramen.roundedimageview.RoundedImageView
import app.common.util.ChatSocketClient
import java.util.Calendar

/**
 * The base class gets no initial list, so rows are supplied later through the base adapter's data
 * methods.
 */
class ChatMessageAdapter : BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder>(null) {

    /**
     * Recall and delete send this id to the socket. While it is null or empty, neither action
     * sends anything, although delete still removes the row locally.
     */
    private var selectedMessageId: String? = null
    /**
     * This flag is read only when a row is bound. Changing it affects rows bound afterwards, and
     * listeners that are already attached stay in place.
     */
    private var longClickEnabled = true
    /**
     * This avatar replaces fromImg for the other party when fromImg is null, empty or does not
     * start with "http". It stays empty until setDefaultAvatar is called.
     */
    private var defaultAvatar = ""
    /**
     * Holds the adapter position of the audio row whose playback was last started, or -1 when none
     * is playing.
     */
    private var playingPosition = -1

    /**
     * Passed to MusicPlayer.play. When playback ends it clears the playing row and rebinds every
     * row, so the playing row returns to its static icon.
     */
    private val completionListener = MediaPlayer.OnCompletionListener {
        playingPosition = -1
        notifyDataSetChanged()
    }

    /**
     * Types 9 and 11 share the hint layout because convert sends 9 to convertGift and 11 to
     * convertHint, and both fill the same tvHint view. Type numbers here must match the branches
     * in convert.
     */
    init {
        addItemType(0, LoveR.layout.item_chat_message_txt)
        addItemType(1, LoveR.layout.item_chat_message_image)
        addItemType(2, LoveR.layout.item_chat_message_audio)
        addItemType(6, LoveR.layout.item_chat_message_location)
        addItemType(3, LoveR.layout.item_chat_message_video)
        addItemType(-1, LoveR.layout.item_chat_message_emoji)
        addItemType(9, LoveR.layout.item_chat_message_hint)
        addItemType(11, LoveR.layout.item_chat_message_hint)
        addItemType(10, LoveR.layout.item_chat_message_card)
    }

    /**
     * The sender decides which bubble group is visible. The fail tag appears only when
     * localStatuse is 1 and messageId is empty, that is, for a local row the server never
     * acknowledged. Your own avatar comes from UserPrefs.headPortrait, not from the message.
     */
    fun convertText(helper: BaseViewHolder, item: ChatMessage) {
        val context = helper.itemView.context
        val tvRightContent = helper.getView<TextView>(R.id.tvRightContent)
        val tvLeftContent = helper.getView<TextView>(R.id.tvLeftContent)
        val isSelf = UserPrefs(context).userId == item.fromId
        ImageLoader.setVisible(helper.getView(R.id.groupLeft), !isSelf)
        ImageLoader.setVisible(helper.getView(R.id.groupRight), isSelf)
        ImageLoader.setVisible(helper.getView(R.id.ivFailTag), item.localStatuse == 1 && item.messageId.isEmpty())
        showTimeLabel(helper.getView(R.id.tvTimeLab), helper.adapterPosition)
        if (isSelf) {
            val icon = UserPrefs(context).headPortrait
            helper.setText(LoveR.id.tvRightContent, item.content)
            ImageLoader.loadImage(helper.getView(R.id.ivRightIcon), icon)
        } else {
            helper.setText(LoveR.id.tvLeftContent, item.content)
            // A fromImg such as "img/a.png" fails the "http" prefix test, so defaultAvatar is
            // loaded instead.
            val icon = if (item.fromImg.isNullOrEmpty() || !item.fromImg.startsWith("http")) defaultAvatar else item.fromImg
            ImageLoader.loadImage(helper.getView(R.id.ivLeftIcon), icon)
        }
        // Both sides get a listener. Only the visible side can actually be pressed.
        setupLongClickMenu(tvRightContent, item)
        setupLongClickMenu(tvLeftContent, item)
    }

    /**
     * time is a string of epoch milliseconds, such as createTime. A value that is not numeric
     * makes toLong throw.
     */
    fun formatMessageTime(time: String): String {
        // The current date is read first, and then the same Calendar is moved to the message time,
        // so every field read after the move belongs to the message. One is added to the month
        // because Calendar.MONTH counts from zero.
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        val currentMonth = now.get(Calendar.MONTH) + 1
        val currentDay = now.get(Calendar.DAY_OF_MONTH)
        now.timeInMillis = time.toLong()
        val msgYear = now.get(Calendar.YEAR)
        val msgMonth = now.get(Calendar.MONTH) + 1
        val msgDay = now.get(Calendar.DAY_OF_MONTH)
        val msgHour = now.get(Calendar.HOUR_OF_DAY)
        val msgMinute = now.get(Calendar.MINUTE)
        return when {
            // The same day gives "HH:mm", e.g. "09:05". The same month gives "MM-dd HH:mm" and
            // another month or year gives "yyyy-MM-dd HH:mm".
            msgYear == currentYear && msgMonth == currentMonth && msgDay == currentDay -> {
                // "%02d" pads to two digits, so hour 9 and minute 5 become "09:05".
                val hour = "%02d".format(msgHour)
                val minute = "%02d".format(msgMinute)
                "$hour:$minute"
            }

            // Example: a message sent at 14:07 on the 3rd and viewed on the 20th of the same month
            // gives "03-03 14:07".
            msgYear == currentYear && msgMonth == currentMonth -> {
                val month = "%02d".format(msgMonth)
                val day = "%02d".format(msgDay)
                val hour = "%02d".format(msgHour)
                val minute = "%02d".format(msgMinute)
                "$month-$day $hour:$minute"
            }

            msgYear != currentYear || msgMonth != currentMonth -> {
                val month = "%02d".format(msgMonth)
                val day = "%02d".format(msgDay)
                val hour = "%02d".format(msgHour)
                val minute = "%02d".format(msgMinute)
                "$msgYear-$month-$day $hour:$minute"
            }

            else -> ""
        }
    }

    // Shows the time label for the first message and whenever more than a minute passed since the previous one
    fun showTimeLabel(timeLabel: TextView, position: Int) {
        // The label is hidden first so that a recycled view does not keep the label of the row it
        // showed before.
        ImageLoader.setVisible(timeLabel, false)
        // Every row after the first is compared with the row above it. With previous 1000000 and
        // current 1060001, the gap of 60001 ms exceeds 60000, so the label is shown. A gap of
        // exactly 60000 leaves it hidden.
        if (position - 1 >= 0) {
            val currentMessage = data[position]
            val previousMessage = data[position - 1]
            if (currentMessage.createTime.isNotEmpty() && previousMessage.createTime.isNotEmpty()) {
                if (currentMessage.createTime.toLong() - previousMessage.createTime.toLong() > 1 * 60 * 1000) {
                    ImageLoader.setVisible(timeLabel, true)
                    timeLabel.text = formatMessageTime(currentMessage.createTime)
                }
            } else if (currentMessage.createTime.isNotEmpty()) {
                ImageLoader.setVisible(timeLabel, true)
                timeLabel.text = formatMessageTime(currentMessage.createTime)
            }
        } else {
            // The first row always gets a label, and its createTime goes to formatMessageTime with
            // no empty check.
            ImageLoader.setVisible(timeLabel, true)
            timeLabel.text = formatMessageTime(data[position].createTime)
        }
    }

    /**
     * Works like convertText, but content is the image source. It is loaded with an extra argument
     * 5, whose meaning lies in ImageLoader.
     */
    fun convertImage(helper: BaseViewHolder, item: ChatMessage) {
        val context = helper.itemView.context
        val ivRightImage = helper.getView<ImageView>(R.id.ivRightImage)
        val ivLeftImage = helper.getView<ImageView>(R.id.ivLeftImage)
        val isSelf = UserPrefs(context).userId == item.fromId
        ImageLoader.setVisible(helper.getView(R.id.groupImageLeft), !isSelf)
        ImageLoader.setVisible(helper.getView(R.id.groupImageRight), isSelf)
        ImageLoader.setVisible(helper.getView(R.id.ivImageFailTag), item.localStatuse == 1 && item.messageId.isEmpty())
        showTimeLabel(helper.getView(R.id.tvImageTimeLab), helper.adapterPosition)
        if (isSelf) {
            val icon = UserPrefs(context).headPortrait
            // Your own image and avatar go to the right-side views, and the other party's go to
            // the left.
            ImageLoader.loadImage(helper.getView(R.id.ivRightImage), item.content, 5)
            ImageLoader.loadImage(helper.getView(R.id.ivImageRightIcon), icon)
        } else {
            ImageLoader.loadImage(helper.getView(R.id.ivLeftImage), item.content, 5)
            val icon = if (item.fromImg.isNullOrEmpty() || !item.fromImg.startsWith("http")) defaultAvatar else item.fromImg
            ImageLoader.loadImage(helper.getView(R.id.ivImageLeftIcon), icon)
        }
        setupLongClickMenu(ivRightImage, item)
        setupLongClickMenu(ivLeftImage, item)
    }

    /**
     * extend must hold card JSON, which the app-wide Gson parses into ChatCardBean. The bean is
     * used without a null check. Card rows have no fail tag and no long-press menu.
     */
    fun convertCard(helper: BaseViewHolder, item: ChatMessage) {
        val context = helper.itemView.context
        val bean = ArmsUtils.obtainAppComponentFromContext(context).gson().fromJson<ChatCardBean>(item.extend, ChatCardBean::class.java)
        val ivCardLeftIcon = helper.getView<RoundedImageView>(R.id.ivCardLeftIcon)
        val ivCardRightIcon = helper.getView<RoundedImageView>(R.id.ivCardRightIcon)
        val ivCardImage = helper.getView<RoundedImageView>(R.id.ivCardImage)
        val flLeftCardContair = helper.getView<FrameLayout>(R.id.flLeftCardContair)
        val flRightCardContair = helper.getView<FrameLayout>(R.id.flRightCardContair)
        val tvYear = helper.getView<TextView>(R.id.tvYear)
        val ageContair = helper.getView<FrameLayout>(R.id.ageContair)
        val isSelf = UserPrefs(context).userId == item.fromId
        ImageLoader.setVisible(flLeftCardContair, !isSelf)
        ImageLoader.setVisible(flRightCardContair, isSelf)
        showTimeLabel(helper.getView(R.id.tvCardTimeLab), helper.adapterPosition)
        if (isSelf) {
            val icon = UserPrefs(context).headPortrait
            ImageLoader.loadImage(ivCardRightIcon, icon)
        } else {
            val icon = if (item.fromImg.isNullOrEmpty() || !item.fromImg.startsWith("http")) defaultAvatar else item.fromImg
            ImageLoader.loadImage(ivCardLeftIcon, icon)
        }
        // The card photo and the rank tag are loaded whichever side is showing.
        ImageLoader.loadImage(ivCardImage, bean.photoKey)
        ImageLoader.loadImage(helper.getView(R.id.ivTag), item.fromRank)
        // Only sex "1" picks the man icon and its background. Any other value, including null,
        // picks the woman icon.
        tvYear.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, if (bean.sex == "1") LoveR.mipmap.icon_man else LoveR.mipmap.icon_woman), null, null, null)
        ageContair.setBackgroundResource(if (bean.sex == "1") LoveR.drawable.shape_7c9efd_bg_5dp_radius else LoveR.drawable.shape_fe98a9_bg_5dp_radius)
        // tvYear shows birthday converted with toString, whatever type birthday has.
        helper.setText(LoveR.id.tvCardName, item.fromName)
            .setText(LoveR.id.tvYear, bean.birthday.toString())
            .setText(LoveR.id.tvConstellation, bean.constellationName)
            .setText(LoveR.id.tvJobName, bean.jobName)
    }

    /**
     * content holds the map snapshot image source, and locationName and address fill the text
     * lines on the visible side. Menus go on the whole location containers rather than on the map
     * views.
     */
    fun convertLocation(helper: BaseViewHolder, item: ChatMessage) {
        val context = helper.itemView.context
        val ivLocationRightIcon = helper.getView<RoundedImageView>(R.id.ivLocationRightIcon)
        val ivLocationLeftIcon = helper.getView<RoundedImageView>(R.id.ivLocationLeftIcon)
        val mvRightMapView = helper.getView<ImageView>(R.id.mvRightMapView)
        val rightpb = helper.getView<ProgressBar>(R.id.rightpb)
        val mvLeftMapView = helper.getView<ImageView>(R.id.mvLeftMapView)
        val leftpb = helper.getView<ProgressBar>(R.id.leftpb)
        val isSelf = UserPrefs(context).userId == item.fromId
        ImageLoader.setVisible(helper.getView(R.id.groupLocationLeft), !isSelf)
        ImageLoader.setVisible(helper.getView(R.id.groupLocationRight), isSelf)
        ImageLoader.setVisible(helper.getView(R.id.ivLocationFailTag), item.localStatuse == 1 && item.messageId.isEmpty())
        showTimeLabel(helper.getView(R.id.tvLocationTimeLab), helper.adapterPosition)
        if (isSelf) {
            val icon = UserPrefs(context).headPortrait
            ImageLoader.loadImage(ivLocationRightIcon, icon)
            helper.setText(LoveR.id.tvRightLocationName, item.locationName)
                .setText(LoveR.id.tvRightAddress, item.address)
            // The map snapshot is still loading while the content is empty
            if (item.content.isNotEmpty()) {
                ImageLoader.setVisible(rightpb, false)
                ImageLoader.loadImage(mvRightMapView, item.content)
            } else {
                ImageLoader.setVisible(rightpb, true)
                // Clearing the bitmap stops a recycled view from showing another row's map while
                // the spinner is visible.
                mvRightMapView.setImageBitmap(null)
            }
        } else {
            helper.setText(LoveR.id.tvLeftLocationName, item.locationName)
                .setText(LoveR.id.tvLeftAddress, item.address)
            val icon = if (item.fromImg.isNullOrEmpty() || !item.fromImg.startsWith("http")) defaultAvatar else item.fromImg
            ImageLoader.loadImage(ivLocationLeftIcon, icon)
            if (item.content.isNotEmpty()) {
                ImageLoader.setVisible(leftpb, false)
                ImageLoader.loadImage(mvLeftMapView, item.content)
            } else {
                ImageLoader.setVisible(leftpb, true)
                mvLeftMapView.setImageBitmap(null)
            }
        }
        // Both containers get a listener. Only the one in the visible group can be pressed.
        setupLongClickMenu(helper.getView(R.id.llLeftLocationContair), item)
        setupLongClickMenu(helper.getView(R.id.llRightLocationContair), item)
    }

    /**
     * content is loaded as the cover image on the visible side. Nothing here wires up playback, so
     * taps on the cover need a listener set elsewhere.
     */
    fun convertVideo(helper: BaseViewHolder, item: ChatMessage) {
        val context = helper.itemView.context
        val ivVideoLeftIcon = helper.getView<RoundedImageView>(R.id.ivVideoLeftIcon)
        val ivVideoRightIcon = helper.getView<RoundedImageView>(R.id.ivVideoRightIcon)
        val riv_right_picture = helper.getView<RoundedImageView>(R.id.riv_right_picture)
        val riv_left_picture = helper.getView<RoundedImageView>(R.id.riv_left_picture)
        val isSelf = UserPrefs(context).userId == item.fromId
        ImageLoader.setVisible(helper.getView(R.id.groupVideoLeft), !isSelf)
        ImageLoader.setVisible(helper.getView(R.id.groupVideoRight), isSelf)
        // The fail tag rule is the same as for text rows: localStatuse 1 with an empty messageId.
        ImageLoader.setVisible(helper.getView(R.id.ivVideoFailTag), item.localStatuse == 1 && item.messageId.isEmpty())
        showTimeLabel(helper.getView(R.id.tvVideoTimeLab), helper.adapterPosition)
        if (isSelf) {
            val icon = UserPrefs(context).headPortrait
            ImageLoader.loadImage(ivVideoRightIcon, icon)
            ImageLoader.loadImage(riv_right_picture, item.content)
        } else {
            val icon = if (item.fromImg.isNullOrEmpty() || !item.fromImg.startsWith("http")) defaultAvatar else item.fromImg
            ImageLoader.loadImage(ivVideoLeftIcon, icon)
            ImageLoader.loadImage(riv_left_picture, item.content)
        }
        setupLongClickMenu(riv_left_picture, item)
        setupLongClickMenu(riv_right_picture, item)
    }

    /**
     * content is the emoji image source and is loaded like any other image.
     */
    fun convertEmoji(helper: BaseViewHolder, item: ChatMessage) {
        val context = helper.itemView.context
        val ivRightEmoJi = helper.getView<ImageView>(R.id.ivRightEmoJi)
        val ivLeftEmoJi = helper.getView<ImageView>(R.id.ivLeftEmoJi)
        val isSelf = UserPrefs(context).userId == item.fromId
        ImageLoader.setVisible(helper.getView(R.id.groupEmoJiLeft), !isSelf)
        ImageLoader.setVisible(helper.getView(R.id.groupEmoJiRight), isSelf)
        ImageLoader.setVisible(helper.getView(R.id.ivEmojiFailTag), item.localStatuse == 1 && item.messageId.isEmpty())
        showTimeLabel(helper.getView(R.id.tvEmojiTimeLab), helper.adapterPosition)
        if (isSelf) {
            val icon = UserPrefs(context).headPortrait
            ImageLoader.loadImage(helper.getView(R.id.ivEmoJiRightIcon), icon)
            ImageLoader.loadImage(ivRightEmoJi, item.content)
        } else {
            ImageLoader.loadImage(ivLeftEmoJi, item.content)
            val icon = if (item.fromImg.isNullOrEmpty() || !item.fromImg.startsWith("http")) defaultAvatar else item.fromImg
            ImageLoader.loadImage(helper.getView(R.id.ivEmoJiLeftIcon), icon)
        }
        setupLongClickMenu(ivLeftEmoJi, item)
        setupLongClickMenu(ivRightEmoJi, item)
    }

    /**
     * Hint rows show plain text with a time label. They have no avatar, no side and no long-press
     * menu.
     */
    fun convertHint(helper: BaseViewHolder, item: ChatMessage) {
        helper.getView<TextView>(R.id.tvHint).text = item.content
        showTimeLabel(helper.getView(R.id.tvHintTimeLab), helper.adapterPosition)
    }

    fun getSelectedMessageId(): String? {
        return selectedMessageId
    }

    fun setSelectedMessageId(messageId: String?) {
        selectedMessageId = messageId
    }

    /**
     * The id sent with recall and delete is the chat's id, so the chat screen sets it under this
     * name.
     */
    fun setChatId(chatId: String?) = setSelectedMessageId(chatId)

    /**
     * When long-press is disabled this returns early. Any listener set on the view during an
     * earlier bind, including one from a recycled row, stays active. isSelf decides whether recall
     * is offered and how the menu is aligned.
     */
    fun setupLongClickMenu(target: View, message: ChatMessage) {
        if (!longClickEnabled) return
        val context = target.context
        val isSelf = UserPrefs(context).userId == message.fromId
        target.setOnLongClickListener(LongClickMenuListener(this, context, isSelf, message, target))
    }

    fun setLongClickEnabled(enabled: Boolean) {
        longClickEnabled = enabled
    }

    /**
     * This only stores the position and does not notify, so the caller has to refresh the affected
     * rows.
     */
    fun setPlayingPosition(position: Int) {
        playingPosition = position
    }

    /**
     * extend is parsed as ChatGift. A null result skips the whole bind, so the hint view keeps
     * whatever text it had before.
     */
    fun convertGift(helper: BaseViewHolder, item: ChatMessage) {
        val context = helper.itemView.context
        val gift = ArmsUtils.obtainAppComponentFromContext(context).gson().fromJson<ChatGift>(item.extend, ChatGift::class.java)
        if (gift != null) {
            // Each "1", "2" or "3" in the resource text is replaced by the nickname, gift name or
            // price. Any of those digits that appears elsewhere in the text would be replaced as
            // well.
            val template = this.context.getString(LoveR.string.send_you_gift)
                .replace(Regex("[123]")) { when (it.value) { "1" -> gift.nickname; "2" -> gift.giftName; else -> gift.giftPrice } }
            // The gift name is highlighted; its distance from the end of the text depends on the language
            val tailLength = if (AppUtils.isEnglishLocale(this.context)) 27 else 8
            // The range assumes the gift name ends exactly tailLength characters before the end of
            // the text. Example: a template of length 40 with a 5-character name and a tail of 8
            // gives start 27 and end 32.
            val start = template.length - gift.giftName.length - tailLength
            val end = template.length - tailLength
            val tvHint = helper.getView<TextView>(R.id.tvHint)
            tvHint.text = TextFormatter.setForegroundColorRange(
                template,
                start,
                end,
                ContextCompat.getColor(this.context, LoveR.color.cl_FE8008)
            )
            showTimeLabel(helper.getView(R.id.tvHintTimeLab), helper.adapterPosition)
        }
    }

    /**
     * An itemType with no branch here leaves the view bound as it was.
     */
    public override fun convert(helper: BaseViewHolder, item: ChatMessage) {
        when (item.itemType) {
            0 -> convertText(helper, item)
            1 -> convertImage(helper, item)
            3 -> convertVideo(helper, item)
            2 -> convertAudio(helper, item)
            6 -> convertLocation(helper, item)
            -1 -> convertEmoji(helper, item)
            11 -> convertHint(helper, item)
            10 -> convertCard(helper, item)
            9 -> convertGift(helper, item)
        }
    }

    /**
     * time is treated as whole seconds and shown through formatDuration. The playing row's icon is
     * loaded through ImageLoader, and every other row sets the same resource directly. The unread
     * dot appears only on the other party's messages while isRead is 0.
     */
    fun convertAudio(helper: BaseViewHolder, item: ChatMessage) {
        val context = helper.itemView.context
        val ivRightPlay = helper.getView<ImageView>(R.id.ivRightPlay)
        val ivPlay = helper.getView<ImageView>(R.id.ivPlay)
        val tvAudioLeftContent = helper.getView<LinearLayout>(R.id.tvAudioLeftContent)
        val tvAudioRightContent = helper.getView<LinearLayout>(R.id.tvAudioRightContent)
        val tvAudioTimeLab = helper.getView<TextView>(R.id.tvAudioTimeLab)
        val isSelf = UserPrefs(context).userId == item.fromId
        ImageLoader.setVisible(helper.getView(R.id.groupAudioLeft), !isSelf)
        ImageLoader.setVisible(helper.getView(R.id.groupAudioRight), isSelf)
        ImageLoader.setVisible(helper.getView(R.id.ivAudioFailTag), item.localStatuse == 1 && item.messageId.isEmpty())
        showTimeLabel(tvAudioTimeLab, helper.adapterPosition)
        if (isSelf) {
            val icon = UserPrefs(context).headPortrait
            ImageLoader.loadImage(helper.getView(R.id.ivAudioRightIcon), icon)
            helper.setText(LoveR.id.tvRightAudioTime, formatDuration(item.time))
            if (helper.adapterPosition == playingPosition) {
                ImageLoader.loadImage(ivRightPlay, LoveR.mipmap.audio_anim_purple)
            } else ivRightPlay.setImageResource(LoveR.mipmap.audio_anim_purple)
            ImageLoader.setVisible(helper.getView(R.id.vLeftOval), false)
        } else {
            if (helper.adapterPosition == playingPosition) {
                ImageLoader.loadImage(ivPlay, LoveR.mipmap.audio_anim_white)
            } else ivPlay.setImageResource(LoveR.mipmap.audio_anim_white)
            helper.setText(LoveR.id.tvAudioTime, formatDuration(item.time))
            val icon = if (item.fromImg.isNullOrEmpty() || !item.fromImg.startsWith("http")) defaultAvatar else item.fromImg
            ImageLoader.loadImage(helper.getView(R.id.ivAudioLeftIcon), icon)
            ImageLoader.setVisible(helper.getView(R.id.vLeftOval), item.isRead == 0)
        }
        // A tap on the row that is already playing does nothing. Otherwise the old position is
        // saved, the new one is stored and the message is marked read, all before the refresh, so
        // the rebind hides the unread dot and moves the playing icon.
        val onClickListener = View.OnClickListener {
            if (helper.adapterPosition != playingPosition) {
                val oldPosition = playingPosition
                playingPosition = helper.adapterPosition
                item.isRead = 1
                // An old position of -1 means nothing was playing, so only the new row is
                // refreshed.
                if (oldPosition != -1) notifyItemChanged(oldPosition)
                notifyItemChanged(playingPosition)
                // completionListener resets playingPosition when this clip finishes.
                MusicPlayer.play(item.content, context, completionListener)
            }
        }
        tvAudioLeftContent.setOnClickListener(onClickListener)
        tvAudioRightContent.setOnClickListener(onClickListener)
        setupLongClickMenu(tvAudioLeftContent, item)
        setupLongClickMenu(tvAudioRightContent, item)
    }

    /**
     * Converts seconds to "mm:ss". For example, 125 gives "02:05" and 45 gives "00:45". Minutes
     * are not capped, so 3600 gives "60:00".
     */
    fun formatDuration(duration: Long): String {
        var minutes = ""
        var seconds: String
        if (duration >= 60) {
            seconds = "%02d".format(duration % 60)
            minutes = "%02d".format(duration / 60)
            return "$minutes:$seconds"
        } else {
            seconds = "%02d".format(duration)
            return "00:$seconds"
        }
    }

    /**
     * Each long press builds a new popup. The listener captures the message and the view it was
     * bound with, and the menu actions read their data through these fields.
     */
    inner class LongClickMenuListener(
        private val adapter: ChatMessageAdapter,
        private val context: Context,
        private val isSelf: Boolean,
        private val message: ChatMessage,
        private val view: View
    ) : View.OnLongClickListener {

        override fun onLongClick(v: View): Boolean {
            val popupWindow = PopupWindow()
            val popupView = LayoutInflater.from(context).inflate(LoveR.layout.layout_chat_message_menu, null)
            val tvRollBack = popupView.findViewById<TextView>(R.id.tvRollBack)
            // Recall is offered only on your own messages.
            ImageLoader.setVisible(tvRollBack, isSelf)
            val tvCopy = popupView.findViewById<TextView>(R.id.tvCopy)
            // Copy is offered only when contentType is 0.
            ImageLoader.setVisible(tvCopy, message.contentType == 0)
            popupView.findViewById<TextView>(R.id.tvCopy).setOnClickListener(CopyClickListener(this, popupWindow))
            popupView.findViewById<LinearLayout>(R.id.llRoot).setBackgroundResource(
                if (isSelf) LoveR.mipmap.chat_message_menu_right_bg else LoveR.mipmap.chat_message_menu_left_bg
            )
            popupView.findViewById<TextView>(R.id.tvRollBack).setOnClickListener(RollBackClickListener(this, popupWindow))
            popupView.findViewById<TextView>(R.id.tvDelete).setOnClickListener(DeleteClickListener(this, popupWindow))
            popupWindow.contentView = popupView
            popupWindow.isOutsideTouchable = true
            popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
            // The height is fixed at 43dp, while the width follows the measured content.
            popupWindow.height = ArmsUtils.dip2px(context, 43f)
            popupWindow.isFocusable = true
            // The view is measured before it is shown so that measuredWidth is known when the
            // right-aligned offset is computed.
            popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val menuWidth = popupView.measuredWidth
            // Own messages align the menu to the right edge; the menu is shown above the message
            val xOffset = if (isSelf) v.width - menuWidth else 0
            // The negative offset lifts the popup from below the anchor to above it. For example,
            // a 120px view with 48dp at density 3 gives 120 + 144, so the offset is -264.
            val yOffset = -(v.height + ArmsUtils.dip2px(context, 48f))
            popupWindow.showAsDropDown(v, xOffset, yOffset)
            // Returning true consumes the long press, so a click listener on the same view does
            // not fire on release.
            return true
        }

        /**
         * Closes the menu and copies the message content as it was when the listener was attached.
         */
        inner class CopyClickListener(
            private val listener: LongClickMenuListener,
            private val popupWindow: PopupWindow
        ) : View.OnClickListener {

            override fun onClick(v: View) {
                popupWindow.dismiss()
                ClipboardUtils.copyToClipboard(listener.view.context, listener.message.content)
            }
        }

        /**
         * Works only for messages with a server id and only while a selected id is set. The row is
         * replaced in place by a type 11 hint carrying the recall text and the current time, and
         * the recall request carries the selected id.
         */
        inner class RollBackClickListener(
            private val listener: LongClickMenuListener,
            private val popupWindow: PopupWindow
        ) : View.OnClickListener {

            override fun onClick(v: View) {
                popupWindow.dismiss()
                val messageId = listener.message.messageId
                if (messageId.isNotEmpty()) {
                    val selectedId = listener.adapter.getSelectedMessageId()
                    if (selectedId != null && selectedId.isNotEmpty()) {
                        // The index is looked up at click time because rows may have moved since
                        // the menu was bound.
                        val index = listener.adapter.data.indexOf(listener.message)
                        listener.adapter.data[index] = ChatMessage(
                            listener.context.getString(LoveR.string.rollback_chat_message),
                            11,
                            System.currentTimeMillis().toString()
                        )
                        // The next row is refreshed too because its time label depends on the
                        // replaced row's createTime. For example, index 4 of 10 refreshes rows 4
                        // and 5, while the last row refreshes only itself.
                        listener.adapter.notifyItemRangeChanged(
                            index,
                            if (index + 1 < listener.adapter.data.size) 2 else 1
                        )
                        // When getInstance returns null, the safe call skips the recall and the
                        // local replacement remains.
                        ChatSocketClient.getInstance()?.recallMessage(selectedId)
                    }
                }
            }
        }

        /**
         * The row is always removed locally. The socket delete is sent only when the message has a
         * server id and a selected id is set.
         */
        inner class DeleteClickListener(
            private val listener: LongClickMenuListener,
            private val popupWindow: PopupWindow
        ) : View.OnClickListener {

            override fun onClick(v: View) {
                popupWindow.dismiss()
                listener.adapter.remove(listener.message)
                val messageId = listener.message.messageId
                if (messageId.isNotEmpty()) {
                    val selectedId = listener.adapter.getSelectedMessageId()
                    if (selectedId != null && selectedId.isNotEmpty()) {
                        ChatSocketClient.getInstance()?.deleteMessage(selectedId)
                    }
                }
            }
        }
    }

    /**
     * The new avatar is used only by rows bound after this call.
     */
    fun setDefaultAvatar(avatar: String) {
        defaultAvatar = avatar
    }

    fun getPlayingPosition(): Int {
        return playingPosition
    }
}
