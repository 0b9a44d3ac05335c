package app.jobs.screens3

import app.jobs.screens2.AppUnderTest
import app.jobs.screens2.FragmentHostActivity

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.chat.upload.JsonBody
import app.chat.upload.RsaEncryptor
import com.jalverex.chat.mvp.ui.activity.BankRechargeWithdrawActivity
import com.jalverex.chat.widget.dialog.ChoiceBottomDialog
import com.jalverex.love.R

/**
 * Steps the wallet, shop, live and gift tests share. What another user or the back office does is
 * done through the app's own API service; what the user does goes through the screens.
 */
object Screens3 {
    const val PASSWORD = "135790"

    /** What a live room asks of the user: camera, microphone, storage and location. */
    fun grantRoomPermissions(t: AppUnderTest) {
        org.robolectric.Shadows.shadowOf(t.app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** A session on the port the app's settings name; waits while another test run holds the port. */
    fun session(): AppUnderTest {
        // FileProvider keeps the roots it read for the first app of the run; each test has its
        // own data folder, so they are read again.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        val end = System.currentTimeMillis() + 20 * 60_000
        while (true) {
            try {
                return AppUnderTest()
            } catch (e: java.net.BindException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(1000)
            }
        }
    }

    /** Sets the payment password as the password screen does: the public key, then the encrypted password. */
    fun setPayPassword(t: AppUnderTest, password: String = PASSWORD) {
        val key = t.api().getPublicKey().blockingFirst().obj.toString()
        check(t.api().setPayPassword(RsaEncryptor.encryptWithPublicKey(password, key)).blockingFirst().isSuccess)
    }

    /**
     * Logs in, binds a card, sets the payment password and opens the top-up from a bank card with that card picked.
     * The last withdrawal (none: no card, no logo) is bound first; arriving later it would clear the card picked.
     */
    fun cardTopUp(t: AppUnderTest, phone: String): FragmentActivity {
        t.login(phone)
        bindCard(t, phone)
        setPayPassword(t)
        t.server.setPaymentsSucceed(true)
        val screen = t.launch(BankRechargeWithdrawActivity::class.java, BankRechargeWithdrawActivity.createRechargeIntent(t.app))
        t.idle()
        waitFor(t, "the last withdrawal") { screen.findViewById<View>(R.id.riv_bank_logo).visibility == View.GONE }
        app.jobs.tap(screen.findViewById(R.id.rl_bank))
        app.jobs.tap(dialog(t, screen, ChoiceBottomDialog::class.java).requireView().findViewById(R.id.tv_dialog_confirm))
        return screen
    }

    /** Binds an approved card for the logged-in user through the SMS check; returns its card number. */
    fun bindCard(t: AppUnderTest, phone: String, cardNumber: String = "6222020000000000123"): String {
        t.api().sendSms(JsonBody().put("phone", phone).put("cardNumber", cardNumber).toRequestBody()).blockingFirst()
        val fields = JsonBody().put("province", "Zhejiang").put("city", "Hangzhou").put("bankName", "ICBC").put("bankCode", "ICBC")
            .put("cardNumber", cardNumber).put("idCard", "330100199001011234").put("name", "Li Lei").put("phone", phone)
        val auth = t.api().confirmAuth(fields.put("smsCode", t.server.lastSmsCode(phone)).toRequestBody()).blockingFirst()
        val uid = auth.obj.data!!
        check(t.api().bind(fields.put("hyAuthUid", uid).put("idCardPositive", "k1").put("bankCardPositive", "k2").toRequestBody()).blockingFirst().isSuccess)
        return cardNumber
    }

    /**
     * As AppUnderTest.waitFor, and the main looper's clock moves on too, so what the screens post
     * with a delay (a refresh layout's auto refresh, animations) runs as on a device.
     */
    fun waitFor(t: AppUnderTest, what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        t.waitFor(what, timeoutMs) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            condition()
        }
    }

    /** The dialog of that class the screen shows, once it is there. */
    fun <D : DialogFragment> dialog(t: AppUnderTest, activity: FragmentActivity, cls: Class<D>): D {
        var found: D? = null
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        t.waitFor(cls.simpleName) {
            found = all(activity.supportFragmentManager).filterIsInstance(cls).firstOrNull { it.view != null }
            found != null
        }
        return found!!
    }

    /** Types the password into the password dialog and confirms it. */
    fun enterPassword(t: AppUnderTest, activity: FragmentActivity, password: String = PASSWORD) {
        val d = dialog(t, activity, com.jalverex.chat.widget.dialog.InputPasswordDialog::class.java)
        d.requireView().findViewById<EditText>(R.id.pet_password).setText(password)
        app.jobs.tap(d.requireView().findViewById(R.id.tv_dialog_operation))
        t.idle()
    }

    /** The screen turned: the system keeps its state, ends it and builds it again from that state. */
    fun <A : android.app.Activity> rebuilt(host: org.robolectric.android.controller.ActivityController<A>): A {
        val state = android.os.Bundle()
        host.pause().stop().saveInstanceState(state).destroy()
        return org.robolectric.Robolectric.buildActivity(host.get().javaClass, host.get().intent).setup(state).get()
    }

    /** The rows the adapter holds, leaving out an empty-list view. */
    fun rows(list: RecyclerView): Int =
        (list.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.size ?: AppUnderTest.itemCount(list)

    /** Whether the screen started an activity of that class (other starts are passed over; a logout fails the test). */
    fun started(activity: android.app.Activity, cls: Class<*>): Boolean = startedIntent(activity, cls) != null

    /** The intent that started an activity of that class, passing over other starts; a logout (the login screen) fails the test. */
    fun startedIntent(activity: android.app.Activity, cls: Class<*>): android.content.Intent? {
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        while (true) {
            val next = shadow.nextStartedActivity ?: return null
            if (next.component?.className == cls.name) return next
            check(next.component?.className != com.jalverex.chat.mvp.ui.activity.CodeLoginActivity::class.java.name || cls == com.jalverex.chat.mvp.ui.activity.CodeLoginActivity::class.java) { "the app logged out" }
        }
    }

    fun row(list: RecyclerView, position: Int): View = app.jobs.row(list, position)

    /** Waits while a list's pull-to-refresh layout still refreshes (its rows take no tap until then). */
    fun settled(t: AppUnderTest, refresh: com.scwang.smart.refresh.layout.SmartRefreshLayout) =
        waitFor(t, "the list settled") { refresh.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }

    /**
     * A user's drag up on a wheel, longer each try until the next row settles in the centre; returns
     * the row's index.
     */
    fun turnWheel(t: AppUnderTest, wheel: com.contrarywind.view.WheelView): Int {
        app.jobs.settle(wheel) // display frames lay the dialog out
        val start = wheel.currentItem
        check(wheel.isShown && wheel.height > 0) { "the wheel is not shown with a size" }
        val step = 8 * wheel.resources.displayMetrics.density
        var dy = step
        while (wheel.currentItem == start) {
            dy += step
            check(dy < wheel.height / 2f) { "the wheel does not turn (${wheel.height} px high, ${wheel.adapter?.itemsCount} rows, at $start)" }
            app.jobs.drag(wheel, -dy)
            // The wheel settles on the row nearest the centre as its animation runs.
            runCatching { waitFor(t, "the wheel settled", 1000) { wheel.currentItem != start } }
        }
        return wheel.currentItem
    }

    /** Picks a small picture through the picture dialog's album entry and the picker screen the app starts. */
    fun pickPicture(t: AppUnderTest, activity: FragmentActivity, side: Int = 8): java.io.File {
        grantRoomPermissions(t)
        app.jobs.tap(dialog(t, activity, com.jalverex.chat.widget.dialog.ChoiceImageOperationDialog::class.java).requireView().findViewById(R.id.tv_browse_album))
        val screen = org.robolectric.Shadows.shadowOf(activity)
        waitFor(t, "the picture picker") { screen.peekNextStartedActivityForResult() != null }
        val picker = screen.nextStartedActivityForResult
        val file = java.io.File(t.app.cacheDir, "picked-${System.nanoTime()}.png")
        file.outputStream().use { android.graphics.Bitmap.createBitmap(side, side, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val picked = com.luck.picture.lib.entity.LocalMedia().apply { path = file.path; realPath = file.path; mimeType = "image/png"; width = 8; height = 8 }
        screen.receiveResult(picker.intent, android.app.Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(arrayListOf(picked)))
        return file
    }

    /** Opens a store for the logged-in user (an approved card first, as the server asks); returns its id. */
    fun openShop(t: AppUnderTest, phone: String, name: String = "Tea House"): String {
        bindCard(t, phone)
        val body = JsonBody().put("shopName", name).put("shopPhone", phone).put("shopAddress", "West Lake 1")
            .put("shopLogo", "logo-key").put("shopNature", "0").put("companyPhone", "").put("businessLicense", "")
        return t.api().createShop(body.toRequestBody()).blockingFirst().obj.shopId!!
    }

    /** Lists a product in the logged-in user's store; returns its id. */
    fun addProduct(t: AppUnderTest, name: String = "GreenTea", price: String = "12.50", stock: Int = 10): String {
        val pictures = org.json.JSONArray().put(org.json.JSONObject().put("pictureKey", "cover-key").put("pictureOrder", 0))
        val body = JsonBody().put("productName", name).put("price", "20.00").put("discountPrice", price).put("expressMoney", "0")
            .put("descript", "fresh leaves").put("stock", stock).put("deliveryTime", 1).put("productPictureDtoList", pictures)
        check(t.api().addProduct(body.toRequestBody()).blockingFirst().isSuccess)
        return t.api().getMyGoodsList("1", "20", "1").blockingFirst().obj.data.first { it.productName == name }.productId
    }

    /** Adds a default shipping address for the logged-in user. */
    fun addAddress(t: AppUnderTest, phone: String) {
        val body = JsonBody().put("receivingName", "Han Meimei").put("receivingPhone", phone).put("receivingAddress", "Lake Road 8")
            .put("receivingHousenumber", "Room 3").put("receivingLabel", "1").put("receivingSex", "2").put("isDefault", "1")
        check(t.api().addAddress(body.toRequestBody()).blockingFirst().isSuccess)
    }
}
