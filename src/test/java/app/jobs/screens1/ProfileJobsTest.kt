package app.jobs.screens1

import app.jobs.drag
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.jobs.screens1.Flow.app
import app.jobs.screens1.Flow.click
import app.jobs.screens1.Flow.launch
import app.jobs.screens1.Flow.registeredUser
import app.jobs.screens1.Flow.waitFor
import app.jobs.row
import app.jobs.entry
import app.jobs.longPress
import app.jobs.tap
import app.user.UserPrefs
import com.jalverex.chat.mvp.model.entry.EventBusMsgMediaSelectResult
import com.jalverex.chat.mvp.model.entry.MediaBean
import com.jalverex.chat.mvp.ui.fragment.base.BaseFragment
import com.jalverex.love.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.simple.eventbus.EventBus
import standin.server.StandInServer
import java.io.File

/** Jobs 7 to 15: the Me page, avatar, profile page and data, labels, photo wall, visitors, dress up. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = Flow.startServer()
        Flow.grantPermissions()
    }

    @After
    fun stop() {
        Flow.closeAll()
        server.stop()
    }

    private fun me() = OtherDevice(server).also { it.useToken(UserPrefs(app).token!!) }

    private fun FragmentActivity.fragment(name: String): Fragment = Flow.fragment(supportFragmentManager, name)

    /** The profile page of userId, opened as the app opens it (extra "id"). */
    private fun profileOf(userId: String) =
        launch("PersonDetailActivity", android.content.Intent(app, Flow.screen("PersonDetailActivity")).putExtra("id", userId))

    @Test
    fun job7_myMePage() {
        val main = registeredUser(server, "13800000007")
        Flow.mainTab(main, 3)
        val page = main.fragment("MeFragment").requireView()
        val sid = me().get("/bhst-slove-user/user/centre/basicsData").asJsonObject["sid"].asString
        waitFor("the Me page") { page.findViewById<TextView>(R.id.tv_sid).text.toString() == sid }
        // Fans, likes and visitors open their lists (after the screens opened so far, such as the first-run guide).
        generateSequence { Flow.nextStarted() }.count()
        for ((entry, next) in listOf(R.id.rl_followed to "MyFansActivity", R.id.rl_like to "MyLoveActivity", R.id.rl_access to "AccessActivity")) {
            tap(page.findViewById(entry))
            assertEquals(Flow.screen(next).name, Flow.awaitStarted().component?.className)
        }
        assertTrue(page.findViewById<View>(R.id.riv_header).let { it.isShown && it.width > 0 && it.height > 0 })
    }

    @Test
    fun job8_changeMyAvatar() {
        val main = registeredUser(server, "13800000008")
        Flow.mainTab(main, 3)
        // A tap on the avatar offers the album, which opens the picker.
        val mePage = main.fragment("MeFragment")
        tap(mePage.requireView().findViewById(R.id.riv_header))
        tap(Flow.fragment(mePage.childFragmentManager, "ChoiceImageOperationDialog").requireView().findViewById(R.id.tv_browse_album))
        assertEquals(2002, Flow.awaitStarted().getIntExtra("tag", 0))
        EventBus.getDefault().post(Flow.pickedPicture(2002), "MEDIA_SELECT_RESULT")
        waitFor("the new avatar") {
            me().get("/bhst-slove-user/user/centre/basicsData").asJsonObject["headPortrait"]?.asString.orEmpty().isNotEmpty()
        }
        // On the profile page the avatar (2001) goes to the head portrait, not the background.
        fun field(name: String) = me().get("/bhst-slove-user/user/centre/basicsData").asJsonObject[name]?.asString.orEmpty().substringBefore('?')
        val first = field("headPortrait")
        profileOf(UserPrefs(app).userId!!)
        EventBus.getDefault().post(Flow.pickedPicture(2001), "MEDIA_SELECT_RESULT")
        waitFor("the profile page's avatar") { field("headPortrait") != first }
        assertEquals("", field("backgroundImage"))
    }

    @Test
    fun job9_myProfilePage() {
        registeredUser(server, "13800000009")
        val detail = profileOf(UserPrefs(app).userId!!)
        val sid = me().get("/bhst-slove-user/user/centre/basicsData").asJsonObject["sid"].asString
        waitFor("the profile") { detail.findViewById<TextView>(R.id.tv_sid).text.toString() == sid }
    }

    @Test
    fun job10_editMySignature() {
        val main = registeredUser(server, "13800000010")
        Flow.mainTab(main, 3)
        val page = main.fragment("MeFragment").requireView()
        // The page's own answer (its novels) is shown before the pull, so it cannot come after the pull's and put the old name back.
        waitFor("the Me page") { page.findViewById<TextView>(R.id.tv_sid).text.isNotEmpty() && page.findViewById<RecyclerView>(R.id.rv_novel).adapter!!.itemCount > 0 }
        val detail = profileOf(UserPrefs(app).userId!!)
        // The nickname, tapped on the profile page, then on the Me page after a pull: in its header, not in a game card.
        waitFor("my name on the profile page") { detail.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() }
        tap(detail.findViewById(R.id.tv_name))
        waitFor("the name dialog") { detail.supportFragmentManager.findFragmentByTag("change_name_dialog")?.view != null }
        val nameDialog = detail.supportFragmentManager.findFragmentByTag("change_name_dialog")!!.requireView()
        nameDialog.findViewById<EditText>(R.id.et_dialog_input).setText("Tea Lover")
        click(nameDialog, R.id.tv_dialog_operation)
        waitFor("the nickname") { me().get("/bhst-slove-user/user/centre/basicsData").asJsonObject["nickname"]?.asString == "Tea Lover" }
        drag(page.findViewById(R.id.refresh_layout), 400f)
        waitFor("the new name") { page.findViewById<TextView>(R.id.tv_name).text.toString() == "Tea Lover" }
        val banner = page.findViewById<View>(R.id.banner)
        assertTrue(generateSequence(page.findViewById<View>(R.id.tv_name).parent) { it.parent }.none { it === banner })
        Flow.pageTab(detail, 2)
        val data = detail.fragment("PersonalDataFragment")
        // The user edits once the page shows the loaded data (its SID); an edit made before that
        // answer arrives is overwritten by it.
        val sid = me().get("/bhst-slove-user/user/centre/basicsData").asJsonObject["sid"].asString
        waitFor("the data page") { data.requireView().findViewById<TextView>(R.id.tvSID).text.toString() == sid }
        tap(data.requireView().findViewById(R.id.llMyStyleSign))
        val dialog = data.childFragmentManager.findFragmentByTag("edit_dialog")!!.requireView()
        dialog.findViewById<EditText>(R.id.et_dialog_input).setText("good day")
        click(dialog, R.id.tv_dialog_operation)
        waitFor("the signature") {
            me().get("/bhst-slove-user/user/centre/basicsData").asJsonObject["signature"]?.asString == "good day"
        }
        waitFor("the shown signature") { data.requireView().findViewById<TextView>(R.id.tvSignature).text.toString() == "good day" }
        // The city: the picker's first entry; the server gets its code and name, the page shows the name.
        tap(data.requireView().findViewById(R.id.tvCity))
        val content = detail.findViewById<android.view.ViewGroup>(android.R.id.content)
        waitFor("the city picker") { content.childCount > 1 }
        tap(content.getChildAt(content.childCount - 1).findViewById(R.id.tv_finish))
        waitFor("the city") { me().get("/bhst-slove-user/user/centre/basicsData").asJsonObject["city"]?.asString == "110100" }
        assertEquals("北京市", me().get("/bhst-slove-user/user/centre/basicsData").asJsonObject["cityName"].asString)
        waitFor("the shown city") { data.requireView().findViewById<TextView>(R.id.tvCity).text.toString() == "北京市" }
        // The background (3001) goes to the background image, not the avatar.
        EventBus.getDefault().post(Flow.pickedPicture(3001), "MEDIA_SELECT_RESULT")
        waitFor("the background") { me().get("/bhst-slove-user/user/centre/basicsData").asJsonObject["backgroundImage"]?.asString.orEmpty().isNotEmpty() }
        assertEquals("", me().get("/bhst-slove-user/user/centre/basicsData").asJsonObject["headPortrait"]?.asString.orEmpty())
        // The birthday picker opens on the server's date less 18 years; saving keeps that birthday.
        tap(data.requireView().findViewById(R.id.tvBirthday))
        click(detail.supportFragmentManager.findFragmentByTag("TAG")!!.requireView(), R.id.tvSava)
        val birthday = java.time.LocalDate.now().minusYears(18).toString()
        waitFor("the birthday") { me().get("/bhst-slove-user/user/centre/basicsData").asJsonObject["birthday"]?.asString == birthday }
        // With no job yet, the row's "add" prompt opens the job choice.
        tap(data.requireView().findViewById(R.id.llAddJob))
        waitFor("the job choice") { data.childFragmentManager.fragments.any { it.javaClass.simpleName == "ChoiceJobDialog" } }
    }

    @Test
    fun job11_pickPersonalityLabels() {
        registeredUser(server, "13800000011")
        val detail = profileOf(UserPrefs(app).userId!!)
        Flow.pageTab(detail, 2)
        val data = detail.fragment("PersonalDataFragment")
        // The label prompt shows before the page's answer too; it is tapped once the page shows the loaded data (its SID).
        waitFor("the data page") { data.requireView().findViewById<TextView>(R.id.tvSID).text.isNotEmpty() && data.requireView().findViewById<View>(R.id.linTag).isShown }
        tap(data.requireView().findViewById(R.id.linTag))
        var labels: View? = null
        waitFor("the label dialog") {
            labels = data.childFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "LabelDialog" }?.view
            labels != null
        }
        val list = labels!!.findViewById<RecyclerView>(R.id.rv)
        waitFor("the labels") { list.findViewHolderForAdapterPosition(0) != null }
        tap(row(list, 0))
        click(labels!!, R.id.tvSava)
        waitFor("the saved labels") {
            me().get("/bhst-slove-user/user/centre/basicsData").asJsonObject["personalityLabel"]?.asJsonArray?.size() == 1
        }
        // The interest rows: the food row offers its labels, and the one picked there is saved too.
        val interests = data.requireView().findViewById<RecyclerView>(R.id.rvInterest)
        // The page reloads after the save: its own label list shows the saved label once it has.
        waitFor("the reloaded page") { data.requireView().findViewById<RecyclerView>(R.id.rvTag).adapter?.itemCount == 1 }
        val food = row(interests, 0)
        assertEquals(app.getString(R.string.personal_data_label1), food.findViewById<TextView>(R.id.tvAddTag).text.toString())
        val first = labels
        tap(food.findViewById(R.id.linTag))
        waitFor("the food labels") {
            labels = data.childFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "LabelDialog" && it.view !== first }?.view
            labels != null
        }
        val foods = labels!!.findViewById<RecyclerView>(R.id.rv)
        waitFor("the food label list") { foods.findViewHolderForAdapterPosition(0) != null }
        tap(row(foods, 0))
        click(labels!!, R.id.tvSava)
        waitFor("the saved food label") {
            me().get("/bhst-slove-user/user/centre/basicsData").asJsonObject["likeFoodLabel"]?.asJsonArray?.size() == 1
        }
    }

    @Test
    fun job12_manageMyPhotoWall() {
        val main = registeredUser(server, "13800000012")
        fun photos() = me().get("/bhst-slove-user/v2/photo/see/my").asJsonArray.map { it.asJsonObject }
        // The first photo goes up from the home tab's prompt.
        Flow.uploadFirstPhoto(main)
        waitFor("the photo on the wall") { photos().size == 1 }
        waitFor("the upload's end") { (main.fragment("HomeFragment") as BaseFragment<*>).loadingDialog?.isShowing != true }
        // A second from my wall's add control: the album choice opens the picker (tag 1002).
        val detail = profileOf(UserPrefs(app).userId!!)
        val wall = detail.fragment("ImageWallFragment")
        waitFor("my first photo") { wall.requireView().findViewById<View>(R.id.image1).tag != null }
        tap(wall.requireView().findViewById(R.id.rl_operation))
        tap(Flow.fragment(wall.childFragmentManager, "ChoiceImageOperationDialog").requireView().findViewById(R.id.tv_browse_album))
        assertEquals(1002, Flow.awaitStarted().getIntExtra("tag", 0))
        EventBus.getDefault().post(Flow.pickedPicture(1002), "MEDIA_SELECT_RESULT")
        waitFor("the second photo") { photos().size == 2 }
        val second = photos()[1]
        // A photo's file key: its address is signed anew each second (its "?e=" expiry), so two answers differ there.
        fun key(url: String?) = url?.substringBefore('?')
        fun shown(photo: com.google.gson.JsonObject) = wall.requireView().findViewById<View>(R.id.image2).let {
            it.isShown && key((it.tag as? com.jalverex.chat.mvp.model.entry.ImageWall)?.photoKey) == key(photo["photoKey"].asString)
        }
        waitFor("the second photo on the wall") { shown(second) }
        // The second photo's page: its menu's Replace puts a new picture in its place (tag 1001).
        fun menu(page: FragmentActivity): View {
            tap(page.findViewById(R.id.iv_more))
            waitFor("the photo's menu") { page.supportFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment && it.view != null } }
            return page.supportFragmentManager.fragments.first { it is androidx.fragment.app.DialogFragment }.requireView()
        }
        tap(wall.requireView().findViewById(R.id.image2))
        var page = Flow.follow("ImageWallDetailActivity")
        tap(entry(menu(page), app.getString(R.string.image_wall_bottom_operation2)))
        assertEquals(1001, Flow.awaitStarted().getIntExtra("tag", 0))
        EventBus.getDefault().post(Flow.pickedPicture(1001), "MEDIA_SELECT_RESULT")
        waitFor("the replaced photo") { photos().let { it.size == 2 && it[1]["photoId"] == second["photoId"] && key(it[1]["photoKey"].asString) != key(second["photoKey"].asString) } }
        // Its Delete, confirmed, takes it off the wall.
        waitFor("the new picture on the wall") { shown(photos()[1]) }
        tap(wall.requireView().findViewById(R.id.image2))
        page = Flow.follow("ImageWallDetailActivity")
        tap(entry(menu(page), app.getString(R.string.delete)))
        click(Flow.fragment(page.supportFragmentManager, "CommonDialog").requireView(), R.id.mtvConfirm)
        waitFor("one photo left") { photos().size == 1 }
    }

    @Test
    fun job12_longPressMyPhotoOpensItsMenu() {
        val main = registeredUser(server, "13800000112")
        Flow.uploadFirstPhoto(main)
        waitFor("the photo uploaded") { me().get("/bhst-slove-user/v2/photo/see/my").asJsonArray.size() == 1 }
        val wall = profileOf(UserPrefs(app).userId!!).fragment("ImageWallFragment")
        waitFor("my first photo") { wall.requireView().findViewById<View>(R.id.image1).tag != null }
        longPress(wall.requireView().findViewById(R.id.image1))
        waitFor("the photo's menu") { wall.childFragmentManager.fragments.any { it.javaClass.simpleName == "BottomOperationDialog" && it.view != null } }
    }

    @Test
    fun job13_browseAnotherUsersPhotos() {
        registeredUser(server, "13800000013")
        val other = OtherDevice(server).login("13900000013")
        other.post("/bhst-slove-user/v2/photo", "photoKey" to "seed/a.png", "photoKeyType" to "1", "duration" to "0", "size" to "1", "widthHeight" to "8*8")
        val otherId = server.userIdForPhone("13900000013")
        val detail = profileOf(otherId)
        val wall = detail.fragment("ImageWallFragment")
        waitFor("the other user's photo") { wall.requireView().findViewById<View>(R.id.image1).tag != null }
        // The photo's heart likes it; on the photo's page, its heart takes the like back.
        fun liked() = me().get("/bhst-slove-user/v2/photo/see/other/$otherId").asJsonArray[0].asJsonObject["hasLiked"].asString == "1"
        val photo = wall.requireView().findViewById<View>(R.id.image1)
        tap(photo.findViewById(R.id.rl_like))
        waitFor("the like") { liked() && photo.findViewById<TextView>(R.id.tv_like_count).text.toString() == "1" }
        tap(photo)
        tap(Flow.follow("ImageWallDetailActivity").findViewById(R.id.ll_like))
        waitFor("the like taken back") { !liked() }
        // Their data page: with no labels of theirs, the label block (and its "add" prompt) is hidden from a visitor.
        Flow.pageTab(detail, 2)
        val data = detail.fragment("PersonalDataFragment").requireView()
        waitFor("their data page") { data.findViewById<TextView>(R.id.tvSID).text.isNotEmpty() }
        org.junit.Assert.assertFalse(data.findViewById<View>(R.id.linTag).isShown)
    }

    @Test
    fun job14_whoVisitedMe() {
        registeredUser(server, "13800000014")
        val myId = UserPrefs(app).userId!!
        OtherDevice(server).login("13900000014").get("/bhst-slove-user/user/centre/basicsData/other?userId=$myId")
        val access = launch("AccessActivity")
        val list = access.findViewById<RecyclerView>(R.id.rv_access)
        waitFor("the visitor") { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun job15_dressUpWithAHeadFrame() {
        registeredUser(server, "13800000015")
        val dressUp = launch("DressUpActivity")
        val frames = dressUp.fragment("HeaderBoxFragment")
        val list = frames.requireView().findViewById<RecyclerView>(R.id.rv_header_box)
        waitFor("the head frames") { list.adapter!!.itemCount > 0 && list.findViewHolderForAdapterPosition(0) != null }
        tap(row(list, 0))
        // The worn frame's preview over my avatar keeps its size (the list stays below it), and a
        // tap on it offers a new avatar.
        val preview = frames.requireView().findViewById<View>(R.id.iv_header_box)
        waitFor("the frame's preview") { preview.isShown }
        waitFor("the frame's picture") { (preview as android.widget.ImageView).drawable != null }
        tap(preview)
        tap(Flow.fragment(frames.childFragmentManager, "ChoiceImageOperationDialog").requireView().findViewById(R.id.tv_cancel))
        // The Gold frame is exchanged for its 100 heart coins (of 150), and put on.
        val myId = UserPrefs(app).userId!!
        server.setWallet(myId, 0, 150)
        val gold = row(list, 1)
        assertEquals("100" + app.getString(R.string.item_heart_coin), gold.findViewById<TextView>(R.id.tv_notice).text.toString())
        tap(gold)
        val using = app.getString(R.string.header_change_using)
        fun state(rows: RecyclerView) = row(rows, 1).findViewById<TextView>(R.id.tv_state).text.toString()
        waitFor("the Gold frame in use") {
            me().get("/bhst-slove-user/user/centre/headFrame/list").asJsonArray[1].asJsonObject["defaultFlag"].asString == "1" && state(list) == using
        }
        assertEquals("50", me().get("/bhst-slove-account/account/findAccount").asJsonObject["heartCoin"].asString)
        // The Patron title unlocks with 500 charm.
        server.setCharm(myId, 500)
        Flow.pageTab(dressUp, 1)
        val titles = dressUp.fragment("TitleFragment").requireView().findViewById<RecyclerView>(R.id.rv_title)
        waitFor("the titles") { titles.findViewHolderForAdapterPosition(1) != null }
        tap(row(titles, 1))
        waitFor("the Patron title in use") {
            me().get("/bhst-slove-user/user/centre/rank/list").asJsonArray[1].asJsonObject["defaultFlag"].asString == "1" && state(titles) == using
        }
    }
}
