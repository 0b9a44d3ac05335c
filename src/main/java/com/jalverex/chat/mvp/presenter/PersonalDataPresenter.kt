/*
 * Presenter for a profile-editing screen that sends requests through a TagModel and hands each
 * reply to a ProfileEditView. Each network call is wrapped with RxUtils.loadingTransformer and
 * subscribed with an ErrorHandleSubscriber bound to the injected RxErrorHandler, so stream errors
 * go to that handler while onNext only checks isSuccess on the BaseJson envelope. On success the
 * view gets the data or an update code, and otherwise it usually gets the server message; both
 * user-info loads also close the view on failure. Some results are also written to UserPrefs or
 * posted on the EventBus. The city list is read from a bundled asset and parsed with the injected
 * Gson rather than fetched.
 */
package com.jalverex.chat.mvp.presenter

import android.app.Application
import app.image.MediaTypes
import app.common.RxUtils
import app.mvp.contract.ProfileEditView
import app.mvp.contract.TagModel
import app.user.UserPrefs
import com.jalverex.chat.mvp.model.entry.AddLabelBean
import com.jalverex.chat.mvp.model.entry.BaseJson
import com.jalverex.chat.mvp.model.entry.CityCodeBean
import com.jalverex.chat.mvp.model.entry.ConfigurationBean
import com.jalverex.chat.mvp.model.entry.TagBean
import com.jalverex.chat.mvp.model.entry.UploadTagBean
import com.jalverex.chat.mvp.model.entry.UserInfo
import com.jalverex.love.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import io.reactivex.functions.Function
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import javax.inject.Inject
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.RequestBody
import org.simple.eventbus.EventBus

/**
 * Personal data presenter
 *
 */
@FragmentScope
class PersonalDataPresenter @Inject
/**
 * The model and view passed here become mModel and mRootView in BasePresenter, and every method
 * below uses them.
 */
