/*
 * Robolectric tests that drive the wallet screens, from coin and balance views through card top-up
 * and card binding to setting, resetting and using the payment password. Each test logs in, seeds
 * the account through server.setWallet or a Screens3 helper, launches a screen and taps its views.
 * Since screens load asynchronously, every check after a tap polls through Screens3.waitFor before
 * asserting, and many cross-check the result by querying the API or the server's request log
 * directly. rechargeCoins builds a coin recharge record through the API alone, so the record tests
 * start from known data without going through the recharge screen.
 */
package app.jobs.screens3

import app.jobs.screens2.AppUnderTest
import app.jobs.screens2.FragmentHostActivity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.ui.activity.BalanceActivity
import com.jalverex.chat.mvp.ui.activity.BankCardActivity
import com.jalverex.chat.mvp.ui.activity.BankRechargeWithdrawActivity
import com.jalverex.chat.mvp.ui.activity.BindingActivity
import com.jalverex.chat.mvp.ui.activity.RechargeStarCoinActivity
import com.jalverex.chat.mvp.ui.activity.StarCoinRecordDetailActivity
import com.jalverex.chat.mvp.ui.activity.StarCoinRecordListActivity
import com.jalverex.chat.mvp.ui.activity.TransactionPasswordActivity
import com.jalverex.chat.mvp.ui.activity.WalletActivity
import com.jalverex.chat.mvp.ui.fragment.UploadPhotoFragment
import com.jalverex.chat.widget.dialog.ChoiceAreaDialog
import com.jalverex.chat.widget.dialog.ChoiceBottomDialog
import com.jalverex.love.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 73-79: wallet, coins, balance, bank cards and the payment password. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    /**
     * Assigned in start before each test and closed in stop after it; as a lateinit it throws if
     * read before start has run.
     */
    private lateinit var t: AppUnderTest
    /**
     * The login number shared by all tests; the reset-password test also receives its SMS codes on
     * it.
     */
    private val phone = "13800000731"

    @Before
    fun start() {
        t = Screens3.session()
    }

    /**
     * JUnit runs this after every test, failed ones included, so close is reached whatever the
     * outcome.
     */
    @After
    fun stop() {
        t.close()
    }

    /**
     * blockingFirst waits for the first emission and returns its obj; the waitFor conditions below
     * call this on every poll, so they see the account as the server holds it at that moment.
     */
    private fun account() = t.api().accountBalance.blockingFirst().obj

    @Test
    fun job73_seeMyWallet() {
        val me = t.login(phone)
        // Balance is stored in hundredths: 12345 is expected on screen as "123.45", and 50 is the
        // coin count shown as "50".
        t.server.setWallet(me, 12345, 50)
        val screen = t.launch(WalletActivity::class.java)
        // The coin text is awaited first because the screen fills both fields after loading; the
        // balance is then checked with contains, so text around the number is allowed.
        Screens3.waitFor(t, "the account") { screen.findViewById<TextView>(R.id.tvStarCoin).text.toString() == "50" }
        assertTrue(screen.findViewById<TextView>(R.id.tv_balance).text.contains("123.45"))
        app.jobs.tap(screen.findViewById(R.id.linBalance))
        // The balance row has to open BalanceActivity, not just react to the tap.
        assertTrue(Screens3.started(screen, BalanceActivity::class.java))
    }

    @Test
    fun job74_rechargeCoinsFromTheBalance() {
        val me = t.login(phone)
        // 100000 is 1000.00 on the same scale as above, enough for the package picked below.
        t.server.setWallet(me, 100000, 0)
        Screens3.setPayPassword(t)
        val screen = t.launch(RechargeStarCoinActivity::class.java)
        val packages = screen.findViewById<RecyclerView>(R.id.rv_star_coin)
        // Both the package list and the coin balance must be loaded before row 1 (the second
        // package) can be tapped.
        Screens3.waitFor(t, "the packages and the account") { Screens3.rows(packages) > 0 && screen.findViewById<TextView>(R.id.tv_star_coin_balance).text.isNotEmpty() }
        // A package cell tapped is picked: the button shows its price (300 coins for 30).
        app.jobs.tap(Screens3.row(packages, 1).findViewById(R.id.rl_bg))
        assertTrue(screen.findViewById<TextView>(R.id.tv_operation).text.endsWith(" 30"))
        app.jobs.tap(screen.findViewById(R.id.rl_ali_pay))
        // Ali pay is tapped first and bank pay second, so the checked radio button below shows
        // that the last choice replaces the earlier one.
        app.jobs.tap(screen.findViewById(R.id.rl_bank_pay))
        assertTrue(screen.findViewById<android.widget.RadioButton>(R.id.rb_bank_pay).isChecked)
        app.jobs.tap(screen.findViewById(R.id.tv_operation))
        // The operation tap asks for the payment password set above; enterPassword types it on
        // this screen.
        Screens3.enterPassword(t, screen)
        Screens3.waitFor(t, "the coins") { account().heartCoin.toInt() > 0 }
        // A lower surplus after the coins arrive shows the purchase was paid from the balance.
        assertTrue(account().surplus < 100000)
        // The dimmed area above the sheet closes it.
        val again = t.launch(RechargeStarCoinActivity::class.java)
        app.jobs.tap(again.findViewById(R.id.v_interval))
        assertTrue(again.isFinishing)
    }

    @Test
    fun job75_balanceAndItsRecords() {
        val me = t.login(phone)
        t.server.setWallet(me, 12345, 0)
        val screen = t.launch(BalanceActivity::class.java)
        Screens3.waitFor(t, "the balance") { screen.findViewById<TextView>(R.id.tv_balance).text.toString() == "123.45" }
        // The withdraw button's label must equal the bank_withdraw_type string exactly.
        assertEquals(t.app.getString(R.string.bank_withdraw_type), screen.findViewById<TextView>(R.id.tv_withdraw).text.toString())
        app.jobs.tap(screen.findViewById(R.id.tv_withdraw))
        assertTrue(Screens3.started(screen, BankRechargeWithdrawActivity::class.java))
        app.jobs.tap(screen.findViewById(R.id.rl_exit))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun job76_topUpTheBalanceFromACard() {
        val screen = Screens3.cardTopUp(t, phone)
        screen.findViewById<EditText>(R.id.et_money).setText("25")
        // Any exception from the tap counts as not ready, and waitFor tries again, so the
        // operation tap goes through once, on the first attempt that does not throw.
        Screens3.waitFor(t, "the account") { runCatching { app.jobs.tap(screen.findViewById(R.id.tv_operation)); true }.getOrDefault(false) }
        Screens3.enterPassword(t, screen)
        // Typing 25 yields a surplus of 2500, the same hundredths scale as 12345 showing as
        // 123.45.
        Screens3.waitFor(t, "the top-up") { account().surplus == 2500 }
    }

    @Test
    fun job77_bindACard() {
        // A number other than the login one, so lastSmsCode for it can only return the code sent
        // during binding.
        val cardPhone = "13900000777"
        t.login(phone)
        // A copy, as a device delivers the extra: the screen fills in the bank it is given, which
        // must not be the shared empty one the next screens start from.
        val screen = t.launch(BindingActivity::class.java, BindingActivity.createIntent(t.app, Bank.EMPTY.copy()))
        // The bank and the area are chosen on their wheels.
        app.jobs.tap(screen.findViewById(R.id.cl_bank))
        val banks = Screens3.dialog(t, screen, ChoiceBottomDialog::class.java).requireView()
        val bankWheel = banks.findViewById<com.contrarywind.view.WheelView>(R.id.wheelview)
        // turnWheel returns the index the wheel now shows; that item's text is what the bank row
        // must show after confirming.
        val bank = bankWheel.adapter.getItem(Screens3.turnWheel(t, bankWheel)).toString()
        app.jobs.tap(banks.findViewById(R.id.tv_dialog_confirm))
        assertEquals(bank, screen.findViewById<TextView>(R.id.tv_bank).text.toString())
        app.jobs.tap(screen.findViewById(R.id.cl_bank_area))
        val area = Screens3.dialog(t, screen, ChoiceAreaDialog::class.java).requireView()
        val provinces = area.findViewById<com.contrarywind.view.WheelView>(R.id.wv_province)
        Screens3.turnWheel(t, provinces) // on, to a province of several cities
        // The second turn's index picks the province whose cities are read next.
        val province = (provinces.adapter.getItem(Screens3.turnWheel(t, provinces)) as com.jalverex.chat.mvp.model.entry.CityCodeBean).name
        val cities = area.findViewById<com.contrarywind.view.WheelView>(R.id.wv_urban)
        val city = (cities.adapter.getItem(Screens3.turnWheel(t, cities)) as com.jalverex.chat.mvp.model.entry.City).name
        app.jobs.tap(area.findViewById(R.id.tv_dialog_operation))
        // The area row joins province and city names with no separator.
        assertEquals(province + city, screen.findViewById<TextView>(R.id.tv_bank_area).text.toString())
        screen.findViewById<EditText>(R.id.cet_bank_card).setText("6222020000000000777")
        screen.findViewById<EditText>(R.id.cet_id_card).setText("330100199001011234")
        screen.findViewById<EditText>(R.id.cet_name).setText("Li Lei")
        screen.findViewById<EditText>(R.id.cet_mobile).setText(cardPhone)
        assertEquals(t.app.getString(R.string.login_send_code), screen.findViewById<TextView>(R.id.tv_get_confirm_code).text.toString())
        app.jobs.tap(screen.findViewById(R.id.tv_get_confirm_code))
        // lastSmsCode may throw while no code exists for the number; runCatching turns that into
        // null, so the wait keeps polling.
        Screens3.waitFor(t, "the SMS code") { runCatching { t.server.lastSmsCode(cardPhone) }.getOrNull() != null }
        screen.findViewById<EditText>(R.id.et_code).setText(t.server.lastSmsCode(cardPhone))
        app.jobs.tap(screen.findViewById(R.id.tv_operation))
        Screens3.waitFor(t, "the photo step") { screen.supportFragmentManager.fragments.any { it is UploadPhotoFragment && it.isVisible } }
        // The bank card and ID card photos (pictures of two sizes), each picked through its slot, then submitted.
        val photos = screen.supportFragmentManager.fragments.first { it is UploadPhotoFragment }.requireView()
        // The page asks for both, and each slot's words name the field its picture is sent as (checked below): slot 1 bankCardPositive, slot 2 idCardPositive.
        assertEquals("Upload bank card and ID card", screen.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals(listOf("Upload the front of the owner's bank card", "Upload the front of the owner's ID card"),
            listOf(R.id.tv_label_upload1, R.id.tv_label_upload2).map { photos.findViewById<TextView>(it).text.toString() })
        // Bytes of each picked picture in slot order, for comparing with what the server stored.
        val sent = mutableListOf<List<Byte>>()
        for ((slot, added) in listOf(R.id.riv_upload1 to R.id.iv_add1, R.id.riv_upload2 to R.id.iv_add2)) {
            app.jobs.tap(photos.findViewById(slot))
            // The size argument is 8 for the first slot and 16 for the second, so swapped uploads
            // would not match.
            sent += Screens3.pickPicture(t, screen, 8 * (sent.size + 1)).readBytes().toList()
            // A slot's add icon is hidden once its picture is uploaded.
            Screens3.waitFor(t, "the photo uploaded") { !photos.findViewById<View>(added).isShown }
            Thread.sleep(1000) // a look at it before the next slot (the picker ignores an opening within 0.8 s of the last)
        }
        app.jobs.tap(photos.findViewById(R.id.tv_operation))
        Screens3.waitFor(t, "the card in approval") { screen.supportFragmentManager.fragments.any { it is com.jalverex.chat.mvp.ui.fragment.ApprovalStatusFragment && it.isVisible } }
        // The only card that findBankCard(false) lists is the number typed in above.
        assertEquals(listOf("6222020000000000777"), t.api().findBankCard(false).blockingFirst().obj.map { it.cardNumber })
        val card = t.api().findBankCard(false).blockingFirst().obj.single()
        // Each stored URL is downloaded and compared with sent in order, bank card then ID card,
        // so each picture must have been sent as its own field.
        assertEquals(sent, listOf(card.bankCardPositive, card.idCardPositive).map { java.net.URL(it).readBytes().toList() })
    }

    @Test
    fun job77_areaOfAProvinceWithFewerCities() {
        t.login(phone)
        val screen = t.launch(BindingActivity::class.java, BindingActivity.createIntent(t.app, Bank.EMPTY.copy()))
        app.jobs.tap(screen.findViewById(R.id.cl_bank_area))
        val area = Screens3.dialog(t, screen, ChoiceAreaDialog::class.java).requireView()
        val provinces = area.findViewById<com.contrarywind.view.WheelView>(R.id.wv_province)
        repeat(2) { Screens3.turnWheel(t, provinces) } // on, to a province of several cities, and to its second city
        // The city wheel is moved off its first city, so the selected city index is no longer
        // zero.
        Screens3.turnWheel(t, area.findViewById(R.id.wv_urban))
        var province: com.jalverex.chat.mvp.model.entry.CityCodeBean
        do province = provinces.adapter.getItem(Screens3.turnWheel(t, provinces)) as com.jalverex.chat.mvp.model.entry.CityCodeBean
        // Provinces are turned until one has at most one city; the expected text uses list[0], so
        // the area must fall back to the first city and not keep the earlier city index.
        while (province.list.size > 1) // on, to a province of one city
        app.jobs.tap(area.findViewById(R.id.tv_dialog_operation))
        assertEquals(province.name + province.list[0].name, screen.findViewById<TextView>(R.id.tv_bank_area).text.toString())
    }

    @Test
    fun job78_setThePasswordAndUnbindACard() {
        t.login(phone)
        // With false the row opens the password form directly; the test passing true gets a phone
        // check first.
        val screen = t.launch(TransactionPasswordActivity::class.java, TransactionPasswordActivity.newIntent(t.app, false))
        app.jobs.tap(screen.findViewById(R.id.cl_set_password))
        // Back leaves the password form for the main page; the row opens it again.
        app.jobs.tap(screen.findViewById(R.id.lin_left))
        t.idle()
        // After back no fragment is visible, so only the main page shows.
        assertTrue(screen.supportFragmentManager.fragments.none { it.isVisible })
        app.jobs.tap(screen.findViewById(R.id.cl_set_password))
        t.idle()
        screen.findViewById<EditText>(R.id.et_password).setText(Screens3.PASSWORD)
        // The form covers the page: a tap at the row's place stays on the form (the row would empty the field).
        app.jobs.tap(screen.findViewById(R.id.cl_set_password))
        assertEquals(Screens3.PASSWORD, screen.findViewById<EditText>(R.id.et_password).text.toString())
        app.jobs.tap(screen.findViewById(R.id.tv_operation))
        // passwordFlag turns true once the server has stored the password.
        Screens3.waitFor(t, "the password") { account().passwordFlag }

        Screens3.bindCard(t, phone)
        val cards = t.launch(BankCardActivity::class.java)
        val list = cards.findViewById<RecyclerView>(R.id.rv)
        Screens3.waitFor(t, "the card") { Screens3.rows(list) > 0 }
        // findBankCard(true) must list exactly the one card bindCard added before the list screen
        // is used.
        assertEquals(1, t.api().findBankCard(true).blockingFirst().obj.size)
        // The card opens its unbind sheet, with its limits; unbinding, confirmed, removes it.
        app.jobs.tap(Screens3.row(list, 0))
        val sheet = Screens3.dialog(t, cards, com.jalverex.chat.widget.dialog.DeleteBankCardDialog::class.java).requireView()
        // The sheet shows the card's daily limit in this exact wording and spacing.
        assertEquals("Daily limit  ¥200000 per day", sheet.findViewById<TextView>(R.id.tvCardDayLimit).text.toString())
        app.jobs.tap(sheet.findViewById(R.id.tvRemoveBind))
        // Unbinding needs a second confirmation in a CommonDialog before the card is removed.
        app.jobs.tap(Screens3.dialog(t, cards, com.jalverex.chat.widget.dialog.CommonDialog::class.java).requireView().findViewById(R.id.mtvConfirm))
        Screens3.waitFor(t, "the card unbound") { t.api().findBankCard(true).blockingFirst().obj.isEmpty() }
    }

    @Test
    fun job79_coinRecordsAndADetail() {
        rechargeCoins()
        val screen = t.launch(StarCoinRecordListActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_recharge)
        Screens3.waitFor(t, "the recharge record") { Screens3.rows(list) > 0 }
        Screens3.settled(t, screen.findViewById(R.id.refresh_layout))
        app.jobs.tap(Screens3.row(list, 0))
        assertTrue(Screens3.started(screen, StarCoinRecordDetailActivity::class.java))
    }

    @Test
    fun job78_thePasswordIsSentInTheBody() {
        t.login(phone)
        val screen = t.launch(TransactionPasswordActivity::class.java, TransactionPasswordActivity.newIntent(t.app, false))
        app.jobs.tap(screen.findViewById(R.id.cl_set_password))
        t.idle()
        screen.findViewById<EditText>(R.id.et_password).setText(Screens3.PASSWORD)
        app.jobs.tap(screen.findViewById(R.id.tv_operation))
        // The flag proves the server accepted the password before its request log is read.
        Screens3.waitFor(t, "the password") { account().passwordFlag }
        // It went in the form body of a POST: the request line, which logs and proxies keep, carries no query.
        val sent = t.server.requestLines().filter { "/account/setPayPassword" in it }
        // isNotEmpty is needed because all is true on an empty list, which would pass with no
        // request sent.
        assertTrue(sent.isNotEmpty() && sent.all { it.startsWith("POST ") && '?' !in it })
    }

    @Test
    fun job78_theNewPasswordIsSentInTheBody() {
        t.login(phone)
        Screens3.setPayPassword(t)
        // Captured before the reset flow, so the wait below can tell a newly sent code from the
        // one login left.
        val loginCode = t.server.lastSmsCode(phone)
        val screen = t.launch(TransactionPasswordActivity::class.java, TransactionPasswordActivity.newIntent(t.app, true))
        app.jobs.tap(screen.findViewById(R.id.cl_set_password))
        t.idle()
        // The phone check first: an area code from the picker, the number and the SMS code.
        fun page() = screen.supportFragmentManager.fragments.first { it.isVisible }.requireView()
        app.jobs.tap(page().findViewById(R.id.tv_num))
        // The intent the screen started is taken from it and launched by hand as the picker; the
        // non-null assertion throws if the screen started no ChoiceActivity.
        val picker = t.launch(com.jalverex.chat.mvp.ui.activity.ChoiceActivity::class.java,
            Screens3.startedIntent(screen, com.jalverex.chat.mvp.ui.activity.ChoiceActivity::class.java)!!)
        val countries = picker.findViewById<RecyclerView>(R.id.rv_list)
        Screens3.waitFor(t, "the countries") { Screens3.rows(countries) > 0 }
        app.jobs.tap(Screens3.row(countries, 0))
        t.idle()
        page().findViewById<EditText>(R.id.et_mobile).setText(phone)
        app.jobs.tap(page().findViewById(R.id.tv_get_confirm_code))
        Screens3.waitFor(t, "the SMS code") { t.server.lastSmsCode(phone) != loginCode }
        page().findViewById<EditText>(R.id.et_confirm_code).setText(t.server.lastSmsCode(phone))
        app.jobs.tap(page().findViewById(R.id.tv_operation))
        // The new form is recognised by holding an et_password field, which the phone check page
        // lacks.
        Screens3.waitFor(t, "the new password form") { screen.supportFragmentManager.fragments.any { it.isVisible && it.view?.findViewById<View>(R.id.et_password) != null } }
        page().findViewById<EditText>(R.id.et_password).setText("246802")
        app.jobs.tap(page().findViewById(R.id.tv_operation))
        // Closing the screen is the sign the reset finished.
        Screens3.waitFor(t, "the screen closed") { screen.isFinishing }
        // The server took it (only then does the screen close), from the form body of a POST: the request line carries no query.
        val sent = t.server.requestLines().filter { "/account/resetPayPassword" in it }
        assertTrue(sent.isNotEmpty() && sent.all { it.startsWith("POST ") && '?' !in it })
    }

    @Test
    fun job79_coinRecordsAfterTheScreenTurns() {
        rechargeCoins()
        // setup drives the activity through create, start and resume, so the list loads as on a
        // device.
        val host = org.robolectric.Robolectric.buildActivity(StarCoinRecordListActivity::class.java).setup()
        Screens3.waitFor(t, "the recharge record") { Screens3.rows(host.get().findViewById(R.id.rv_recharge)) > 0 }
        // The screen turns: the system keeps its state, ends it and builds it again with its record pages, which load as before.
        val again = Screens3.rebuilt(host)
        Screens3.waitFor(t, "the recharge record again") { Screens3.rows(again.findViewById(R.id.rv_recharge)) > 0 }
    }

    /** Logs in and buys 60 coins with the balance, so the coin records hold one recharge. */
    private fun rechargeCoins() {
        val me = t.login(phone)
        t.server.setWallet(me, 100000, 0)
        Screens3.setPayPassword(t)
        // The password is RSA-encrypted with the public key the server returns before it goes into
        // the body.
        val key = t.api().getPublicKey().blockingFirst().obj.toString()
        val body = app.chat.upload.JsonBody().put("heartCoin", 60).put("surplus", 600).put("payType", 0)
            .put("password", app.chat.upload.RsaEncryptor.encryptWithPublicKey(Screens3.PASSWORD, key)).put("deviceType", "android")
        // isSuccess is asserted here, so a rejected recharge fails at this point and not later as
        // an empty record list.
        assertTrue(t.api().rechargeHeartCoin(body.toRequestBody()).blockingFirst().obj.isSuccess)
    }
}
