/*
 * Holds a coded place with its name and a list of City entries.
 */
package com.jalverex.chat.mvp.model.entry

data class CityCodeBean(
  val code: String,
  val list: List<City>,
  val name: String
) {
  /**
   * Returns only the name instead of the data-class default that lists every field.
   */
  override fun toString(): String {
    return name
  }
}
