package app.mvp.contract

import com.jess.arms.mvp.IModel

/**
 * 搜索Model
 */
interface SearchModel : IModel
