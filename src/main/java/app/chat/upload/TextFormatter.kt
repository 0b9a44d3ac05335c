/*
 * Turns raw values into display text for chat screens: it cuts and masks strings, scales money and
 * counts, formats durations, file sizes and dates, and wraps text in Android spans for bold, size,
 * colour, click and inline images. The span helpers are layered, so each *From or no-offset call
 * ends in the matching *Range call or in createImageSpan, and each returns a new SpannableString
 * over the given content. replaceEmojiTags returns text with "<image/>" placeholders plus a key
 * list in placeholder order, which is the input shape setTextWithImages reads. setTextWithImages
 * and toggleEllipsis keep their state in TextView.tag, as a Disposable and as a Pair.
 */
package app.chat.upload

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import app.common.RxUtils
import app.image.ImageLoader
import logging.core.Logger
import com.jalverex.chat.mvp.model.entry.Emoji
import com.jalverex.love.R
import io.reactivex.disposables.Disposable
import com.jess.arms.utils.ArmsUtils

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * A Kotlin object with no properties, so every helper works only from its arguments or the
 * TextView it is given.
 */
object TextFormatter {
    /**
     * 获取字符串尾部几位字符
     * @param content 原始文本
     * @param digits 取几位
     * @return 取出的字符串
     */
    fun takeTail(content: CharSequence, digits: Int): CharSequence {
        // Input no longer than digits is returned as is, with any spans kept; otherwise the tail
        // comes back as a plain String. For "6222021234" with digits 4 the result is "1234".
        return if (content.length > digits) {
            content.subSequence(content.length - digits, content.length).toString()
        } else {
            content
        }
    }

    /**
     * 分转元
     * @param fen 分的额度
     * @return 元的额度
     */
    fun fenToYuan(fen: Int): String {
        // Dividing by 100 always ends, so divide needs no rounding mode, and the scale follows the
        // digits: 1234 gives "12.34", 150 gives "1.5", 5 gives "0.05" and 100 gives "1".
        return (BigDecimal(fen.toString())).divide(BigDecimal("100")).toString()
    }

    /**
     * 格式化货币
     */
    fun formatMoney(money: String): String {
        // Uses an empty unit, so values of 10000 and up come back divided by 10000 with two
        // decimals and nothing after them.
        return formatMoneyWithUnit(money, "")
    }

    /**
     * 格式化收尾功能
     * @param content 输入文本
     * @param head 开头的长度
     * @param tail 结尾增加的文本
     * @param listener 点击监听
     * @param alwaysClickable 一直可以点击
     * @return 加工后的文本
     */
    fun ellipsize(
        content: CharSequence,
        head: Int,
        tail: CharSequence,
        listener: View.OnClickListener?,
        alwaysClickable: Boolean
    ): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder()
        // Only longer text is cut: "abcdef" with head 3 becomes "abc...", while with head 6 it
        // stays "abcdef" with no dots.
        if (content.length > head) {
            spannableStringBuilder.append(content.subSequence(0, head).toString())
            spannableStringBuilder.append("...")
        } else {
            spannableStringBuilder.append(content)
        }

        // 添加尾部文字
        if (alwaysClickable || content.length > head)
            // The tail is appended as a clickable span only when the text was cut or
            // alwaysClickable is set. Short text with alwaysClickable false gets no tail, so there
            // is nothing to click.
            spannableStringBuilder.append(setClickable(tail, listener))

