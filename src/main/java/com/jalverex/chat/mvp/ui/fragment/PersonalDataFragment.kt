/*
 * Shows one user's profile and, when that user is the signed-in one, lets them edit it. The owner
 * check compares the id given to newInstance with the id stored in UserPrefs, and it is repeated
 * in almost every method. loadData asks the presenter for the profile, and the presenter answers
 * through the ProfileEditView callbacks. bindUserInfo then fills the sections. Clicks open a
 * dialog or a picker, the chosen value goes back to the presenter, and the presenter reports the
 * result through showUpdateResult or onSaveSuccess. onSaveSuccess reloads everything. Each open
 * dialog is held in a field so that a new one replaces it and onDestroy can dismiss them all.
 */
package com.jalverex.chat.mvp.ui.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalverex.chat.di.module.PersonalDataModule
import com.jalverex.chat.mvp.model.entry.AddLabelBean
import com.jalverex.chat.mvp.model.entry.CityCodeBean
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.model.entry.PersonInterestBean
import com.jalverex.chat.mvp.model.entry.TagBean
import com.jalverex.chat.mvp.model.entry.UploadTagBean
import com.jalverex.chat.mvp.model.entry.UserInfo
import com.jalverex.chat.mvp.model.entry.isMan
import com.jalverex.chat.mvp.model.entry.isWoman
import com.jalverex.chat.mvp.presenter.PersonalDataPresenter
import com.jalverex.chat.mvp.ui.adapter.BaseSuperAdapter
import com.jalverex.chat.mvp.ui.fragment.base.BaseLazyLoadFragment
import com.jalverex.chat.widget.dialog.ChoiceDateDialog
import com.jalverex.chat.widget.dialog.ChoiceJobDialog
import com.jalverex.chat.widget.dialog.ChoiceSexDialog
import com.jalverex.chat.widget.dialog.EditDialog
import com.jalverex.chat.widget.dialog.LabelDialog
import com.jalverex.love.R
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.jess.arms.di.component.AppComponent

import java.util.ArrayList

import javax.inject.Inject

import app.di.component2.PersonalDataComponent2
import app.image.showDialog
import app.common.AppUtils
import app.image.visible
import app.mvp.contract.ProfileEditView
import app.user.UserPrefs
import app.chat.upload.ClipboardUtils
import app.user.getUserId
import com.jalverex.chat.mvp.ui.fragment.base.getLoadingDialog
import com.jalverex.chat.widget.dialog.setInitialText
import app.user.getSignature

/**
 * Acts as the presenter's view and as the click handler for its own widgets. It also receives the
 * LabelDialog callbacks (onSave, onSelfDefined) for choosing tags.
 */