constructor(model: TagModel, rootView: ProfileEditView) :
    BasePresenter<TagModel, ProfileEditView>(model, rootView) {

    // Field injection fills these lateinit fields after construction, so calling a method before
    // injection throws UninitializedPropertyAccessException; every subscriber in this class is
    // built with mErrorHandler.
    @Inject
    internal lateinit var mErrorHandler: RxErrorHandler
    @Inject
    internal lateinit var mApplication: Application
    @Inject
    internal lateinit var imageLoader: ImageLoader
    @Inject
    internal lateinit var appManager: AppManager
    // Gson is used in two directions: parsing the city asset in loadCityList and serializing
    // upload lists in uploadTagList and uploadTagListAlt.
    @Inject
    internal lateinit var gson: Gson

    /**
     * 加载数据
     */
    fun loadTagsGroup4(position: Int) {
        // The four group loaders differ only in the group id they pass, and all of them use
        // tagType "0"; for example loadTagsGroup4(2) requests tagGroupId "4" with tagType "0" and
        // reports back for position 2.
        loadTags("4", "0", position)
    }

    fun loadTagsGroup3(position: Int) {
        loadTags("3", "0", position)
    }

    fun loadTagsGroup2(position: Int) {
        loadTags("2", "0", position)
    }

    fun loadTagsGroup1(position: Int) {
        loadTags("1", "0", position)
    }

    fun loadTagsType1(position: Int) {
        // Asks for tagType "1" with an empty group id instead of a numbered group.
        loadTags("", "1", position)
    }

    fun loadTags(groupId: String, tagType: String, position: Int) {
        // The request map has exactly two keys, tagGroupId and tagType, and an empty groupId is
        // still sent as a key.
        val params = HashMap<String, String>()
        params["tagGroupId"] = groupId
        params["tagType"] = tagType
        mModel.getTagList(params).compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<ArrayList<TagBean>>>(mErrorHandler) {
                override fun onNext(t: BaseJson<ArrayList<TagBean>>) {
                    if (t.isSuccess) {
                        if (tagType == "1") {
                            // Position is not sent to the server; it is only passed back so the
                            // view knows which slot the returned list belongs to.
                            mRootView.showTags(t.obj, position)
                        } else {
                            mRootView.showTags(t.obj, position)
                        }
                    } else {
                        mRootView.showMessage(t.msg)
                    }
                }
            })
    }

    /**
     * 获取个人信息
     */
    fun loadUserInfo() {
        mModel.getTagUserInfo().compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<UserInfo>>(mErrorHandler) {
                override fun onNext(result: BaseJson<UserInfo>) {
                    if (result.isSuccess) {
                        // cache the user info locally
                        UserPrefs(mApplication).saveBean(result.obj)
                        mRootView.showUserInfo(result.obj)
                    } else {
                        mRootView.showMessage(result.msg)
                        // If the screen's own profile cannot be loaded, the screen is closed
                        // rather than left empty.
                        mRootView.killMyself()
                    }
                }
            })
    }

    /**
     * 获取他人信息
     */
    fun loadOtherUserInfo(userId: String) {
        mModel.getUserInfoById(userId).compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<UserInfo>>(mErrorHandler) {
                override fun onNext(result: BaseJson<UserInfo>) {
                    if (result.isSuccess) {
                        // Other users' profiles are posted on the EventBus with the tag
                        // "userInfoOther" for subscribers elsewhere and are not cached in
                        // UserPrefs.
                        EventBus.getDefault().post(result.obj, "userInfoOther")
                        mRootView.showUserInfo(result.obj)
                    } else {
                        mRootView.showMessage(result.message)
                        mRootView.killMyself()
                    }
                }
            })
    }


    fun updateSex(sex: String) {
        // The sex string is mapped to a code by comparing it with the localized sex_man resource:
        // an exact match sends "1" and any other value, including an empty string, sends "2".
        mModel.removeTag(
            if (sex == mApplication.getString(R.string.sex_man)) "1" else "2"
        ).compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(t: BaseJson<Any>) {
                    if (t.isSuccess) {
                        // Each update method sends the view its own code: 1 for sex, 2 for
                        // constellation, 3 for job and 4 for city.
                        mRootView.showUpdateResult(1, sex)
                    }
                    // The server message is shown whether or not the update succeeded.
                    mRootView.showMessage(t.msg)
                }
            })
    }

    /**
     * 修改职业
     */
    fun updateJob(job: String, jobName: String) {
        mModel.renameTag(job, jobName).compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(t: BaseJson<Any>) {
                    if (t.isSuccess) {
                        mRootView.showUpdateResult(3, jobName)
                    }
                    mRootView.showMessage(t.msg)
                }
            })
    }

    fun updateConstellation(constellationId: Int, birthday: String, constellationName: String) {
        mModel.addTagToGroup(
            constellationId,
            birthday,
            constellationName
        ).compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(t: BaseJson<Any>) {
                    if (t.isSuccess) {
                        // The id and name are joined with a comma, so updateConstellation(5,
                        // birthday, "Leo") reports "5,Leo"; the birthday is sent to the server but
                        // not passed back to the view.
                        mRootView.showUpdateResult(2, "$constellationId,$constellationName")
                    }
                    mRootView.showMessage(t.msg)
                }
            })
    }


    fun updateCity(city: String, cityName: String) {
        mModel.moveTag(city, cityName).compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(t: BaseJson<Any>) {
                    if (t.isSuccess) {
                        mRootView.showUpdateResult(4, cityName)
                    }
                    mRootView.showMessage(t.msg)
                }
            })
    }


    // 加载省市县资源问题
    fun loadCityList(isUpdate: Boolean) {
        // reads the asset file and parses it into a city list
        val observable = Function<String, List<CityCodeBean>> {
            // The readers are declared outside try so finally can close them; each is nullable
            // because assets.open can fail before the wrappers exist.
            var isr: InputStreamReader? = null
            var br: BufferedReader? = null
            var inputStream: InputStream? = null
            try {
                val builder = StringBuilder()
                // The mapper's input is the asset file name, which is "area.txt" as passed in
                // source below.
                inputStream = mApplication.resources.assets.open(it)
                isr = InputStreamReader(inputStream)
                br = BufferedReader(isr)
                var line = br.readLine()
                while (line != null) {
                    // readLine removes line terminators and nothing is appended in their place, so
                    // the lines are joined directly before parsing.
                    builder.append(line)
                    line = br.readLine()
                }
                val result = builder.toString()
                val type = object : TypeToken<List<CityCodeBean>>() {}.type
                return@Function gson.fromJson<List<CityCodeBean>>(result, type)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any read or parse error yields an empty list, and onNext then reports it with
                // the get_fail message instead of an error.
                return@Function mutableListOf<CityCodeBean>()
            } finally {
                // The readers are closed from the outermost wrapper inward, and each null check
                // skips readers that were never created.
                br?.close()
                isr?.close()
                inputStream?.close()
            }
        }
        RxUtils.subscribeWithErrorHandling(
            source = "area.txt",
            mapper = observable,
            view = mRootView,
            showLoading = true,
            subscriber = object : ErrorHandleSubscriber<List<CityCodeBean>>(mErrorHandler) {
                override fun onNext(result: List<CityCodeBean>) {
                    // An empty asset list counts as a failure; a non-empty one is copied into a
                    // mutable list before the view gets it.
                    if (result.isNotEmpty()) {
                        mRootView.showCities(result.toMutableList(), isUpdate)
                    } else {
                        mRootView.showMessage(mApplication.getString(R.string.get_fail))
                    }
                }
            })
    }

    fun addTag(tag: String) {
        mModel.getAddLabel(tag).compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<AddLabelBean>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<AddLabelBean>) {
                        if (result.isSuccess) {
                            // The server's AddLabelBean is turned into a TagBean, with true as the
                            // last constructor argument, so the view can add it straight away.
                            val bean = TagBean(result.obj.groupId, result.obj.labelId,
                                    result.obj.labelName, result.obj.type, true)
                            mRootView.showTagSelected(bean)
                        } else {
                            mRootView.showMessage(result.msg)
                        }
                    }
                })
    }
    // Works like addTag but also sends a group id and calls a different model method; the reply is
    // handled the same way.
    fun submitChoice(tag: String, groupId: String) {
        mModel.addLabel(tag, groupId).compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<AddLabelBean>>(mErrorHandler) {
                    override fun onNext(result: BaseJson<AddLabelBean>) {
                        if (result.isSuccess) {
                            val bean = TagBean(result.obj.groupId, result.obj.labelId,
                                    result.obj.labelName, result.obj.type, true)
                            mRootView.showTagSelected(bean)
                        } else {
                            mRootView.showMessage(result.msg)
                        }
                    }
                })
    }

    fun setSignature(signature: String) {
        mModel.deleteTag(signature).compose(RxUtils.loadingTransformer(mRootView, true))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(result: BaseJson<Any>) {
                    if (result.isSuccess) {
                        // The signature is written to UserPrefs only after the server accepts it,
                        // then shown.
                        UserPrefs(mApplication).setSignature(signature)
                        mRootView.showSignature(signature)
                    } else {
                        mRootView.showMessage(result.message)
                    }
                }
            })
    }


    /**
     * 上传标签
     */
    fun uploadTagList(tags: List<UploadTagBean>) {
        // The whole tag list is serialized to one JSON array and sent as the request body with
        // MediaTypes.jsonMediaType.
        val parameters = gson.toJson(tags)
        val body = RequestBody.create(MediaTypes.jsonMediaType, parameters)
        mModel.uploadAvatar(body).compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(t: BaseJson<Any>) {
                    if (t.isSuccess) {
                        mRootView.onSaveSuccess()
                    }
                    mRootView.showMessage(t.msg)
                }
            })
    }

    // Same body and reply handling as uploadTagList, but the request goes through
    // mModel.uploadImage instead of uploadAvatar.
    fun uploadTagListAlt(tags: List<UploadTagBean>) {
        val parameters = gson.toJson(tags)
        val body = RequestBody.create(MediaTypes.jsonMediaType, parameters)
        mModel.uploadImage(body).compose(RxUtils.loadingTransformer(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseJson<Any>>(mErrorHandler) {
                override fun onNext(t: BaseJson<Any>) {
                    if (t.isSuccess) {
                        mRootView.onSaveSuccess()
                    }
                    mRootView.showMessage(t.msg)
                }
            })
    }

    fun loadConfigurations(type: String) {
        mModel.getConfigs(type).compose(RxUtils.loadingTransformer(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseJson<ArrayList<ConfigurationBean>>>(mErrorHandler) {
                    override fun onNext(t: BaseJson<ArrayList<ConfigurationBean>>) {
                        if (t.isSuccess) {
                            // The type is passed back along with the list so the view can tell
                            // which configuration request the data answers.
                            mRootView.showConfigurations(t.obj, type)

                        } else {
                            mRootView.showMessage(t.msg)
                        }
                    }
                })
    }

    // Only calls the base cleanup; this class keeps no extra resources to release.
    override fun onDestroy() {
        super.onDestroy()
    }
}
