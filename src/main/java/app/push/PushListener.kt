/*
 * Callbacks the push setup reports to, plus the tags it should bind.
 */
package app.push

interface PushListener
{
    fun onResult(resultMsg:String, resultCode:Int)
    fun onCleared()
    fun onReady()
    fun getTags() : Map<String, String>
}