class PersonalDataFragment : BaseLazyLoadFragment<PersonalDataPresenter>(), ProfileEditView, View.OnClickListener,
    LabelDialog.LabelSelectListener {

    /**
     * Supplied by PersonalDataComponent2 in setupFragmentComponent. bindLabels fills it with the
     * personality labels.
     */
    @Inject
    lateinit var tagAdapter: BaseSuperAdapter<AddLabelBean, BaseViewHolder>

    /**
     * Also injected. bindInterest fills it with the four interest rows.
     */
    @Inject
    lateinit var interstAdapter: BaseSuperAdapter<PersonInterestBean, BaseViewHolder>

    @Inject
    lateinit var gson: Gson
    /**
     * The last profile passed to bindUserInfo. The birthday picker reads its currentDate both as
     * the picker's reference date and for the age calculation.
     */
    private var userInfo: UserInfo? = null
    /**
     * The dialog fields below hold the instance that is currently shown. Each show method
     * dismisses the old one first, and onDestroy dismisses whatever is still open.
     */
    private var labelDialog: LabelDialog? = null
    private var editDialog: EditDialog? = null
    private var jobDialog: ChoiceJobDialog? = null
    private var cityPicker: OptionsPickerView<String>? = null

    /**
     * The id of the profile being shown, set only by newInstance. Comparing it with UserPrefs' id
     * decides between own-profile and other-profile behaviour.
     */
    private var userId = ""
    /**
     * Cache of the province and city tree from showCities. While it is non-empty, a city click
     * opens the picker without asking the presenter again.
     */
    private var cityList: MutableList<CityCodeBean> = mutableListOf()

    companion object {
        // The id is assigned straight to the field rather than passed through the fragment
        // arguments.
        fun newInstance(id: String): PersonalDataFragment {
            val fragment = PersonalDataFragment()
            fragment.userId = id
            return fragment
        }
    }

    override fun onReleaseResources() {
    }

    /**
     * Runs once the view exists, because both steps use requireView. It underlines the copy-SID
     * label and then wires the click handlers.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //添加下划线
        requireView().findViewById<TextView>(R.id.tvCopySID).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        bindClickListeners()
    }

    /**
     * Uses the owner check to choose the request. Your own profile goes through loadUserInfo and
     * anyone else's through loadOtherUserInfo(userId). With no context attached, nothing is
     * requested.
     */
    override fun loadData() {
        context?.let {
            if (UserPrefs(it).getUserId() == userId) {
                presenter?.loadUserInfo()
            } else {
                presenter?.loadOtherUserInfo(userId)
            }
        }

    }

    /**
     * The argument is ignored. Any call simply reloads the profile.
     */
    override fun setData(data: Any?) {
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showSignature(signature: String) {
        setSignature(signature)
    }

    override fun showUserInfo(userInfo: UserInfo) {
        bindUserInfo(userInfo)
    }

    override fun showLoading() {
        getLoadingDialog()?.show()
    }

    override fun hideLoading() {
        getLoadingDialog()?.dismiss()
    }

    /**
     * Builds the component with a module that wraps this view and injects the fields above. The
     * adapters are lateinit and must not be touched before this has run.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        PersonalDataComponent2.builder().appComponent(appComponent)
            .personalDataModule(PersonalDataModule(this))
            .build().inject(this)
    }

    /**
     * Shows nothing when the fragment has no activity.
     */
    override fun showMessage(message: String) {
        activity?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showToast(message: String) = showMessage(message)

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_personal_data, container, false)
    }

    // 绑定点击事件监听器
    fun bindClickListeners() {
        // Only the owner gets the edit handlers for sex, birthday, city, job, tags, the add-city
        // and add-job prompts, and the signature. The copy-SID handler is attached for every
        // viewer. With no context, none are attached.
        context?.let {
            if (UserPrefs(it).getUserId() == userId) {
                requireView().findViewById<TextView>(R.id.tvSex).setOnClickListener(this)
                requireView().findViewById<TextView>(R.id.tvBirthday).setOnClickListener(this)
                requireView().findViewById<TextView>(R.id.tvCity).setOnClickListener(this)
                requireView().findViewById<TextView>(R.id.tvJob).setOnClickListener(this)
                requireView().findViewById<LinearLayout>(R.id.linTag).setOnClickListener(this)
                requireView().findViewById<LinearLayout>(R.id.llAddCity).setOnClickListener(this)
                requireView().findViewById<LinearLayout>(R.id.llAddJob).setOnClickListener(this)
                requireView().findViewById<LinearLayout>(R.id.llMyStyleSign)
                    .setOnClickListener(this)
            }
            requireView().findViewById<TextView>(R.id.tvCopySID).setOnClickListener(this)
        }
    }

    // 绑定用户信息
    fun bindUserInfo(data: UserInfo) {
        // 更新用户数据
        userInfo = data
        // couldSee() switches between the data block and nothing_layout, so exactly one of the two
        // is visible.
        requireView().findViewById<LinearLayout>(R.id.ll_data).visibility =
            if (data.couldSee()) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.nothing_layout).visibility =
            if (data.couldSee()) View.GONE else View.VISIBLE
        // The order of calls only affects which section is bound first. Each helper repeats its
        // own owner check.
        bindBasicInfo(data)
        bindLabels(data)
        bindInterest(data)
        // tvCopySID copies this text, so it copies whatever SID was bound last.
        requireView().findViewById<TextView>(R.id.tvSID).text = data.sid


    }

    // 绑定基础信息
    fun bindBasicInfo(data: UserInfo) {
        context?.let {
            // Own-profile flag used by the city and job visibility rules below.
            val isMe = UserPrefs(it).getUserId() == userId

            // 更新基础信息的UI
            requireView().findViewById<TextView>(R.id.tvSex).text =
                if (data.isMan) getString(R.string.sex_man) else if (data.isWoman) getString(R.string.sex_woman) else ""
            // 更新基础信息的UI
            if (!data.currentDate.isNullOrEmpty() && !data.birthday.isNullOrEmpty()) {
                // Age comes only from the part before the first '-' of each string, so month and
                // day are ignored. Year parts "30" and "5" give "25" followed by year_of_age. A
                // part that is not a number makes toInt throw.
                requireView().findViewById<TextView>(R.id.tvBirthday).text =
                    (data.currentDate!!.split("-")[0].toInt() - data.birthday!!.split("-")[0].toInt()).toString() + getString(
                        R.string.year_of_age
                    )
            }

            requireView().findViewById<TextView>(R.id.tvConstellation).text =
                data.constellationName

            // The city row stays visible on your own profile even when empty, so you can tap it.
            // On someone else's profile it is hidden when empty.
            requireView().findViewById<TextView>(R.id.tvCity).visibility = if (data.cityName.isNullOrEmpty() && !isMe) View.GONE else View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvCity).text =
                data.cityName
            // The same rule as the city row, written the other way round.
            requireView().findViewById<TextView>(R.id.tvJob).visibility = if (!data.jobName.isNullOrEmpty() || isMe) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.tvJob).text =
                data.jobName

            // The add prompts appear only on your own profile and only while that field is empty.
            requireView().findViewById<LinearLayout>(R.id.llAddJob).visible = isMe && data.jobName.isNullOrEmpty()
            requireView().findViewById<LinearLayout>(R.id.llAddCity).visible = isMe && data.cityName.isNullOrEmpty()
            //  个性签名
            setSignature(data.signature)
        }
    }

    /**
     * Called from bindBasicInfo and directly from showSignature after the signature changes. The
     * pen icon appears only when you view your own empty signature. The default hint is set only
     * for the owner, so other viewers see a blank line.
     */
    fun setSignature(signature: String?) {
        context?.let {
            val isMe = UserPrefs(it).getUserId() == userId
            requireView().findViewById<TextView>(R.id.tvSignature).setCompoundDrawablesWithIntrinsicBounds(if (signature.isNullOrEmpty() && isMe) ContextCompat.getDrawable(activity!!, R.mipmap.icon_me_sign) else null, null, null, null)
            requireView().findViewById<TextView>(R.id.tvSignature).text = signature ?: ""
            if (isMe) {
                requireView().findViewById<TextView>(R.id.tvSignature).hint = getString(R.string.defalut_signature)
            }
        }

    }

    // 绑定兴趣爱好信息
    fun bindInterest(data: UserInfo) {
        context?.let {
            val isMe = UserPrefs(it).getUserId() == userId
            // 更新兴趣爱好信息的UI
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvInterest)
            // The layout manager never scrolls vertically, so the list does not scroll on its own.
            AppUtils.setupRecyclerView(
            recyclerView,
            object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            })
        requireView().findViewById<RecyclerView>(R.id.rvInterest).adapter = interstAdapter

        // Rows are built in a fixed order: food, country, music, other half.
        val personInterestList = mutableListOf<PersonInterestBean>()

        // Define the items
        val item1 = PersonInterestBean(
            title = getString(R.string.personal_data_label1),
            iconResId = R.mipmap.icon_person_foods,
            iconColor = R.color.cl_FFB608,
            titleColor = R.drawable.shape_bg_faaa4b_r5,
            content = data.likeFoodLabel
        )

        val item2 = PersonInterestBean(
            title = getString(R.string.personal_data_label2),
            iconResId = R.mipmap.icon_person_location,
            iconColor = R.color.cl_31B32D,
            titleColor = R.drawable.shape_bg_798ef4_r5,
            content = data.likeCountryLabel
        )

        val item3 = PersonInterestBean(
            title = getString(R.string.personal_data_label3),
            iconResId = R.mipmap.icon_person_music,
            iconColor = R.color.cl_FF8888,
            titleColor = R.drawable.shape_bg_f88282_r5,
            content = data.likeMusicLabel
        )

        val item4 = PersonInterestBean(
            title = getString(R.string.personal_data_label4),
            iconResId = R.mipmap.icon_person_find,
            iconColor = R.color.cl_B446FF,
            titleColor = R.drawable.shape_bg_c97dfc_r5,
            content = data.likeOtherHalfLabel
        )

        // The owner gets all four rows, empty ones included, so each can be filled in. Other
        // viewers get only the rows that have content.
        if (isMe) {
            personInterestList.add(item1)
            personInterestList.add(item2)
            personInterestList.add(item3)
            personInterestList.add(item4)
        } else {
            if (data.likeFoodLabel.isNullOrEmpty().not()) {
                personInterestList.add(item1)
            }
            if (data.likeCountryLabel.isNullOrEmpty().not()) {
                personInterestList.add(item2)
            }
            if (data.likeMusicLabel.isNullOrEmpty().not()) {
                personInterestList.add(item3)
            }
            if (data.likeOtherHalfLabel.isNullOrEmpty().not()) {
                personInterestList.add(item4)
            }
        }
        // The whole interest section hides only when the list is empty, which can happen only on
        // someone else's profile.
        requireView().findViewById<LinearLayout>(R.id.ll_interest).visible = personInterestList.isNullOrEmpty().not()

        interstAdapter.setList(personInterestList)

    }} // 绑定个人标签信息

    /**
     * Two widgets are toggled together: rvTag shows when there are labels, and linTag shows when
     * there are none. linTag is the empty placeholder, which the owner can tap.
     */
    fun bindLabels(data: UserInfo) {
        context?.let {
            val isMe = UserPrefs(it).getUserId() == userId
            // 更新个人标签信息的UI
            requireView().findViewById<RecyclerView>(R.id.rvTag).visible =
                !data.personalityLabel.isNullOrEmpty()
            requireView().findViewById<LinearLayout>(R.id.linTag).visible =
                data.personalityLabel.isNullOrEmpty()

            val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvTag)
        // FlexboxLayoutManager wraps the tags into lines. With vertical scrolling turned off, the
        // list does not scroll on its own.
        AppUtils.setupRecyclerView(
            recyclerView,
            object : FlexboxLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            })
        tagAdapter.setList(data.personalityLabel)
        requireView().findViewById<RecyclerView>(R.id.rvTag).adapter = tagAdapter

        // For the owner, tapping any tag opens the same tag loader as linTag, loadTagsType1(0).
        // For another user with no labels, the whole rl_label block is hidden.
        if (isMe)
        {
            tagAdapter.setOnItemClickListener { _, _, _ ->
                presenter!!.loadTagsType1(0)
            }
        }
        else
        {
            if (data.personalityLabel.isNullOrEmpty())
            {
                requireView().findViewById<RelativeLayout>(R.id.rl_label).visibility = View.GONE
            }
        }}
    }

    /**
     * Only the "job" type is handled. Any other type is ignored.
     */
    override fun showConfigurations(datas: ArrayList<ConfigurationBean>, type: String) {
        when (type) {
            "job" -> showJobDialog(datas)
        }
    }

    /**
     * Acts only on your own profile. The type is passed to submitChoice.
     */
    override fun showStatus(type: Int) {
        context?.let {
            if (UserPrefs(it).getUserId() == userId) {
                submitChoice(type)
            }
        }
    }

    /**
     * Maps types 0 to 3 onto the matching group loader, with the argument one higher than the
     * type. For example, 2 calls loadTagsGroup3(3). Any other value does nothing.
     */
    fun submitChoice(type: Int) {
        when (type) {
            0 -> presenter!!.loadTagsGroup1(1)
            1 -> presenter!!.loadTagsGroup2(2)
            2 -> presenter!!.loadTagsGroup3(3)
            3 -> presenter!!.loadTagsGroup4(4)
        }
    }

    override fun showTags(tags: MutableList<TagBean>, type: Int) {
        showLabelDialog(tags, type)
    }

    /**
     * Adds the tag to the open label dialog. It is a no-op when none is open.
     */
    override fun showTagSelected(tagBean: TagBean) {
        labelDialog?.addTag(tagBean)
    }

    /**
     * The label dialog's custom-entry action opens the text editor for the same type.
     */
    override fun onSelfDefined(curLabels: MutableList<TagBean>, type: Int) {
        showEditDialog(type)
    }

    /**
     * Closes any previous editor so that only one editor exists. Type 0 uses newInstance and every
     * other type uses newInstanceAlt.
     */
    fun showEditDialog(type: Int) {
        dismissEditDialog()
        context?.let {
            editDialog = when (type) {
                0 -> EditDialog.newInstance(
                    it
                )
                else -> EditDialog.newInstanceAlt(
                    it
                )
            }
            editDialog?.setConfirmListener {
                // Text shorter than two characters shows a toast and keeps the dialog open. For
                // example, "a" is rejected and "ab" is accepted.
                if (it.length < 2) {
                    showToast(getString(R.string.personal_data_notice_custom_label))
                    return@setConfirmListener
                }
                editDialog?.dismiss()
                // Type 0 adds a personal tag. Types 1 to 4 submit the text with the type as a
                // string. Any other type closes the dialog without a call.
                when (type) {
                    0 -> {
                        presenter?.addTag(it)
                    }
                    1 -> {
                        presenter?.submitChoice(it, "1")
                    }
                    2 -> {
                        presenter?.submitChoice(it, "2")
                    }
                    3 -> {
                        presenter?.submitChoice(it, "3")
                    }
                    4 -> {
                        presenter?.submitChoice(it, "4")
                    }
                }
            }
            // The signature editor in onClick uses the same tag.
            editDialog?.show(childFragmentManager, "edit_dialog")
        }

    }

    /**
     * Converts the chosen tags into upload entries. isPlatform is "2" for custom tags and "1"
     * otherwise, and groupId is the type as text.
     */
    override fun onSave(choiceLabels: MutableList<TagBean>, type: Int) {
        val tagList = mutableListOf<UploadTagBean>()
        choiceLabels.forEach {
            tagList.add(
                UploadTagBean(
                    labelId = it.tagId,
                    isPlatform = if (it.isCustom) "2" else "1",
                    groupId = type.toString()
                )
            )
        }
        // An empty selection is refused with a toast, and nothing is uploaded.
        if (tagList.isEmpty()) {
            showToast(getString(R.string.notice_label_min_count))
            return
        }
        // Type 0 uses uploadTagListAlt and types 1 to 4 use uploadTagList. Other types upload
        // nothing.
        when (type) {
            0 -> {
                presenter?.uploadTagListAlt(tagList)
            }
            1, 2, 3, 4 -> {
                presenter?.uploadTagList(tagList)
            }
        }
    }

    /**
     * After a save, both tag dialogs close and the whole profile is reloaded, so every section
     * reflects the saved data.
     */
    override fun onSaveSuccess() {
        dismissLabelDialog()
        dismissEditDialog()
        loadData()
    }

    fun showLabelDialog(list: MutableList<TagBean>, type: Int) {
        dismissLabelDialog()
        // This fragment is the dialog's listener, so onSave and onSelfDefined are called back
        // here.
        labelDialog = LabelDialog.newInstance(list, type, this, 9)
        labelDialog?.showDialog(childFragmentManager)
    }

    fun dismissLabelDialog() {
        // dismissAllowingStateLoss still works after the state has been saved, for example during
        // onDestroy.
        labelDialog?.dismissAllowingStateLoss()
        labelDialog = null
    }

    fun dismissEditDialog() {
        editDialog?.dismissAllowingStateLoss()
        editDialog = null
    }

    fun showJobDialog(list: ArrayList<ConfigurationBean>) {
        dismissJobDialog()
        // Labels keep the order of list, so the index the dialog returns maps back to the same
        // ConfigurationBean.
        val jobTab = ArrayList<String>(list.size)
        list.forEach {
            jobTab.add(it.label)
        }
        jobDialog = ChoiceJobDialog.newInstance(getString(R.string.set_job), jobTab) {
            // value!! throws if the chosen entry has no value.
            presenter?.updateJob(list[it].value!!, list[it].label)
        }
        jobDialog?.show(childFragmentManager)
    }

    fun dismissJobDialog() {
        jobDialog?.dismissAllowingStateLoss()
        jobDialog = null
    }

    /**
     * Always refreshes the cache. The picker opens only when isOpen is true, which the city click
     * requests through loadCityList(true).
     */
    override fun showCities(data: MutableList<CityCodeBean>, isOpen: Boolean) {
        cityList = data
        if (isOpen) {
            showCityPicker(data = data)
        }
    }

    /**
     * Builds a two-column picker with provinces on the left and their cities on the right.
     */
    fun showCityPicker(data: MutableList<CityCodeBean>) {
        dismissCityPicker()
        // Filled by the select listener and read by the finish button. The two must stay in step:
        // the finish button sends whatever the listener wrote last.
        var selectCityName = ""
        var cityCode = ""
        var province = ArrayList<String>() // 省名集合
        val city = ArrayList<MutableList<String>>() // List<String>内包含的String为省下对应市的集合

        data.forEach {
            province.add(it.name) // 添加省名
            val childCity = ArrayList<String>() // 子级List<String>
            // A province with no children gets its own name as the only right-hand entry. That
            // keeps the second column non-empty, and the listener treats that entry as the
            // province itself.
            it.list.let { child ->
                if (child.isNullOrEmpty()) {
                    // 没有下层级,添加本层级名称
                    childCity.add(it.name)
                } else {
                    child.forEach { cityCodeBean ->
                        childCity.add(cityCodeBean.name) // 有下层级,逐个添加此层级下的市
                    }
                }
            }
            city.add(childCity) // 添加省下对应市的集合
        }
        val picker = OptionsPickerBuilder(activity, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                // options1 indexes data and options2 indexes the province's children. With no
                // children, the province's own name and code are used.
                val list = data[options1].list
                if (list.isNotEmpty()) {
                    selectCityName = list.get(options2).name
                    cityCode = list.get(options2).code
                } else {
                    selectCityName = data[options1].name
                    cityCode = data[options1].code
                }
            }
        }).setLayoutRes(R.layout.layout_choice_city, object : CustomListener {
            override fun customLayout(v: View) {
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                tvFinish.setOnClickListener {
                    // returnData makes the picker report its current positions to the select
                    // listener. That fills cityCode and selectCityName before updateCity reads
                    // them on the next line.
                    cityPicker?.returnData()
                    presenter?.updateCity(cityCode, selectCityName)
                    cityPicker?.dismiss()
                }
                val title = v.findViewById<TextView>(R.id.tvTitle)
                title.text = getString(R.string.my_home_address)
                title.paint.isFakeBoldText = true
            }
        })
            .setDividerColor(0)
            .setTextColorOut(ContextCompat.getColor(activity!!, R.color.cl_333333))
            .setTextColorCenter(ContextCompat.getColor(activity!!, R.color.cl_950ef0))
            .setItemVisibleCount(7)
            .setLineSpacingMultiplier(55.0f)
            .setContentTextSize(18)
            .build<String>()
        // Assigned before show so that the finish button, which goes through cityPicker, can reach
        // this picker.
        cityPicker = picker
        cityPicker?.setPicker(province, city)
        cityPicker?.show()
    }

    fun dismissCityPicker() {
        cityPicker?.dismiss()
        cityPicker = null
    }

    /**
     * Each branch compares v with the view found by id. Only the owner's handlers were attached,
     * except tvCopySID.
     */
    override fun onClick(v: View) {
        if (v == requireView().findViewById<LinearLayout>(R.id.llMyStyleSign)) {
            dismissEditDialog()
            context?.let {
                // The signature editor is prefilled from the signature saved in UserPrefs. Unlike
                // showEditDialog, it accepts text of any length, empty included.
                editDialog = EditDialog.newInstanceAlt(
                    it
                )
                editDialog!!.setInitialText(UserPrefs(activity!!).getSignature() ?: "")
                editDialog?.setConfirmListener {
                    editDialog?.dismiss()
                    presenter!!.setSignature(it)
                }
                editDialog?.show(childFragmentManager, "edit_dialog")
            }
        }
        else if (v == requireView().findViewById<TextView>(R.id.tvSex)) {
            val dialog = ChoiceSexDialog.newInstance()
            dialog.setOnSelectListener {
                presenter?.updateSex(it)
            }
            showDialog(dialog)
        } else if (v == requireView().findViewById<TextView>(R.id.tvBirthday)) {
            // The dialog is seeded with the profile's currentDate, which is null until a profile
            // has been bound.
            val dialog = ChoiceDateDialog.newBirthdayInstance(userInfo?.currentDate)
            dialog.setOnBirthdayListener { chooseDate ->
                presenter?.let {
                    // Age uses the same year-only difference as bindBasicInfo, taking the chosen
                    // date after AppUtils.formatDate. currentDate!! throws if userInfo or its
                    // currentDate is null.
                    it.updateConstellation(
                        userInfo?.currentDate!!.split("-")[0].toInt() - AppUtils.formatDate(
                            chooseDate
                        ).split("-")[0].toInt()
                        , AppUtils.formatDate(chooseDate),
                        AppUtils.getZodiacSign(chooseDate, activity?.applicationContext!!)
                    )
                }
            }
            showDialog(dialog)
        } else if (v == requireView().findViewById<TextView>(R.id.tvCity) || v == requireView().findViewById<LinearLayout>(
                R.id.llAddCity
            )) {
            // The first click loads the city list with isOpen true, so showCities opens the
            // picker. Later clicks reuse the cache.
            if (cityList.isEmpty()) {
                presenter!!.loadCityList(true)
            } else {
                showCityPicker(cityList)
            }
        } else if (v == requireView().findViewById<TextView>(R.id.tvJob) || v == requireView().findViewById<LinearLayout>(
                R.id.llAddJob
            )) {
            // The answer comes back through showConfigurations with type "job", which opens
            // showJobDialog.
            presenter?.loadConfigurations("job")
        }  else if (v == requireView().findViewById<LinearLayout>(R.id.linTag)) {
            // Same entry point as tapping an existing tag in bindLabels.
            presenter?.loadTagsType1(0)
        } else if (v==requireView().findViewById<TextView>(R.id.tvCopySID))
        {
            // Copies the SID text as currently displayed.
            ClipboardUtils.copyToClipboard(v.context,requireView().findViewById<TextView>(R.id.tvSID).text.toString())
        }

    }

    /**
     * Closes every tracked dialog and the picker before the base class tears down.
     */
    override fun onDestroy() {
        dismissCityPicker()
        dismissJobDialog()
        dismissEditDialog()
        dismissLabelDialog()
        super.onDestroy()

    }

    /**
     * Codes: 1 is sex, 2 is age and constellation, 3 is job and 4 is city. Other codes change
     * nothing.
     */
    override fun showUpdateResult(resultCode: Int, value: String) {
        when (resultCode) {
            1 -> {
                requireView().findViewById<TextView>(R.id.tvSex).text = value
            }
            2 -> {
                // Expects "age,constellation". For example, "25,X" sets tvBirthday to 25 plus
                // year_of_age and tvConstellation to X. Any value that does not split into exactly
                // two parts is ignored.
                val birthday = value.split(",")
                if (birthday.size == 2) {
                    requireView().findViewById<TextView>(R.id.tvBirthday).text =
                        birthday[0] + getString(R.string.year_of_age)
                    requireView().findViewById<TextView>(R.id.tvConstellation).text =
                        birthday[1]
                }
            }
            3 -> {
                requireView().findViewById<TextView>(R.id.tvJob).text = value
            }
            4 -> {
                requireView().findViewById<TextView>(R.id.tvCity).text = value
            }

        }
    }

}
