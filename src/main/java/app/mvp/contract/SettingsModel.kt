package app.mvp.contract

import com.jess.arms.mvp.IModel

/**
 *设置Model
 */
interface SettingsModel : IModel
