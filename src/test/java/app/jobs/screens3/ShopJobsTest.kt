/*
 * Runs the store, goods, order, shipping and address jobs end to end, with a seller account and a
 * buyer account sharing one AppUnderTest session per test. Whatever another user or the back
 * office would do (opening the store, listing products, ordering, paying, confirming receipt) goes
 * through t.api() and the Screens3 helpers. The step under test is tapped on the real screens, and
 * its effect is read back from the server. storeWithProduct must come before orderAsBuyer, since
 * the first leaves the seller logged in and the second switches to the buyer. Several tests
 * destroy and rebuild a screen from saved state to check it still works after a rotation or a
 * restore.
 */
package app.jobs.screens3

import app.jobs.screens2.AppUnderTest
import app.jobs.screens2.FragmentHostActivity

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalverex.chat.mvp.model.entry.Bank
import com.jalverex.chat.mvp.ui.activity.BindingActivity
import com.jalverex.chat.mvp.ui.activity.BuyerCenterOrderActivity
import com.jalverex.chat.mvp.ui.activity.GoodsDetailsActivity
import com.jalverex.chat.mvp.ui.activity.GoodsManagementActivity
import com.jalverex.chat.mvp.ui.activity.MyShopActivity
import com.jalverex.chat.mvp.ui.activity.OrderDetailsActivity
import com.jalverex.chat.mvp.ui.activity.OrderPayActivity
import com.jalverex.chat.mvp.ui.activity.PlaceOrderActivity
import com.jalverex.chat.mvp.ui.activity.ReleaseGoodsActivity
import com.jalverex.chat.mvp.ui.activity.ShipmentsActivity
import com.jalverex.chat.mvp.ui.activity.ShippingAddressActivity
import com.jalverex.chat.mvp.ui.activity.AddOrEditAddressActivity
import com.jalverex.chat.mvp.ui.activity.SetActivity
import com.jalverex.chat.mvp.ui.activity.ShopCertificationActivity
import com.jalverex.chat.mvp.ui.activity.StoreInfoActivity
import com.jalverex.chat.mvp.ui.activity.TAShopActivity
import com.jalverex.chat.mvp.ui.fragment.FillInStoreInformationFragment
import com.jalverex.chat.mvp.ui.fragment.GoodsPutawayStatusFragment
import com.jalverex.chat.mvp.ui.fragment.GoodsSortFragment
import com.jalverex.chat.mvp.ui.fragment.MeFragment
import com.jalverex.chat.mvp.ui.fragment.OrderStatusFragment
import com.jalverex.chat.widget.dialog.ChoiceAreaDialog
import com.jalverex.chat.widget.dialog.CommonDialog
import com.jalverex.love.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 62-72: stores, goods, orders, shipping and addresses. */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {
    /**
     * Created in start and closed in stop. Every login, screen and server change lives only for
     * one test.
     */
    private lateinit var t: AppUnderTest
    /**
     * Both accounts share the session; whichever t.login ran last decides whose calls t.api()
     * makes.
     */
    private val seller = "13800000621"
    private val buyer = "13800000622"

    @Before
    fun start() {
        t = Screens3.session()
    }

    @After
    fun stop() {
        t.close()
    }

    /** A store with one product on sale; returns (shop id, product id). Leaves the seller logged in. */
    private fun storeWithProduct(): Pair<String, String> {
        t.login(seller)
        val shop = Screens3.openShop(t, seller)
        return shop to Screens3.addProduct(t)
    }

    /** The buyer orders the product; returns the order id. Leaves the buyer logged in. */
    private fun orderAsBuyer(product: String): String {
        // A default address must exist before ordering, since addOrder takes its id. The !! fails
        // the test at once if there is none.
        t.login(buyer)
        Screens3.addAddress(t, buyer)
        val body = app.chat.upload.JsonBody().put("addressId", t.api().defaultAddress.blockingFirst().obj.addressId!!)
            .put("productId", product).put("remark", "").put("totalNum", 1)
        return t.api().addOrder(body.toRequestBody()).blockingFirst().obj.orderId!!
    }

    @Test
    fun job62_openAStore() {
        t.login(seller)
        t.api().register(app.chat.upload.JsonBody().put("sex", "1").toRequestBody()).blockingFirst() // registered (job 4): may have a store
        Screens3.bindCard(t, seller)
        // With an approved card, Me's store item and Settings' seller centre lead to certification.
        val me = t.host(MeFragment.newInstance(), FragmentHostActivity::class.java)
        // Position 4 of the Me menu is taken as the store item; a change in menu order would make
        // this tap hit another item.
        app.jobs.tap(Screens3.row(me.requireView().findViewById(R.id.rv_operation), 4))
        // started drains the started-activity queue until it finds a match, so each check only
        // sees starts made after the previous one.
        Screens3.waitFor(t, "certification from Me") { Screens3.started(me.requireActivity(), ShopCertificationActivity::class.java) }
        val settings = t.launch(SetActivity::class.java)
        app.jobs.tap(settings.findViewById(R.id.rl_seller_center))
        Screens3.waitFor(t, "certification from Settings") { Screens3.started(settings, ShopCertificationActivity::class.java) }
        val screen = t.launch(ShopCertificationActivity::class.java, ShopCertificationActivity.createIntentWithStatus(t.app, 2))
        // Picks the personal choice, then Next opens the information form.
        app.jobs.tap(screen.findViewById(R.id.rl_personal))
        app.jobs.tap(screen.findViewById(R.id.tv_operation))
        // Back from the form to the choice page, and Next again: the form shows again.
        app.jobs.tap(screen.findViewById(R.id.lin_left))
        app.jobs.tap(screen.findViewById(R.id.tv_operation))
        t.idle()
        val form = screen.supportFragmentManager.fragments.filterIsInstance<FillInStoreInformationFragment>().single()
        assertTrue(form.requireView().isShown)
        // The form covers the choice page: a tap at a choice card's place stays on the form.
        app.jobs.tap(screen.findViewById(R.id.rl_personal))
        assertTrue(form.isVisible)
        // The logo opens the picture dialog, and pickPicture answers the album picker with a
        // generated PNG.
        app.jobs.tap(form.requireView().findViewById(R.id.riv_logo))
        Screens3.pickPicture(t, screen)
        form.requireView().findViewById<EditText>(R.id.et_store_name).setText("Tea House")
        form.requireView().findViewById<EditText>(R.id.et_store_principal_mobile).setText(seller)
        form.requireView().findViewById<EditText>(R.id.et_store_address).setText("West Lake 1")
        // Submit is tapped on each poll while the form is still shown, because a single tap may
        // not get through yet. The loop ends once the user prefs mark the user as a store.
        Screens3.waitFor(t, "the store") {
            // form.view is null after the fragment goes away, so later polls skip the tap instead
            // of failing.
            form.view?.let { if (it.isShown) app.jobs.tap(it.findViewById(R.id.tv_operation)) }
            app.user.UserPrefs(t.app).isStore()
        }
        Screens3.waitFor(t, "the screen closed") { screen.isFinishing }
        // Back on the choice page leaves it.
        val again = t.launch(ShopCertificationActivity::class.java, ShopCertificationActivity.createIntentWithStatus(t.app, 2))
        // With no form open, back on the choice page finishes the screen instead of stepping back.
        app.jobs.tap(again.findViewById(R.id.lin_left))
        assertTrue(again.isFinishing)
    }

    @Test
    fun job63_storeDashboard() {
        storeWithProduct()
        val screen = t.launch(MyShopActivity::class.java)
        // The name comes from openShop's default, so it appears only once the dashboard has loaded
        // the store from the server.
        Screens3.waitFor(t, "the store name") { screen.findViewById<TextView>(R.id.tv_name).text.toString() == "Tea House" }
        app.jobs.tap(screen.findViewById(R.id.ll_good_manager))
        assertTrue(Screens3.started(screen, GoodsManagementActivity::class.java))
        app.jobs.tap(screen.findViewById(R.id.ll_order_manager))
        assertTrue(Screens3.started(screen, BuyerCenterOrderActivity::class.java))
        app.jobs.tap(screen.findViewById(R.id.ll_store_share))
        assertTrue(Screens3.started(screen, com.jalverex.chat.mvp.ui.activity.PublishActivity::class.java))
        app.jobs.tap(screen.findViewById(R.id.iv_edit))
        // Starts the info screen with the exact intent the dashboard sent, so it gets the same
        // extras the app would pass.
        val info = t.launch(StoreInfoActivity::class.java, Screens3.startedIntent(screen, StoreInfoActivity::class.java)!!)
        assertTrue(info.findViewById<View>(R.id.rl_store_name).isShown && info.findViewById<View>(R.id.rl_store_name).height > 0)
        // Edit opens the identity check over the page: its area code opens the picker; the rows under it are out of reach.
        app.jobs.tap(info.findViewById(R.id.tv_right))
        t.idle()
        app.jobs.tap(info.supportFragmentManager.fragments.first { it.isVisible }.requireView().findViewById(R.id.tv_num))
        assertTrue(Screens3.started(info, com.jalverex.chat.mvp.ui.activity.ChoiceActivity::class.java))
        var reached = false
        // Replaces the row's listener with a flag, so a tap reaching the covered row would show up
        // as reached = true.
        info.findViewById<View>(R.id.rl_store_name).setOnClickListener { reached = true }
        app.jobs.tap(info.findViewById(R.id.rl_store_name))
        assertTrue(!reached)
        // The first back closes the identity check, the second leaves the info page, and the third
        // leaves the dashboard.
        app.jobs.tap(info.findViewById(R.id.lin_left)) // back to the info page, then out
        app.jobs.tap(info.findViewById(R.id.lin_left))
        app.jobs.tap(screen.findViewById(R.id.lin_left))
        assertTrue(info.isFinishing && screen.isFinishing)
    }

    @Test
    fun job64_goodsOnAndOffTheShelfAndDeleted() {
        val (shop, product) = storeWithProduct()
        // A second product is taken off the shelf through the API, so the off-shelf tab opens with
        // exactly one row.
        val other = Screens3.addProduct(t, "BlackTea")
        t.api().pullDownProducts(other).blockingFirst()
        // publish "1" lists goods on the shelf and "0" goods off it, as the checks below use them.
        fun listed(publish: String, id: String) = t.api().getMyGoodsList("1", "20", publish).blockingFirst().obj.data.any { it.productId == id }
        val screen = t.launch(GoodsManagementActivity::class.java, GoodsManagementActivity.createIntent(t.app, shop))
        // Pages are reached through the pager's FragmentPagerAdapter by position: 0 is on-shelf, 1
        // is off-shelf.
        val pages = screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp).adapter as androidx.fragment.app.FragmentPagerAdapter
        fun list(page: Int) = pages.getItem(page).requireView().findViewById<RecyclerView>(R.id.rv)
        @Suppress("UNCHECKED_CAST")
        fun goods(page: Int) = (list(page).adapter as com.chad.library.adapter.base.BaseQuickAdapter<com.jalverex.chat.mvp.model.entry.MyGood, *>).data
        // Waits for the name to appear in the adapter's data, then uses its index there to reach
        // the row view.
        fun row(page: Int, name: String): View {
            Screens3.waitFor(t, name) { goods(page).any { it.productName == name } }
            return Screens3.row(list(page), goods(page).indexOfFirst { it.productName == name })
        }
        // On the shelf: "Off shelf", confirmed, takes it off.
        val onShelf = row(0, "GreenTea")
        // A product on the shelf shows the "off shelf" label on its toggle.
        assertEquals(t.app.getString(R.string.good_manager_label_down), onShelf.findViewById<TextView>(R.id.tvUpOrDown).text.toString())
        app.jobs.tap(onShelf.findViewById(R.id.slUp))
        // Taking a product down needs the CommonDialog confirmation; until it is confirmed the
        // server is unchanged.
        app.jobs.tap(Screens3.dialog(t, screen, CommonDialog::class.java).requireView().findViewById(R.id.mtvConfirm))
        Screens3.waitFor(t, "the product off the shelf") { listed("0", product) }
        // Off the shelf: "On shelf" puts the other back, and Delete, confirmed, deletes this one.
        app.jobs.tap(screen.findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.tab).getTitleView(1))
        // Runs display frames so the pager finishes moving to the off-shelf page before its rows
        // are read.
        app.jobs.frames(screen.findViewById(R.id.vp))
        // Each answer reloads the lists: a row is taken once the reload is shown (here the product taken off).
        row(1, "GreenTea")
        val shown = goods(1).toList()
        // Putting a product back goes straight to the server, with no confirm dialog.
        app.jobs.tap(row(1, "BlackTea").findViewById(R.id.slUp))
        Screens3.waitFor(t, "the other on the shelf") { listed("1", other) }
        // With BlackTea back on the shelf, one row remains. All its objects are new, so the list
        // was reloaded rather than just edited.
        Screens3.waitFor(t, "the list reloaded without it") { goods(1).size == 1 && goods(1).none { good -> shown.any { it === good } } }
        app.jobs.tap(row(1, "GreenTea").findViewById(R.id.slDelete))
        app.jobs.tap(Screens3.dialog(t, screen, CommonDialog::class.java).requireView().findViewById(R.id.mtvConfirm))
        // Deleted means listed neither on nor off the shelf.
        Screens3.waitFor(t, "the product deleted") { !listed("0", product) && !listed("1", product) }
    }

    @Test
    fun job65_editAProduct() {
        val (_, product) = storeWithProduct()
        val screen = t.launch(ReleaseGoodsActivity::class.java, ReleaseGoodsActivity.newProductIntent(t.app, product))
        val name = screen.findViewById<EditText>(R.id.etStoreName)
        // Waits for the loaded name before editing; typing earlier would be overwritten when the
        // product arrives.
        Screens3.waitFor(t, "the product") { name.text.toString() == "GreenTea" }
        name.setText("BlackTea")
        app.jobs.tap(screen.findViewById(R.id.linDeliveryTime))
        // Confirms the delivery time dialog with the choice it opens on.
        app.jobs.tap(Screens3.dialog(t, screen, com.jalverex.chat.widget.dialog.ChoiceBottomDialog::class.java).requireView().findViewById(R.id.tv_dialog_confirm))
        // Save is tapped again on each poll until the server returns the new name.
        Screens3.waitFor(t, "the saved name") {
            app.jobs.tap(screen.findViewById(R.id.tvSave))
            t.api().getGoods(product).blockingFirst().obj.productName == "BlackTea"
        }
    }

    @Test
    fun job66_visitAStore() {
        val (shop, _) = storeWithProduct()
        t.login(buyer)
        // The store is opened by id, as the buyer sees someone else's store.
        val screen = t.launch(TAShopActivity::class.java, TAShopActivity.newIntent(t.app, shop))
        Screens3.waitFor(t, "the store name") { screen.findViewById<TextView>(R.id.tv_title_name).text.toString() == "Tea House" }
        val goods = screen.supportFragmentManager.fragments.filterIsInstance<GoodsSortFragment>().first()
        val list = goods.requireView().findViewById<RecyclerView>(R.id.rv)
        Screens3.waitFor(t, "the product") { Screens3.rows(list) > 0 }
        // Rows take no tap while the pull-to-refresh layout is still refreshing, so the taps wait
        // until it settles.
        Screens3.settled(t, goods.requireView().findViewById(R.id.smart))
        // A product's picture opens its detail; its "Buy now" opens the order form.
        app.jobs.tap(Screens3.row(list, 0).findViewById(R.id.iv_picture))
        assertTrue(Screens3.started(screen, GoodsDetailsActivity::class.java))
        app.jobs.tap(Screens3.row(list, 0).findViewById(R.id.tvPay))
        Screens3.waitFor(t, "the order form") { Screens3.started(screen, PlaceOrderActivity::class.java) }
        // Searching stores finds it; its cell, a small part of the screen, opens it.
        val search = t.launch(com.jalverex.chat.mvp.ui.activity.SearchListActivity::class.java,
            com.jalverex.chat.mvp.ui.activity.SearchListActivity.createStoreIntent(t.app, "Tea"))
        val stores = search.findViewById<RecyclerView>(R.id.rv_store)
        Screens3.waitFor(t, "the store found") { Screens3.rows(stores) > 0 }
        val cell = Screens3.row(stores, 0)
        // The cell must be laid out, but smaller than half the screen. For example, on an 800 px
        // tall root, a height from 1 to 399 passes.
        assertTrue(cell.height in 1 until stores.rootView.height / 2)
        app.jobs.tap(cell)
        // The store search passes the shop id as the "shopId" extra to the store screen.
        assertEquals(shop, Screens3.startedIntent(search, TAShopActivity::class.java)!!.getStringExtra("shopId"))
    }

    @Test
    fun job67_productDetail() {
        val (_, product) = storeWithProduct()
        t.login(buyer)
        val screen = t.launch(GoodsDetailsActivity::class.java, GoodsDetailsActivity.createIntent(t.app, product))
        Screens3.waitFor(t, "the product") { screen.findViewById<TextView>(R.id.tvTitle).text.toString() == "GreenTea" }
        // The detail (price, description) is the pull-to-refresh layout's content.
        assertTrue(screen.findViewById<ViewGroup>(R.id.smart).findViewById<TextView>(R.id.tvMoney).isShown)
        app.jobs.tap(screen.findViewById(R.id.tvPay))
        assertTrue(Screens3.started(screen, PlaceOrderActivity::class.java))
    }

    @Test
    fun job67_theServiceNoteStaysAsTheScreenTurns() {
        val (_, product) = storeWithProduct()
        t.login(buyer)
        // Built through a controller, not launch, so Screens3.rebuilt can pause, save, destroy and
        // rebuild it.
        val host = org.robolectric.Robolectric.buildActivity(GoodsDetailsActivity::class.java, GoodsDetailsActivity.createIntent(t.app, product)).setup()
        Screens3.waitFor(t, "the product") { host.get().findViewById<TextView>(R.id.tvTitle).text.toString() == "GreenTea" }
        app.jobs.tap(host.get().findViewById(R.id.linExplain))
        fun shown(activity: androidx.fragment.app.FragmentActivity) = Screens3.dialog(t, activity, com.jalverex.chat.widget.dialog.ServiceExplainDialog::class.java)
            .requireView().findViewById<TextView>(R.id.tvDeliveryTimeTag).text.toString()
        val before = shown(host.get())
        // The screen turns: the system keeps its state, ends it and builds it again with the note shown.
        assertEquals(before, shown(Screens3.rebuilt(host)))
    }

    @Test
    fun job68_placeAnOrder() {
        val (_, product) = storeWithProduct()
        t.login(buyer)
        Screens3.addAddress(t, buyer)
        val screen = t.launch(PlaceOrderActivity::class.java, PlaceOrderActivity.createIntent(t.app, product))
        // Both the goods and the default address must be shown before Pay, since the order needs
        // the address.
        Screens3.waitFor(t, "the goods and the address") { screen.findViewById<TextView>(R.id.tvGoodsName).text.isNotEmpty() && screen.findViewById<TextView>(R.id.tvAddress).text.isNotEmpty() }
        app.jobs.tap(screen.findViewById(R.id.clAddress))
        assertTrue(Screens3.started(screen, ShippingAddressActivity::class.java))
        app.jobs.tap(screen.findViewById(R.id.tvPay))
        Screens3.waitFor(t, "the pay screen") { Screens3.started(screen, OrderPayActivity::class.java) }
        // Pay created exactly one order for the buyer before opening the pay screen.
        assertEquals(1, t.api().getBuyerOrders(mapOf("pageIndex" to "1", "pageSize" to "20")).blockingFirst().obj.data.size)
    }

    @Test
    fun job69_payAnOrderFromTheBalance() {
        val (_, product) = storeWithProduct()
        val order = orderAsBuyer(product)
        // setWallet takes the server's user id, looked up here from the buyer's phone.
        val me = t.server.userIdForPhone(buyer)
        t.server.setWallet(me, 100000, 0)
        Screens3.setPayPassword(t)
        val screen = t.launch(OrderPayActivity::class.java, OrderPayActivity.createIntent(t.app, order))
        // The balance choice is offered once the order and the account have both arrived.
        val balancePay = t.app.getString(R.string.recharge_star_coin_balance_pay)
        Screens3.waitFor(t, "the order and the balance") {
            screen.findViewById<TextView>(R.id.tvMoney).text.isNotEmpty() && screen.findViewById<TextView>(R.id.tvBankPay).text.toString() == balancePay
        }
        // Choosing Alipay and then the balance checks that the final choice, the balance, is the
        // one used.
        app.jobs.tap(screen.findViewById(R.id.linAliPay))
        app.jobs.tap(screen.findViewById(R.id.tvBankPay))
        app.jobs.tap(screen.findViewById(R.id.tvPay))
        Screens3.enterPassword(t, screen)
        // Status "0" is unpaid, so any other status means the payment went through.
        Screens3.waitFor(t, "the order paid") { t.api().getOrder(order).blockingFirst().obj.orderStatus != "0" }
        // A second order, with the balance spent, is paid by the user's bank card.
        val second = orderAsBuyer(product)
        // An empty wallet means the balance cannot cover the order, so the bank card is offered
        // instead.
        t.server.setWallet(me, 0, 0)
        val card = Screens3.bindCard(t, buyer)
        t.server.setPaymentsSucceed(true)
        val byCard = t.launch(OrderPayActivity::class.java, OrderPayActivity.createIntent(t.app, second))
        // The card label ends with the card's last four digits and a full-width closing bracket.
        // For the default number, that is "0123）".
        Screens3.waitFor(t, "the card offered") { byCard.findViewById<TextView>(R.id.tvBankPay).text.endsWith(card.takeLast(4) + "）") }
        app.jobs.tap(byCard.findViewById(R.id.tvBankPay))
        // Confirming the ChoiceBottomDialog picks the card it offers.
        app.jobs.tap(Screens3.dialog(t, byCard, com.jalverex.chat.widget.dialog.ChoiceBottomDialog::class.java).requireView().findViewById(R.id.tv_dialog_confirm))
        app.jobs.tap(byCard.findViewById(R.id.tvPay))
        Screens3.enterPassword(t, byCard)
        Screens3.waitFor(t, "the order paid by card") { t.api().getOrder(second).blockingFirst().obj.orderStatus != "0" }
        // A paid order sends the buyer on to the order list.
        Screens3.waitFor(t, "back to the orders") { Screens3.started(byCard, BuyerCenterOrderActivity::class.java) }
    }

    @Test
    fun job70_buyerOrders() {
        val (_, product) = storeWithProduct()
        val order = orderAsBuyer(product)
        val screen = t.launch(BuyerCenterOrderActivity::class.java, BuyerCenterOrderActivity.createIntent(t.app, false))
        val page = screen.supportFragmentManager.fragments.filterIsInstance<OrderStatusFragment>().first { it.isVisible }
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv)
        Screens3.waitFor(t, "the order") { Screens3.rows(list) > 0 }
        // The tabs are titled by the statuses they ask for: all, unpaid (0), shipped (2).
        val tab = screen.findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.tab)
        // The titles are checked in tab order at positions 0 to 2.
        assertEquals(listOf("All", "To pay", "To receive"), (0..2).map { tab.getTitleView(it).text.toString() })
        // The row opens the order's detail, its words shown under the picture.
        app.jobs.tap(Screens3.row(list, 0).findViewById(R.id.tvName))
        // Opens the detail with the intent the row sent, so the order id comes from the list.
        val detail = t.launch(OrderDetailsActivity::class.java, Screens3.startedIntent(screen, OrderDetailsActivity::class.java)!!)
        Screens3.waitFor(t, "the detail") { detail.findViewById<TextView>(R.id.tvGoodsName).text.toString() == "GreenTea" }
        // A height above zero means each field was laid out and not collapsed.
        assertTrue(listOf(R.id.tvGoodsName, R.id.tvOrderNum, R.id.tvTotal).all { detail.findViewById<View>(it).height > 0 })
        // Cancel, with a reason chosen on the wheel, then delete the closed order.
        assertEquals(t.app.getString(R.string.cancel_order), Screens3.row(list, 0).findViewById<TextView>(R.id.tv_cancel).text.toString())
        app.jobs.tap(Screens3.row(list, 0).findViewById(R.id.slCancel))
        val reasons = Screens3.dialog(t, screen, com.jalverex.chat.widget.dialog.ChoiceBottomDialog::class.java).requireView()
        // turnWheel returns the centred row's index, and the same index into cancel_reason_tab
        // gives the reason the server must store.
        val reason = t.app.resources.getStringArray(R.array.cancel_reason_tab)[Screens3.turnWheel(t, reasons.findViewById(R.id.wheelview))]
        app.jobs.tap(reasons.findViewById(R.id.tv_dialog_confirm))
        // Status "4" with that exact reason proves the wheel choice reached the cancel request.
        Screens3.waitFor(t, "the order closed") { t.api().getOrder(order).blockingFirst().obj.let { it.orderStatus == "4" && it.closeReason == reason } }
        // Delete shows only after the list reloads with the closed order.
        Screens3.waitFor(t, "the delete word") { Screens3.row(list, 0).findViewById<View>(R.id.slDelete).isShown }
        app.jobs.tap(Screens3.row(list, 0).findViewById(R.id.slDelete))
        app.jobs.tap(Screens3.dialog(t, screen, CommonDialog::class.java).requireView().findViewById(R.id.mtvConfirm))
        Screens3.waitFor(t, "the order deleted") { t.api().getBuyerOrders(mapOf("pageIndex" to "1", "pageSize" to "20")).blockingFirst().obj.data.isEmpty() }
    }

    @Test
    fun job71_sellerShipsAnOrder() {
        val (_, product) = storeWithProduct()
        val order = orderAsBuyer(product)
        val me = t.server.userIdForPhone(buyer)
        t.server.setWallet(me, 100000, 0)
        // Still logged in as the buyer from orderAsBuyer, so the order is paid from the buyer's
        // surplus.
        t.api().paySurplus(order).blockingFirst()
        t.login(seller)
        // The seller's tabs ask for statuses 0 and 4, 1, and 2 and 3; the paid order waits under "To ship".
        val orders = t.launch(BuyerCenterOrderActivity::class.java, BuyerCenterOrderActivity.createIntentWithPosition(t.app, true, 1))
        val tab = orders.findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.tab)
        assertEquals(listOf("Unpaid and closed", "To ship", "Shipped and completed"), (0..2).map { tab.getTitleView(it).text.toString() })
        val pages = orders.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp).adapter as androidx.fragment.app.FragmentPagerAdapter
        val toShip = pages.getItem(1).requireView().findViewById<RecyclerView>(R.id.rv)
        Screens3.waitFor(t, "the order to ship") { Screens3.rows(toShip) > 0 }
        app.jobs.tap(Screens3.row(toShip, 0).findViewById(R.id.tvPay))
        val ship = t.launch(ShipmentsActivity::class.java, Screens3.startedIntent(orders, ShipmentsActivity::class.java)!!)
        app.jobs.tap(ship.findViewById(R.id.clAdd))
        // Dismisses the picture dialog that clAdd opens, so the shipment is submitted without a
        // picture.
        Screens3.dialog(t, ship, com.jalverex.chat.widget.dialog.ChoiceImageOperationDialog::class.java).dismiss()
        ship.findViewById<EditText>(R.id.etOrderNum).setText("SF123456789")
        app.jobs.tap(ship.findViewById(R.id.tvSubmit))
        // The shipment info can be null before submission, hence the safe call.
        Screens3.waitFor(t, "the shipping info") { t.api().getShipmentsInfo(order).blockingFirst().obj?.expressNumber == "SF123456789" }
        // Opened again, the seller's orders list the shipped order on the third tab (statuses "2,3"),
        // where "Change info" changes its tracking number.
        val sent = t.launch(BuyerCenterOrderActivity::class.java, BuyerCenterOrderActivity.createIntentWithPosition(t.app, true, 2))
        // Picks the page with status 3, the tab opened at position 2.
        val shipped = sent.supportFragmentManager.fragments.filterIsInstance<OrderStatusFragment>().first { it.status == 3 }.requireView().findViewById<RecyclerView>(R.id.rv)
        // Waits until the row's cancel slot is shown, as it shows only once the row is bound to
        // the shipped order.
        Screens3.waitFor(t, "the shipped order") { Screens3.rows(shipped) > 0 && Screens3.row(shipped, 0).findViewById<View>(R.id.slCancel).isShown }
        assertEquals(t.app.getString(R.string.change_info), Screens3.row(shipped, 0).findViewById<TextView>(R.id.tv_cancel).text.toString())
        app.jobs.tap(Screens3.row(shipped, 0).findViewById(R.id.slCancel))
        // The change screen opens with the order's current number filled in, which is checked
        // before it is replaced.
        val change = t.launch(ShipmentsActivity::class.java, Screens3.startedIntent(sent, ShipmentsActivity::class.java)!!)
        Screens3.waitFor(t, "the number shown") { change.findViewById<EditText>(R.id.etOrderNum).text.toString() == "SF123456789" }
        change.findViewById<EditText>(R.id.etOrderNum).setText("YT987654321")
        app.jobs.tap(change.findViewById(R.id.tvSubmit))
        Screens3.waitFor(t, "the changed number") { t.api().getShipmentsInfo(order).blockingFirst().obj?.expressNumber == "YT987654321" }
        // Once the buyer has confirmed receipt, the seller deletes the completed order.
        t.login(buyer)
        t.api().confirmOrder(order).blockingFirst()
        t.login(seller)
        val again = t.launch(BuyerCenterOrderActivity::class.java, BuyerCenterOrderActivity.createIntentWithPosition(t.app, true, 2))
        val done = again.supportFragmentManager.fragments.filterIsInstance<OrderStatusFragment>().first { it.status == 3 }.requireView().findViewById<RecyclerView>(R.id.rv)
        // Delete shows only once the order is completed.
        Screens3.waitFor(t, "the delete word") { Screens3.rows(done) > 0 && Screens3.row(done, 0).findViewById<View>(R.id.slDelete).isShown }
        app.jobs.tap(Screens3.row(done, 0).findViewById(R.id.slDelete))
        app.jobs.tap(Screens3.dialog(t, again, CommonDialog::class.java).requireView().findViewById(R.id.mtvConfirm))
        // getVendor is the seller's order list; it must be empty after the delete.
        Screens3.waitFor(t, "the order deleted") { t.api().getVendor(mapOf("pageIndex" to "1", "pageSize" to "20")).blockingFirst().obj.data.isEmpty() }
    }

    @Test
    fun job72_addAShippingAddress() {
        t.login(buyer)
        val list = t.launch(ShippingAddressActivity::class.java)
        // The add button opens the form with the intent read next.
        app.jobs.tap(list.findViewById(R.id.tvSumit))
        val next = Screens3.startedIntent(list, AddOrEditAddressActivity::class.java)!!
        val form = t.launch(AddOrEditAddressActivity::class.java, next)
        form.findViewById<EditText>(R.id.et_contact_person).setText("HanMeimei")
        form.findViewById<EditText>(R.id.et_mobile).setText(buyer)
        // The area field is a TextView set directly, because the real area comes from the location
        // screen.
        form.findViewById<TextView>(R.id.et_area).text = "Lake Road 8"
        form.findViewById<EditText>(R.id.et_address).setText("Room3A")
        app.jobs.tap(form.findViewById(R.id.rl_area))
        // The location screen sends no result back, so the area typed above is what gets saved.
        assertTrue(Screens3.started(form, com.jalverex.chat.mvp.ui.activity.SetLocationActivity::class.java))
        app.jobs.tap(form.findViewById(R.id.tv_save))
        Screens3.waitFor(t, "the address") { t.api().userAddress.blockingFirst().obj.isNotEmpty() }
        // The saved address carries the contact name typed into the form.
        assertTrue(t.api().userAddress.blockingFirst().obj.first().receivingName == "HanMeimei")
    }

    @Test
    fun job64_theOffShelfTabAfterTheScreenTurns() {
        val (shop, _) = storeWithProduct()
        val other = Screens3.addProduct(t, "BlackTea")
        t.api().pullDownProducts(other).blockingFirst()
        val host = org.robolectric.Robolectric.buildActivity(GoodsManagementActivity::class.java, GoodsManagementActivity.createIntent(t.app, shop)).setup()
        // The off-shelf tab is selected before the screen turns.
        app.jobs.tap(host.get().findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.tab).getTitleView(1))
        // The screen turns: the system builds it and its off-shelf page again, which still lists and puts up off-shelf goods.
        val again = Screens3.rebuilt(host)
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so this
        // finds the rebuilt off-shelf page.
        val list = again.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.vp}:1")!!.requireView().findViewById<RecyclerView>(R.id.rv)
        @Suppress("UNCHECKED_CAST")
        val goods = list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<com.jalverex.chat.mvp.model.entry.MyGood, *>
        // Only BlackTea was taken off the shelf, so the rebuilt page must list it alone.
        Screens3.waitFor(t, "the off-shelf product") { goods.data.map { it.productName } == listOf("BlackTea") }
        // Putting a product back needs no confirmation, so one tap must reach the server.
        app.jobs.tap(Screens3.row(list, 0).findViewById(R.id.slUp))
        Screens3.waitFor(t, "the product on the shelf") { t.api().getMyGoodsList("1", "20", "1").blockingFirst().obj.data.any { it.productId == other } }
    }

    @Test
    fun job62_pickTheCardAreaAfterTheAppIsRestored() {
        t.login(seller)
        // A copy, as a device delivers the extra: the screen fills in the bank it is given.
        val host = org.robolectric.Robolectric.buildActivity(BindingActivity::class.java, BindingActivity.createIntent(t.app, Bank.EMPTY.copy())).setup()
        Screens3.waitFor(t, "the binding form") { host.get().findViewById<View>(R.id.cl_bank_area) != null }
        app.jobs.tap(host.get().findViewById(R.id.cl_bank_area))
        // Waits until the area picker is open, so the saved state includes it.
        Screens3.dialog(t, host.get(), ChoiceAreaDialog::class.java)
        // The app is ended in the background with the area picker open, and built again from its kept state.
        val state = android.os.Bundle()
        // State is saved with the picker open. The screen is then built again from the same intent
        // and that state.
        host.pause().stop().saveInstanceState(state)
        val screen = org.robolectric.Robolectric.buildActivity(BindingActivity::class.java, host.get().intent).setup(state).get()
        Screens3.waitFor(t, "the binding form again") { screen.findViewById<View>(R.id.cl_bank_area) != null }
        app.jobs.tap(screen.findViewById(R.id.cl_bank_area))
        // The picker is opened again on the rebuilt screen, and confirming it must fill in the
        // bank area.
        val area = Screens3.dialog(t, screen, ChoiceAreaDialog::class.java).requireView()
        app.jobs.tap(area.findViewById(R.id.tv_dialog_operation))
        Screens3.waitFor(t, "the area") { screen.findViewById<TextView>(R.id.tv_bank_area).text.isNotEmpty() }
    }
}
