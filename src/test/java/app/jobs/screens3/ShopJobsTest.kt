package app.jobs.screens3

import app.jobs.screens2.AppUnderTest
import app.jobs.screens2.FragmentHostActivity

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.ui.activity.BuyerCenterOrderActivity
import com.jalverex.chat.mvp.ui.activity.GoodsDetailsActivity
import com.jalverex.chat.mvp.ui.activity.GoodsManagementActivity
import com.jalverex.chat.mvp.ui.activity.MyShopActivity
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
import java.io.File

/** Jobs 62-72: stores, goods, orders, shipping and addresses. */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {
    private lateinit var t: AppUnderTest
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

    private fun picture(): MediaBean {
        val file = File(t.app.cacheDir, "logo.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return MediaBean.newPictureInstance(t.app, file, 8, 8)
    }

    /** A store with one product on sale; returns (shop id, product id). Leaves the seller logged in. */
    private fun storeWithProduct(): Pair<String, String> {
        t.login(seller)
        val shop = Screens3.openShop(t, seller)
        return shop to Screens3.addProduct(t)
    }

    /** The buyer orders the product; returns the order id. Leaves the buyer logged in. */
    private fun orderAsBuyer(product: String): String {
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
        Screens3.row(me.requireView().findViewById(R.id.rv_operation), 4).performClick()
        Screens3.waitFor(t, "certification from Me") { Screens3.started(me.requireActivity(), ShopCertificationActivity::class.java) }
        val settings = t.launch(SetActivity::class.java)
        settings.findViewById<View>(R.id.rl_seller_center).performClick()
        Screens3.waitFor(t, "certification from Settings") { Screens3.started(settings, ShopCertificationActivity::class.java) }
        val screen = t.launch(ShopCertificationActivity::class.java, ShopCertificationActivity.createIntentWithStatus(t.app, 2))
        app.jobs.tap(screen.findViewById(R.id.rl_personal))
        app.jobs.tap(screen.findViewById(R.id.tv_operation))
        t.idle()
        val form = screen.supportFragmentManager.fragments.filterIsInstance<FillInStoreInformationFragment>().first()
        // The form covers the choice page: a tap at a choice card's place stays on the form.
        app.jobs.tap(screen.findViewById(R.id.rl_personal))
        assertTrue(form.isVisible)
        app.jobs.tap(form.requireView().findViewById(R.id.riv_logo))
        Screens3.dialog(t, screen, com.jalverex.chat.widget.dialog.ChoiceImageOperationDialog::class.java).dismiss()
        // The logo as the upload host reports it stored (the picker and the Qiniu host are outside the app).
        form.onUploadFinished(0, listOf(picture()), emptyList())
        form.requireView().findViewById<EditText>(R.id.et_store_name).setText("Tea House")
        form.requireView().findViewById<EditText>(R.id.et_store_principal_mobile).setText(seller)
        form.requireView().findViewById<EditText>(R.id.et_store_address).setText("West Lake 1")
        Screens3.waitFor(t, "the store") {
            form.view?.let { app.jobs.tap(it.findViewById(R.id.tv_operation)) }
            app.user.UserPrefs(t.app).isStore()
        }
        // Back on the choice page leaves it.
        val again = t.launch(ShopCertificationActivity::class.java, ShopCertificationActivity.createIntentWithStatus(t.app, 2))
        app.jobs.tap(again.findViewById(R.id.lin_left))
        assertTrue(again.isFinishing)
    }

    @Test
    fun job63_storeDashboard() {
        storeWithProduct()
        val screen = t.launch(MyShopActivity::class.java)
        Screens3.waitFor(t, "the store name") { screen.findViewById<TextView>(R.id.tv_name).text.toString() == "Tea House" }
        app.jobs.tap(screen.findViewById(R.id.ll_good_manager))
        assertTrue(Screens3.started(screen, GoodsManagementActivity::class.java))
        app.jobs.tap(screen.findViewById(R.id.ll_order_manager))
        assertTrue(Screens3.started(screen, BuyerCenterOrderActivity::class.java))
        app.jobs.tap(screen.findViewById(R.id.ll_store_share))
        assertTrue(Screens3.started(screen, com.jalverex.chat.mvp.ui.activity.PublishActivity::class.java))
        app.jobs.tap(screen.findViewById(R.id.iv_edit))
        val info = t.launch(StoreInfoActivity::class.java, Screens3.startedIntent(screen, StoreInfoActivity::class.java)!!)
        assertTrue(info.findViewById<View>(R.id.rl_store_name).isShown && info.findViewById<View>(R.id.rl_store_name).height > 0)
        // Edit opens the identity check over the page: its area code opens the picker; the rows under it are out of reach.
        app.jobs.tap(info.findViewById(R.id.tv_right))
        t.idle()
        app.jobs.tap(info.supportFragmentManager.fragments.first { it.isVisible }.requireView().findViewById(R.id.tv_num))
        assertTrue(Screens3.started(info, com.jalverex.chat.mvp.ui.activity.ChoiceActivity::class.java))
        var reached = false
        info.findViewById<View>(R.id.rl_store_name).setOnClickListener { reached = true }
        app.jobs.tap(info.findViewById(R.id.rl_store_name))
        assertTrue(!reached)
        app.jobs.tap(info.findViewById(R.id.lin_left)) // back to the info page, then out
        app.jobs.tap(info.findViewById(R.id.lin_left))
        app.jobs.tap(screen.findViewById(R.id.lin_left))
        assertTrue(info.isFinishing && screen.isFinishing)
    }

    @Test
    fun job64_takeAProductOffTheShelf() {
        val (shop, product) = storeWithProduct()
        val screen = t.launch(GoodsManagementActivity::class.java, GoodsManagementActivity.createIntent(t.app, shop))
        val page = screen.supportFragmentManager.fragments.filterIsInstance<GoodsPutawayStatusFragment>().first()
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv)
        Screens3.waitFor(t, "the product") { Screens3.rows(list) > 0 }
        Screens3.row(list, 0).findViewById<View>(R.id.slUp).performClick()
        Screens3.dialog(t, screen, CommonDialog::class.java).requireView().findViewById<View>(R.id.mtvConfirm).performClick()
        Screens3.waitFor(t, "the product off the shelf") { t.api().getMyGoodsList("1", "20", "0").blockingFirst().obj.data.any { it.productId == product } }
    }

    @Test
    fun job65_editAProduct() {
        val (_, product) = storeWithProduct()
        val screen = t.launch(ReleaseGoodsActivity::class.java, ReleaseGoodsActivity.newProductIntent(t.app, product))
        val name = screen.findViewById<EditText>(R.id.etStoreName)
        Screens3.waitFor(t, "the product") { name.text.toString() == "GreenTea" }
        name.setText("BlackTea")
        app.jobs.tap(screen.findViewById(R.id.linDeliveryTime))
        Screens3.dialog(t, screen, com.jalverex.chat.widget.dialog.ChoiceBottomDialog::class.java).requireView().findViewById<View>(R.id.tv_dialog_confirm).performClick()
        Screens3.waitFor(t, "the saved name") {
            screen.findViewById<View>(R.id.tvSave).performClick()
            t.api().getGoods(product).blockingFirst().obj.productName == "BlackTea"
        }
    }

    @Test
    fun job66_visitAStore() {
        val (shop, _) = storeWithProduct()
        t.login(buyer)
        val screen = t.launch(TAShopActivity::class.java, TAShopActivity.newIntent(t.app, shop))
        Screens3.waitFor(t, "the store name") { screen.findViewById<TextView>(R.id.tv_title_name).text.toString() == "Tea House" }
        val goods = screen.supportFragmentManager.fragments.filterIsInstance<GoodsSortFragment>().first()
        val list = goods.requireView().findViewById<RecyclerView>(R.id.rv)
        Screens3.waitFor(t, "the product") { Screens3.rows(list) > 0 }
    }

    @Test
    fun job67_productDetail() {
        val (_, product) = storeWithProduct()
        t.login(buyer)
        val screen = t.launch(GoodsDetailsActivity::class.java, GoodsDetailsActivity.createIntent(t.app, product))
        Screens3.waitFor(t, "the product") { screen.findViewById<TextView>(R.id.tvTitle).text.toString() == "GreenTea" }
        // The detail (price, description) is the pull-to-refresh layout's content.
        assertTrue(screen.findViewById<ViewGroup>(R.id.smart).findViewById<TextView>(R.id.tvMoney).isShown)
        screen.findViewById<View>(R.id.tvPay).performClick()
        assertTrue(Screens3.started(screen, PlaceOrderActivity::class.java))
    }

    @Test
    fun job68_placeAnOrder() {
        val (_, product) = storeWithProduct()
        t.login(buyer)
        Screens3.addAddress(t, buyer)
        val screen = t.launch(PlaceOrderActivity::class.java, PlaceOrderActivity.createIntent(t.app, product))
        Screens3.waitFor(t, "the goods and the address") { screen.findViewById<TextView>(R.id.tvGoodsName).text.isNotEmpty() && screen.findViewById<TextView>(R.id.tvAddress).text.isNotEmpty() }
        app.jobs.tap(screen.findViewById(R.id.clAddress))
        assertTrue(Screens3.started(screen, ShippingAddressActivity::class.java))
        app.jobs.tap(screen.findViewById(R.id.tvPay))
        Screens3.waitFor(t, "the pay screen") { Screens3.started(screen, OrderPayActivity::class.java) }
        assertEquals(1, t.api().getGoodsList(mapOf("pageIndex" to "1", "pageSize" to "20")).blockingFirst().obj.data.size)
    }

    @Test
    fun job69_payAnOrderFromTheBalance() {
        val (_, product) = storeWithProduct()
        val order = orderAsBuyer(product)
        val me = t.server.userIdForPhone(buyer)
        t.server.setWallet(me, 100000, 0)
        Screens3.setPayPassword(t)
        val screen = t.launch(OrderPayActivity::class.java, OrderPayActivity.createIntent(t.app, order))
        // The balance choice is offered once the order and the account have both arrived.
        val balancePay = t.app.getString(R.string.recharge_star_coin_balance_pay)
        Screens3.waitFor(t, "the order and the balance") {
            screen.findViewById<TextView>(R.id.tvMoney).text.isNotEmpty() && screen.findViewById<TextView>(R.id.tvBankPay).text.toString() == balancePay
        }
        app.jobs.tap(screen.findViewById(R.id.linAliPay))
        app.jobs.tap(screen.findViewById(R.id.tvBankPay))
        app.jobs.tap(screen.findViewById(R.id.tvPay))
        Screens3.enterPassword(t, screen)
        Screens3.waitFor(t, "the order paid") { t.api().getOrder(order).blockingFirst().obj.orderStatus != "0" }
        // A second order, with the balance spent, is paid by the user's bank card.
        val second = orderAsBuyer(product)
        t.server.setWallet(me, 0, 0)
        val card = Screens3.bindCard(t, buyer)
        t.server.setPaymentsSucceed(true)
        val byCard = t.launch(OrderPayActivity::class.java, OrderPayActivity.createIntent(t.app, second))
        Screens3.waitFor(t, "the card offered") { byCard.findViewById<TextView>(R.id.tvBankPay).text.endsWith(card.takeLast(4) + "）") }
        app.jobs.tap(byCard.findViewById(R.id.tvBankPay))
        app.jobs.tap(Screens3.dialog(t, byCard, com.jalverex.chat.widget.dialog.ChoiceBottomDialog::class.java).requireView().findViewById(R.id.tv_dialog_confirm))
        app.jobs.tap(byCard.findViewById(R.id.tvPay))
        Screens3.enterPassword(t, byCard)
        Screens3.waitFor(t, "the order paid by card") { t.api().getOrder(second).blockingFirst().obj.orderStatus != "0" }
        Screens3.waitFor(t, "back to the orders") { Screens3.started(byCard, BuyerCenterOrderActivity::class.java) }
    }

    @Test
    fun job70_buyerOrders() {
        val (_, product) = storeWithProduct()
        orderAsBuyer(product)
        val screen = t.launch(BuyerCenterOrderActivity::class.java, BuyerCenterOrderActivity.createIntent(t.app, false))
        val page = screen.supportFragmentManager.fragments.filterIsInstance<OrderStatusFragment>().first { it.isVisible }
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv)
        Screens3.waitFor(t, "the order") { Screens3.rows(list) > 0 }
        // The tabs are titled by the statuses they ask for: all, unpaid (0), shipped (2).
        val tab = screen.findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.tab)
        assertEquals(listOf("All", "To pay", "To receive"), (0..2).map { tab.getTitleView(it).text.toString() })
    }

    @Test
    fun job71_sellerShipsAnOrder() {
        val (_, product) = storeWithProduct()
        val order = orderAsBuyer(product)
        val me = t.server.userIdForPhone(buyer)
        t.server.setWallet(me, 100000, 0)
        t.api().completeOrder(order).blockingFirst()
        t.login(seller)
        // The seller's tabs ask for statuses 0 and 4, 1, and 2 and 3; the paid order waits under "To ship".
        val orders = t.launch(BuyerCenterOrderActivity::class.java, BuyerCenterOrderActivity.createIntentWithPosition(t.app, true, 1))
        val tab = orders.findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.tab)
        assertEquals(listOf("Unpaid and closed", "To ship", "Shipped and completed"), (0..2).map { tab.getTitleView(it).text.toString() })
        val toShip = (orders.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp).adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(1)
        Screens3.waitFor(t, "the order to ship") { Screens3.rows(toShip.requireView().findViewById(R.id.rv)) > 0 }
        val screen = t.launch(ShipmentsActivity::class.java, ShipmentsActivity.newIntent(t.app, order, "NO1", true))
        app.jobs.tap(screen.findViewById(R.id.clAdd))
        Screens3.dialog(t, screen, com.jalverex.chat.widget.dialog.ChoiceImageOperationDialog::class.java).dismiss()
        screen.findViewById<EditText>(R.id.etOrderNum).setText("SF123456789")
        screen.findViewById<View>(R.id.tvSubmit).performClick()
        Screens3.waitFor(t, "the shipping info") { t.api().getFindService(order).blockingFirst().obj?.expressNumber == "SF123456789" }
        // The shipped order is on the seller's third tab (statuses "2,3").
        val again = t.launch(BuyerCenterOrderActivity::class.java, BuyerCenterOrderActivity.createIntentWithPosition(t.app, true, 2))
        val shipped = again.supportFragmentManager.fragments.filterIsInstance<OrderStatusFragment>().first { it.status == 3 }
        Screens3.waitFor(t, "the shipped order") { Screens3.rows(shipped.requireView().findViewById<RecyclerView>(R.id.rv)) > 0 }
    }

    @Test
    fun job72_addAShippingAddress() {
        t.login(buyer)
        val list = t.launch(ShippingAddressActivity::class.java)
        list.findViewById<View>(R.id.tvSumit).performClick()
        val next = Screens3.startedIntent(list, AddOrEditAddressActivity::class.java)!!
        val form = t.launch(AddOrEditAddressActivity::class.java, next)
        form.findViewById<EditText>(R.id.et_contact_person).setText("HanMeimei")
        form.findViewById<EditText>(R.id.et_mobile).setText(buyer)
        form.findViewById<TextView>(R.id.et_area).text = "Lake Road 8"
        form.findViewById<EditText>(R.id.et_address).setText("Room3A")
        app.jobs.tap(form.findViewById(R.id.rl_area))
        assertTrue(Screens3.started(form, com.jalverex.chat.mvp.ui.activity.SetLocationActivity::class.java))
        app.jobs.tap(form.findViewById(R.id.tv_save))
        Screens3.waitFor(t, "the address") { t.api().userAddress.blockingFirst().obj.isNotEmpty() }
        assertTrue(t.api().userAddress.blockingFirst().obj.first().receivingName == "HanMeimei")
    }
}
