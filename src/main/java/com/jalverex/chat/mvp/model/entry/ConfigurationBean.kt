/*
 * Carries one configuration dictionary entry whose text form is its label.
 */
package com.jalverex.chat.mvp.model.entry

/**
 * 配置类
 */
data class ConfigurationBean(
        val describes: String?,
        val dictionaryId: String?,
        val label: String,
        val parentId: String?,
        val seqencing: Int?,
        val type: String?,
        val value: String?
) {
    /**
     * Only label goes into the text; every other field is left out.
     */
    override fun toString(): String {
        return label
    }
}