        return spannableStringBuilder
    }

    /**
     * 格式化收尾功能
     * @param content 输入文本
     * @param head 开头的长度
     * @param endLabel 结尾增加的文本
     * @param listener 点击监听
     * @param alwaysClickable 一直可以点击
     * @return 加工后的文本
     */
    fun ellipsizeWithLabel(
        content: CharSequence,
        head: Int,
        endLabel: String,
        endLabelColor: Int,
        listener: View.OnClickListener?,
        alwaysClickable: Boolean
    ): CharSequence =
        ellipsize(
            content,
            head,
            setColorFrom(endLabel, 0, endLabelColor),
            listener,
            alwaysClickable
        )

    /**
     * 给一个TextView设置图文混排
     * @param textView 目标文本框
     * @param content 模板文本
     * @param images 插入的多张图片的的图片Key
     */
    fun setTextWithImages(textView: TextView, content: String?, images: List<String>?) {
        // The tag holds the subscription from an earlier call on this view. Disposing it first
        // means a load still running from that call does not deliver its text after this one.
        val old = textView.tag
        if (old is Disposable) {
            if (!old.isDisposed) {
                old.dispose()
            }
            textView.tag = null
        }
        // insideContent is cut down inside the loop, while the error handler below uses the
        // original content.
        var insideContent = content ?: ""
        if (insideContent.contains("<image/>")) {
            // The subscription is stored in the tag for the next call to dispose. The first lambda
            // builds the spanned text from the value passed in, used as a Context. The second sets
            // the result on the view, and the third shows the content with every placeholder
            // removed.
            textView.tag = RxUtils.subscribeIoMain(textView.context, {
                val spannableStringBuilder = SpannableStringBuilder()
                // Every inline image is scaled to a 25dp square in pixels.
                val size = ArmsUtils.dip2px(it, 25f)
                var firstIndex = insideContent.indexOf("<image/>")
                // pnt counts the placeholders seen so far and picks the matching key in images, so
                // keys are used in placeholder order.
                var pnt = 0
                while (firstIndex != -1) {
                    Logger.log("showContent:$insideContent")
                    if (firstIndex > 0) {
                        spannableStringBuilder.append(insideContent.substring(0, firstIndex))
                    }
                    // A placeholder with no key left is dropped without an image. With images
                    // ["a"] and text "x<image/>y<image/>z", the result is "x", the image for "a",
                    // then "y" and "z".
                    if (images != null && images.isNotEmpty() && pnt < images.size) {
                        val file = ImageLoader.toFile(it, images[pnt])
                        // Each image is drawn over a short text "i0", "i1" and so on, whose
                        // characters the ImageSpan covers.
                        spannableStringBuilder.append(
                            appendImage(
                                it, "i${pnt}", file.absolutePath, size, size
                            )
                        )
                    }
                    // 跳过"<image/>"占位符
                    insideContent = insideContent.substring(firstIndex + 8)
                    // The search runs again in the shortened string, and the text before the next
                    // placeholder is appended at the top of the next round.
                    firstIndex = insideContent.indexOf("<image/>")
                    pnt++
                }
                // Text after the last placeholder is appended unchanged.
                spannableStringBuilder.append(insideContent)
                spannableStringBuilder
            }, {
                textView.text = it
            }, {
                it.printStackTrace()
                // Any error thrown while building the text falls back to plain text without
                // images.
                textView.text = (content ?: "").replace("<image/>", "")
            })
        } else {
            // 没有表情,直接赋值
            textView.text = insideContent
        }
    }

    /**
     * 处理折叠展开
     */
    fun toggleEllipsis(
        textView: TextView,
        defaultLength: Int,
        defaultEndLabel: String,
        defaultEndLabelColor: Int,
        toggledEndLabel: String,
        toggledEndLabelColor: Int
    ) {
        // The tag holds Pair(full text, flag). The flag is true once the full text with
        // toggledEndLabel has been shown, so each click switches between the cut form and the full
        // form.
        val bean = textView.tag
        // Any other tag, including null or a Disposable left by setTextWithImages, starts fresh
        // from the current view text in cut form.
        if (bean is Pair<*, *>) {
            val isCollapsed = bean as Pair<String, Boolean>
            // With the flag true, the cut form is shown with defaultEndLabel. Because
            // alwaysClickable is false, text no longer than defaultLength gets no label.
            textView.text = if (isCollapsed.second) {
                ellipsizeWithLabel(
                    isCollapsed.first,
                    defaultLength,
                    defaultEndLabel,
                    defaultEndLabelColor,
                    {
                        toggleEllipsis(
                            textView,
                            defaultLength,
                            defaultEndLabel,
                            defaultEndLabelColor,
                            toggledEndLabel,
                            toggledEndLabelColor
                        )
                    },
                    false
                )
            } else {
                // With the flag false, head equals the full length, so nothing is cut and no "..."
                // appears. alwaysClickable true makes sure toggledEndLabel is still appended for
                // the next click.
                ellipsizeWithLabel(
                    isCollapsed.first,
                    isCollapsed.first.length,
                    toggledEndLabel,
                    toggledEndLabelColor,
                    {
                        toggleEllipsis(
                            textView,
                            defaultLength,
                            defaultEndLabel,
                            defaultEndLabelColor,
                            toggledEndLabel,
                            toggledEndLabelColor
                        )
                    },
                    true
                )
            }
            // The flag flips after the text is built. Trace: the first call stores (text, false)
            // and shows the cut form, a click shows the full form and stores (text, true), and the
            // next click shows the cut form and stores (text, false).
            textView.tag = Pair(isCollapsed.first, !isCollapsed.second)
        } else {
            // The current text is read as a plain String, so spans already on the view are not
            // carried over.
            val text = (textView.text ?: "").toString()
            textView.text = ellipsizeWithLabel(
                text, defaultLength, defaultEndLabel, defaultEndLabelColor, {
                    toggleEllipsis(
                        textView,
                        defaultLength,
                        defaultEndLabel,
                        defaultEndLabelColor,
                        toggledEndLabel,
                        toggledEndLabelColor
                    )
                }, false
            )
            textView.tag = Pair(text, false)
        }
        // ClickableSpan only receives clicks when the TextView uses LinkMovementMethod.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 将卡号显示为后四位
     */
    fun maskBankCardTail(cardNumber: String, needSpace: Boolean): String {
        // Numbers of four digits or fewer are shown whole after the stars, as "****1234", or as
        // "**** 1234" with needSpace.
        val last4 = takeTail(cardNumber, 4).toString()
        return "****${if (needSpace) " " else ""}$last4"
    }

    /**
     * 对卡号作标准%8打码
     */
    fun maskBankCardNumber(cardNumber: String, needSpace: Boolean): String {
        // Numbers shorter than 8 come back unmasked.
        if (cardNumber.length < 8) {
            return cardNumber
        }
        val first4 = cardNumber.substring(0, 4)
        val last4 = cardNumber.substring(cardNumber.length - 4)

        // The middle length splits into whole "****" groups plus a partial run of modCounts stars.
        // For 16 digits with needSpace there are 8 middle digits and 2 groups, giving "6222 ****
        // **** 1234". For 19 digits, 11 middle digits give 2 groups and "***" before the last
        // four.
        val modLength = cardNumber.length - 8
        val maskCounts = modLength / 4
        val modCounts = modLength % 4

        val maskContent = StringBuilder(first4)
        if (needSpace) {
            maskContent.append(" ")
        }
        for (i in 0 until maskCounts) {
            maskContent.append("****")
            if (needSpace) {
                maskContent.append(" ")
            }
        }
        "****".let {
            // The partial run is appended with no space, so it joins the last four digits
            // directly.
            maskContent.append(it.substring(0, modCounts))
        }

        maskContent.append(last4)
        return maskContent.toString()
    }

    /**
     * 生成中间加粗文本
     */
    fun makeBold(content: CharSequence): CharSequence {
        return makeBoldFrom(content, 0)
    }

    /**
     * 生成中间加粗文本
     */
    fun makeBoldFrom(content: CharSequence, from: Int): CharSequence {
        return makeBoldRange(content, from, content.length)
    }

    /**
     * 生成中间加粗文本
     */
    fun makeBoldRange(content: CharSequence, from: Int, to: Int): CharSequence {
        val spannableString = SpannableString(content)
        val styleSpan = StyleSpan(Typeface.BOLD)
        // from and to must lie within content. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later
        // at either end from turning bold.
        spannableString.setSpan(styleSpan, from, to, SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * 格式化日期
     */
    fun formatMonthDay(time: Long): String {
        // Uses formatTime, so the default locale applies and the result is a two-digit month, a
        // dash and a two-digit day.
        return formatTime(time, "MM-dd")
    }

    /**
     * 格式化本地化日期
     */
    @SuppressLint("SimpleDateFormat")
    fun formatMonthDayLocalized(time: Long, context: Context): String? {
        val date = Date(time)
        // The month and day words come from string resources and sit after the two-digit month and
        // day fields in the pattern.
        val format =
            SimpleDateFormat("MM" + context.getString(R.string.pickerview_month) + "dd" + context.getString(R.string.pickerview_day))
        return format.format(date)
    }

    /**
     * 格式化时间
     */
    fun formatDuration(timeRapidlyInMs: Long, hourDisplay: Boolean): String {
        var timeRapidly = timeRapidlyInMs
        // Milliseconds are cut to whole seconds and the remainder is dropped, so 1999 ms counts as
        // 1 s.
        timeRapidly /= 1000
        val sb = StringBuilder()
        if (hourDisplay) {
            var hour = "00"
            // Hours do not wrap into days, so 90000 s shows "25". With hourDisplay off, whole
            // hours are dropped by the % 3600 below: 3725 s shows "02:05", and "01:02:05" with
            // hours.
            if (timeRapidly >= 3600) {
                val hourLong = timeRapidly / 3600
                hour = (if (hourLong < 10) "0" else "") + hourLong.toString()
            }
            sb.append(hour).append(":")
        }
        var minute = "00"
        if (timeRapidly % 3600 >= 60) {
            val minuteLong = timeRapidly % 3600 / 60
            minute = (if (minuteLong < 10) "0" else "") + minuteLong.toString()
        }
        sb.append(minute).append(":")
        // Seconds are always two digits, padded with a leading zero below 10.
        val secondLong = timeRapidly % 60
        val second = (if (secondLong < 10) "0" else "") + secondLong.toString()
        sb.append(second)
        return sb.toString()
    }

    /**
     * 格式化时间
     */
    fun formatDurationWithDays(
        timeRapidlyInMs: Long,
        hourDisplay: Boolean,
        dayDisplay: Boolean
    ): String {
        var timeRapidly = timeRapidlyInMs
        timeRapidly /= 1000
        val sb = StringBuilder()
        // Days are taken out of timeRapidly only when dayDisplay is on. For example, 90061 s gives
        // "01天01:01:01", and under 86400 s the day part is empty.
        if (dayDisplay) {
            var day = ""
            if (timeRapidly >= 86400) {
                val dayLong = timeRapidly / 86400
                timeRapidly %= 86400
                day = (if (dayLong < 10) "0" else "") + dayLong.toString() + "天"
            }
            sb.append(day)
        }
        if (hourDisplay) {
            var hour = "00"
            // Without dayDisplay, timeRapidly still holds the full span, so hours can go past 23.
            if (timeRapidly >= 3600) {
                val hourLong = timeRapidly / 3600
                hour = (if (hourLong < 10) "0" else "") + hourLong.toString()
            }
            sb.append(hour).append(":")
        }
        var minute = "00"
        if (timeRapidly % 3600 >= 60) {
            val minuteLong = timeRapidly % 3600 / 60
            minute = (if (minuteLong < 10) "0" else "") + minuteLong.toString()
        }
        sb.append(minute).append(":")
        val secondLong = timeRapidly % 60
        val second = (if (secondLong < 10) "0" else "") + secondLong.toString()
        sb.append(second)
        return sb.toString()
    }

    /**
     * 格式化货币,参见formatWanWithUnit
     */
    fun formatWan(pointNumber: String, pointPart: Int): String {
        // Uses an empty unit, so only the scaled number is returned.
        return formatWanWithUnit(pointNumber, pointPart, "")
    }

    /**
     * 设置中间的部分字体大小
     */
    fun setRelativeSizeFrom(
        content: CharSequence,
        from: Int,
        spaceProportion: Float
    ): CharSequence {
        return setRelativeSizeRange(content, from, content.length, spaceProportion)
    }

    /**
     * 设置中间的部分文字颜色
     */
    fun setColorFrom(
        content: CharSequence,
        from: Int,
        color: Int
    ): CharSequence {
        // ellipsizeWithLabel uses this to colour its whole end label.
        return setForegroundColorRange(content, from, content.length, color)
    }

    /**
     * 设置中间的部分字体大小
     */
    fun setRelativeSizeRange(
        content: CharSequence,
        from: Int,
        to: Int,
        spaceProportion: Float
    ): CharSequence {
        val spannableString = SpannableString(content)
        val colorSpan = RelativeSizeSpan(spaceProportion)
        // SPAN_INCLUSIVE_INCLUSIVE also gives the span to text inserted later at either end of the
        // range.
        spannableString.setSpan(colorSpan, from, to, SPAN_INCLUSIVE_INCLUSIVE)
        return spannableString
    }

    /**
     * 设置中间的部分文字颜色
     */
    fun setForegroundColorRange(
        content: CharSequence,
        from: Int,
        to: Int,
        color: Int
    ): CharSequence {
        val spannableString = SpannableString(content)
        val colorSpan = ForegroundColorSpan(color)
        spannableString.setSpan(colorSpan, from, to, SPAN_INCLUSIVE_INCLUSIVE)
        return spannableString
    }

    /**
     * 设置中间的部分可点击
     */
    fun setClickableRange(
        content: CharSequence,
        from: Int,
        to: Int,
        listener: View.OnClickListener?
    ): CharSequence {
        val spannableString = SpannableString(content)
        // A null listener still gives a clickable span, whose clicks do nothing.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener?.onClick(widget)
            }

            // Not calling super leaves the paint alone, so the text keeps the colour around it, or
            // of a ForegroundColorSpan such as the one from setColorFrom, instead of the link
            // colour.
            override fun updateDrawState(ds: TextPaint) {
                // 不显示下划线
                ds.isUnderlineText = false
            }
        }
        spannableString.setSpan(clickableSpan, from, to, SPAN_INCLUSIVE_INCLUSIVE)
        return spannableString
    }

    /**
     * 设置中间的部分可点击
     */
    fun setClickableFrom(
        content: CharSequence,
        from: Int,
        listener: View.OnClickListener?
    ): CharSequence {
        return setClickableRange(content, from, content.length, listener)
    }

    /**
     * 设置可点击文本
     */
    fun setClickable(
        content: CharSequence,
        listener: View.OnClickListener?
    ): CharSequence {
        return setClickableFrom(content, 0, listener)
    }

    /**
     * 格式化货币
     * @param pointNumber 原始数字
     * @param pointPart 保留小数点后几位
     * @param unit 单位
     * @return string
     */
    fun formatWanWithUnit(pointNumber: String, pointPart: Int, unit: String): String {
        var result = pointNumber
        try {
            // Non-numeric input is logged and returned unchanged, and values below 10000 also come
            // back as the input string.
            val pointCounter = result.toDouble()
            if (pointCounter >= 10000) {
                // pointPart sets the decimals and unit is appended through the pattern, so
                // "123456" with pointPart 1 and unit "万" gives "12.3万". String.format uses the
                // default locale for the decimal mark.
                result = String.format("%.${pointPart}f${unit}", pointCounter / 10000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 格式化文件大小
     */
    fun formatFileSize(length: Long): String {
        val sub = length / 1024.0
        // Anything below 1024 bytes shows as "0K".
        if (sub < 1) {
            return "0K"
        }
        // Each level tries the next division and, if that falls below 1, formats the current
        // value. So 1536 bytes gives sub 1.5 and "1.50KB", and 5242880 bytes gives sub2 5 and
        // "5.00MB".
        val sub2 = sub / 1024.0
        if (sub2 < 1) {
            // Building the BigDecimal from toString uses the shown decimal digits of the double
            // before rounding half-up to two places.
            return BigDecimal(sub.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString().toString() + "KB";
        }
        val sub3 = sub2 / 1024.0
        if (sub3 < 1) {
            return BigDecimal(sub2.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString().toString() + "MB";
        }
        val sub4 = sub3 / 1024.0
        if (sub4 < 1) {
            return BigDecimal(sub3.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString().toString() + "GB";
        }

        return BigDecimal(sub4).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
            .toString() + "TB";
    }

    /**
     * 格式化信息数量
     */
    fun formatBadgeCount(count: Long): String {
        // Zero and negative counts show nothing, 1 to 99 show the number, and anything larger
        // shows "99+".
        return if (count <= 0) {
            ""
        } else if (count !in 1L..99L) {
            "99+"
        } else {
            count.toString()
        }
    }

    /**
     * 格式化货币
     * @param pointNumber 原始数字
     * @param unit 单位
     * @return string
     */
    fun formatMoneyWithUnit(pointNumber: String, unit: String): String {
        var result = pointNumber
        try {
            val pointCounter = result.toDouble()
            // Below 10000 the input string is returned exactly as given, so "9999.5" stays
            // "9999.5".
            if (pointCounter < 10000) {
                return result
            }

            // Always two decimals, so "25000" with unit "万" gives "2.50万".
            result = String.format("%.2f${unit}", pointCounter / 10000)
        } catch (e: Exception) {
            e.printStackTrace()
            // Unparseable input becomes "0", unlike formatWanWithUnit, which returns it unchanged.
            result = "0"
        }
        return result
    }

    /**
     * 格式化方括号内的数字
     */
    fun buildTaggedText(content: String, formatPriceFrom: Int): CharSequence {
        // Every "]" is removed and the text is split at "[", so each later piece runs from one "["
        // to the next, including any words after the number. "Total [25000]" with formatPriceFrom
        // 1 gives "Total " and "2.5", while a piece such as "25000 left" fails to parse and is
        // kept as it is.
        val arrayStringElement = content
            .replace("]", "")
            .split("[")

        if (arrayStringElement.isEmpty()) {
            return content
        }
        val spannableStringBuilder =
            SpannableStringBuilder(arrayStringElement[0])
        for (i in 1..arrayStringElement.lastIndex)
            spannableStringBuilder.append(formatWan(arrayStringElement[i], formatPriceFrom))
        return spannableStringBuilder
    }

    /**
     * 添加图片
     */
    fun appendImage(
        context: Context,
        content: CharSequence,
        imagePath: String,
        width: Int,
        height: Int
    ): CharSequence {
        // The image covers the whole content, from offset 0 to its end.
        return appendImageWithOffset(context, content, imagePath, width, height, 0)
    }

    /**
     * 从指定位置起添加图片
     */
    fun appendImageWithOffset(
        context: Context,
        content: CharSequence,
        imagePath: String,
        width: Int,
        height: Int,
        offset: Int
    ): CharSequence {
        return createImageSpan(context, content, imagePath, width, height, offset, content.length)
    }

    /**
     * 在指定范围内添加图片
     */
    fun createImageSpan(
        context: Context,
        content: CharSequence,
        imagePath: String,
        width: Int,
        height: Int,
        from: Int,
        to: Int
    ): CharSequence {
        val spannableString = SpannableString(content)
        // decodeFile gives null for a file it cannot decode, so imagePath must point to a
        // decodable image before the scaling step.
        val bitmap = BitmapFactory.decodeFile(imagePath)
        // The bitmap is scaled to exactly width by height, with filtering, and without keeping its
        // aspect ratio.
        val b: Bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
        val imageSpan = ImageSpan(context, b)
        spannableString.setSpan(imageSpan, from, to, SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * 格化零
     */
    fun normalizeZero(rapidly: String?): String {
        // Null or "" gives "0", and any value equal to zero, such as "0.00", also gives "0". Other
        // input, numeric or not, is returned unchanged.
        if (rapidly == null || rapidly.isEmpty()) {
            return "0"
        }
        try {
            if (rapidly.toDouble() == 0.0) {
                return "0"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return rapidly
    }

    /**
     * 替换表情
     */
    fun replaceEmojiTags(
        content: String,
        nameEmojiPairs: List<Pair<String, Emoji>>
    ): Pair<String, List<String>> {
        // result is rewritten after each name, so later names are searched in text that already
        // holds placeholders.
        var result = content
        var images: MutableList<String> = ArrayList()
        // Each name is matched and replaced literally. One key is added per occurrence, in the
        // order the placeholders appear in the text.
        for (pair in nameEmojiPairs) {
            // Pattern.quote makes characters such as "[" or "." in a name match literally.
            val pattern = Pattern.compile(Pattern.quote(pair.first))
            val matcher = pattern.matcher(result)
            var found = 0
            while (matcher.find()) {
                // The key is placed where its placeholder will sit: the count of "<image/>" before
                // the match, plus earlier matches of the same name that are not replaced yet. With
                // result "a<image/>b:x::x:" and images [k1], the two ":x:" matches insert k2 at 1
                // and 2, giving [k1, k2, k2]. coerceAtMost keeps the index within 0..size for add.
                images.add((countImageTags(result, matcher.start()) + found).coerceAtMost(images.size), pair.second.key)
                found++
            }
            if (found > 0) {
                // String.replace swaps every literal occurrence, the same non-overlapping ones the
                // matcher found.
                result = result.replace(
                    pair.first,
                    "<image/>"
                )
            }
        }
        return Pair(result, images)
    }

    /**
     * Counts non-overlapping "<image/>" tags that start before end, stepping past each tag by its
     * 8 characters.
     */
    private fun countImageTags(text: String, end: Int): Int {
        var count = 0
        var index = text.indexOf("<image/>")
        while (index != -1 && index < end) {
            count++
            index = text.indexOf("<image/>", index + 8)
        }
        return count
    }

    /**
     * 格式化时间
     */
    fun formatTime(timeInMs: Long, pattern: String): String {
        // SimpleDateFormat uses the default locale and time zone, and an invalid pattern throws,
        // which gives "".
        return try {
            val date = Date(timeInMs)
            val format = SimpleDateFormat(pattern)
            format.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 格式化日期
     */
    fun formatDatetimeToDate(oldDateTime: String): String {
        try {
            // The input is read as a local date-time with no zone. Its Date.toString text is
            // parsed again with the matching US-locale pattern and printed as yyyy-MM-dd, and any
            // parse failure returns the input unchanged.
            var format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val dateTime = format.parse(oldDateTime)
            format = SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)
            return SimpleDateFormat("yyyy-MM-dd").format(
                format.parse(
                    dateTime.toString()
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return oldDateTime
    }
}
