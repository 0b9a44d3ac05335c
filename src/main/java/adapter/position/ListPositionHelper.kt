/*
 * Declares the list position lookup that subclasses must implement.
 */
package adapter.position

abstract class ListPositionHelper<T>
{
    abstract fun findPosition(list: List<T>, position: Int): Int

    fun getPosition(position: Int): Int {
        throw NullPointerException()
    }
}
