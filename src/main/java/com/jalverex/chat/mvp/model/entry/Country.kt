/*
 * Describes a country offered as a ChoiceBean choice.
 */
package com.jalverex.chat.mvp.model.entry

data class Country(
        var py: String = "",
        val countryCode: String,
        val countryName: String,
        val phoneCode: String
) : ChoiceBean() {

    override val pinYin: String
        get() = py

    /**
     * Name, two spaces, plus sign and phone code, so name Chile with code 56 gives "Chile  +56".
     */
    override val showContent: String
        get() = "$countryName  +$phoneCode"
}
