package adapter.differ

/**
 * Background task holding the differ and the two lists to compare.
 */
abstract class DiffTask : Runnable
{
    // All three fields start null and are to be set before the task runs.
    var differ: AsyncDiffer? = null

    var oldList: List<*>? = null
    var newList: List<*>? = null
}
