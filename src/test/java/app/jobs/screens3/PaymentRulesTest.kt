/*
 * Checks the payment rules the wallet and order jobs depend on. Each test drives a real screen in
 * a fresh AppUnderTest session, then reads the result from the server through the account API or
 * from toasts and started activities. Alipay answers are queued on PayTask before each tap. The
 * payment password goes through the encrypting Screens3 helpers. Order rows are filled straight
 * into the adapter, so each status can be checked without a server order. Toasts are matched by
 * watching ShadowToast's shown count, so a test only reads a toast its own tap produced.
 */
package app.jobs.screens3

import app.jobs.screens2.AppUnderTest

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalverex.chat.mvp.model.entry.Order
import com.jalverex.chat.mvp.ui.activity.BuyerCenterOrderActivity
import com.jalverex.chat.mvp.ui.activity.OrderPayActivity
import com.jalverex.chat.mvp.ui.activity.RechargeStarCoinActivity
import com.jalverex.chat.mvp.ui.activity.RechargeWithdrawSuccessActivity
import com.jalverex.chat.mvp.ui.activity.ShipmentsActivity
import com.jalverex.chat.mvp.ui.activity.TransactionPasswordActivity
import com.jalverex.chat.mvp.ui.fragment.OrderStatusFragment
import com.jalverex.chat.widget.dialog.InputPasswordDialog
import com.jalverex.love.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The rules the wallet and order jobs rest on: what counts as paid, the payment password, the
 * actions an order row offers, and yuan typed in versus fen sent.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentRulesTest {
    /**
     * Created fresh in start and closed in stop, so no login, wallet or screen carries over
     * between tests.
     */
    private lateinit var t: AppUnderTest
    /**
     * One account for every test in this class; each session starts fresh, so reusing the number
     * does not share state between tests.
     */
    private val phone = "13800000991"

    @Before
    fun start() {
        t = Screens3.session()
    }

    @After
    fun stop() {
        // Resets the answer PayTask gives for the next pay, so a status queued but never consumed
        // cannot leak into a later test in the same process.
        PayTask.answerNextPayWith(null)
        t.close()
    }

    /**
     * Reads the current account from the server each call, so assertions see the effect of the
     * last tap rather than a cached copy.
     */
    private fun account() = t.api().accountBalance.blockingFirst().obj

    /** Clicks, then waits for the next toast the app shows; returns its text. */
    private fun toastAfter(what: String, action: () -> Unit): String {
        // The count is taken before the action, so a toast left over from an earlier step cannot
        // satisfy the wait.
        val before = ShadowToast.shownToastCount()
        action()
        Screens3.waitFor(t, what) { ShadowToast.shownToastCount() > before }
        return ShadowToast.getTextOfLatestToast().toString()
    }

    @Test
    fun alipayCountsAsPaidOnlyOnItsSuccessStatus() {
        val me = t.login(phone)
        // Zero balance, so the only way to pay is through Alipay.
        t.server.setWallet(me, 0, 0)
        Screens3.setPayPassword(t)
        val screen = t.launch(RechargeStarCoinActivity::class.java)
        val packages = screen.findViewById<RecyclerView>(R.id.rv_star_coin)
        Screens3.waitFor(t, "the packages and the account") { Screens3.rows(packages) > 0 && screen.findViewById<TextView>(R.id.tv_star_coin_balance).text.isNotEmpty() }
        // Alipay is the choice the screen starts with; each round pays once through the cashier.
        fun pay(status: String?): String = toastAfter("the Alipay answer ($status)") {
            // A null status queues nothing, so the cashier returns whatever it answers by default.
            if (status != null) PayTask.answerNextPayWith(status)
            app.jobs.tap(screen.findViewById(R.id.tv_operation))
            Screens3.enterPassword(t, screen)
        }
        val paySuccess = t.app.getString(R.string.pay_success)
        // Left in the cashier (the stand-in's own answer), failed, still processing: none is paid.
        for (status in listOf(null, "4000", "8000")) {
            // Each failed round leaves the screen open and usable, which the loop relies on to pay
            // again on the same screen.
            assertFalse(status.toString(), pay(status) == paySuccess)
            assertFalse(status.toString(), Screens3.started(screen, RechargeWithdrawSuccessActivity::class.java))
            assertFalse(status.toString(), screen.isFinishing)
        }
        // Only 9000 shows pay_success, opens the success screen and finishes the recharge screen.
        assertEquals(paySuccess, pay("9000"))
        assertTrue(Screens3.started(screen, RechargeWithdrawSuccessActivity::class.java))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun payPasswordMustBeSixAndAWrongOneIsRefused() {
        val me = t.login(phone)
        t.server.setWallet(me, 100000, 0)
        val setup = t.launch(TransactionPasswordActivity::class.java, TransactionPasswordActivity.newIntent(t.app, false))
        app.jobs.tap(setup.findViewById(R.id.cl_set_password))
        t.idle()
        val field = setup.findViewById<EditText>(R.id.et_password)
        val ok = setup.findViewById<View>(R.id.tv_operation)
        // Empty gives set_password_notice, while "1" and "12345" (lengths 1 and 5) give the length
        // notice. Only the six-digit PASSWORD is accepted.
        field.setText("")
        assertEquals(t.app.getString(R.string.set_password_notice), toastAfter("the empty notice") { app.jobs.tap(ok) })
        for (short in listOf("1", "12345")) {
            field.setText(short)
            assertEquals(t.app.getString(R.string.notice_password_length), toastAfter("the length notice") { app.jobs.tap(ok) })
        }
        // Still false, which proves none of the refused entries reached the server.
        assertFalse(account().passwordFlag)
        field.setText(Screens3.PASSWORD)
        app.jobs.tap(ok)
        Screens3.waitFor(t, "the password") { account().passwordFlag }

        // The password set on the screen went out encrypted and the server's key read it back:
        // a wrong one is refused and pays nothing, the right one pays.
        val screen = t.launch(RechargeStarCoinActivity::class.java)
        val packages = screen.findViewById<RecyclerView>(R.id.rv_star_coin)
        Screens3.waitFor(t, "the packages and the account") { Screens3.rows(packages) > 0 && screen.findViewById<TextView>(R.id.tv_star_coin_balance).text.isNotEmpty() }
        // Switches away from the Alipay default, so the payment is made against the 100000 surplus
        // set above.
        app.jobs.tap(screen.findViewById(R.id.rl_bank_pay))
        toastAfter("the refusal") {
            app.jobs.tap(screen.findViewById(R.id.tv_operation))
            // "000000" is not PASSWORD, so the server's decryption and comparison must reject it.
            Screens3.enterPassword(t, screen, "000000")
        }
        assertFalse(Screens3.started(screen, RechargeWithdrawSuccessActivity::class.java))
        // No coins and an unchanged surplus show the refused password moved no money.
        assertEquals(0, account().heartCoin.toInt())
        assertEquals(100000, account().surplus)
        app.jobs.tap(screen.findViewById(R.id.tv_operation))
        Screens3.enterPassword(t, screen)
        Screens3.waitFor(t, "the coins") { account().heartCoin.toInt() > 0 }
    }

    @Test
    fun orderRowActionsFollowTheStatusAndTheSide() {
        t.login(phone)
        // Order id and number carry the status, so row i of the list holds status "i" (0 through
        // 4).
        fun order(status: String) = Order().apply {
            orderId = "o$status"; orderNumber = "N$status"; orderStatus = status; productName = "Tea"; payMoney = "12.50"
            estimatedPaymentTime = "600"; predictDeliveryTime = "90000"; createTime = "2026-01-01"; endTime = "2026-01-02"
            closeTime = "2026-01-03"; closeSource = "1"; closeReason = "changed my mind"
        }
        fun gone(row: View, id: Int) = row.findViewById<View>(id).visibility == View.GONE
        for (isSell in listOf(false, true)) {
            // Load requests seen so far are counted before the launch, so the wait below only
            // passes on this screen's own request.
            val asked = t.server.requestLines().count { "pageIndex=" in it }
            val screen = t.launch(BuyerCenterOrderActivity::class.java, BuyerCenterOrderActivity.createIntent(t.app, isSell))
            val page = screen.supportFragmentManager.fragments.filterIsInstance<OrderStatusFragment>().first { it.isVisible }
            val list = page.requireView().findViewById<RecyclerView>(R.id.rv)
            // The page's own (empty) load first, so it does not replace the rows set below: asked,
            // and answered once its loading dialog is closed (the empty view alone shows before).
            Screens3.waitFor(t, "the first load") { t.server.requestLines().count { "pageIndex=" in it } > asked && page.loadingDialog?.isShowing != true }
            // Replaces the adapter's data directly, skipping the server, so each status gets
            // exactly one row.
            @Suppress("UNCHECKED_CAST")
            (list.adapter as BaseQuickAdapter<Order, *>).setList(listOf("0", "1", "2", "3", "4").map { order(it) })
            // Each row is read when it is scrolled to (rows scrolled away are bound again to others).
            val rows = (0..4).map { Screens3.row(list, it).let { row -> listOf(R.id.tvPay, R.id.slCancel, R.id.slDelete).map { !gone(row, it) } to row.findViewById<TextView>(R.id.tvPay).text.toString() } }
            // A hidden pay button counts as "", so only visible actions are compared.
            val pay = rows.map { if (it.first[0]) it.second else "" }
            // The buyer sees "pay now" on status 0 and "confirm" on status 2. The seller sees
            // "ship" only on status 1.
            val expectedPay = if (isSell) listOf("", t.app.getString(R.string.activity_shipments_title), "", "", "")
                else listOf(t.app.getString(R.string.immediately_pay), "", t.app.getString(R.string.affirm_order), "", "")
            assertEquals("isSell=$isSell", expectedPay, pay)
            // Cancel is visible for the buyer only on status 0, and for the seller only on status
            // 2.
            assertEquals("isSell=$isSell", if (isSell) listOf(false, false, true, false, false) else listOf(true, false, false, false, false),
                rows.map { it.first[1] })
            // Delete is visible for the buyer on statuses 3 and 4, and for the seller only on
            // status 3.
            assertEquals("isSell=$isSell", if (isSell) listOf(false, false, false, true, false) else listOf(false, false, false, true, true),
                rows.map { it.first[2] })
            if (isSell) {
                // On the seller's status-2 row, the cancel slot reads change_info rather than a
                // cancel label.
                assertEquals(t.app.getString(R.string.change_info), Screens3.row(list, 2).findViewById<TextView>(R.id.tv_cancel).text.toString())
                app.jobs.tap(Screens3.row(list, 1).findViewById(R.id.tvPay))
                assertTrue(Screens3.started(screen, ShipmentsActivity::class.java))
            } else {
                // The closed (status 4) row shows the order's closeReason.
                assertEquals("changed my mind", Screens3.row(list, 4).findViewById<TextView>(R.id.tvReason).text.toString())
                app.jobs.tap(Screens3.row(list, 0).findViewById(R.id.tvPay))
                assertTrue(Screens3.started(screen, OrderPayActivity::class.java))
            }
        }
    }

    @Test
    fun amountTypedInYuanIsCheckedAndSentInFen() {
        val screen = Screens3.cardTopUp(t, phone)
        val money = screen.findViewById<EditText>(R.id.et_money)
        val go = screen.findViewById<View>(R.id.tv_operation)
        // Retries the empty-amount tap until it no longer throws, which is taken as the screen
        // having its account loaded.
        Screens3.waitFor(t, "the account") { runCatching { money.setText(""); app.jobs.tap(go); true }.getOrDefault(false) }
        fun refused(typed: String): String {
            money.setText(typed)
            val text = toastAfter("the notice for '$typed'") { app.jobs.tap(go) }
            // A refused amount must never open the password dialog, so no money can move.
            assertFalse(typed, screen.supportFragmentManager.fragments.any { it is InputPasswordDialog })
            return text
        }
        // Zero and negative amounts fail the minimum check, while "." fails parsing and gets the
        // effective_money notice.
        assertEquals(t.app.getString(R.string.bank_recharge_withdraw_notice_money_min), refused("0"))
        assertEquals(t.app.getString(R.string.bank_recharge_withdraw_notice_money_min), refused("-3"))
        assertEquals(t.app.getString(R.string.bank_recharge_withdraw_notice_effective_money), refused("."))
        money.setText("0.5")
        app.jobs.tap(go)
        Screens3.enterPassword(t, screen)
        // 0.5 typed in yuan reaches the server as 0.5 × 100 = 50 fen, so the surplus becomes 50.
        Screens3.waitFor(t, "the top-up") { account().surplus == 50 }
    }
}
