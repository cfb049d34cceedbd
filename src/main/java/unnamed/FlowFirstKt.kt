/*
 * Returns the first flow element that matches predicate, or throws NoSuchElementException when
 * none matches.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import java.util.NoSuchElementException

internal suspend fun Flow<Any?>.first(predicate: suspend (Any?) -> Boolean): Any? {
    val ref: Ref.ObjectRef<Any?> = Ref.ObjectRef()
    // NO_ELEMENT marks that nothing was found, so a matching null can still be told apart by
    // identity.
    ref.element = NO_ELEMENT
    // The collector writes its result into the shared ref.
    val collector = StopTaskCollector(predicate, ref)
    try {
        collect(collector)
    } catch (e: CollectAbortedException) {
        checkAbortOwner(e, collector)
    }
    // The sentinel is still in place when no element matched.
    return if (ref.element === NO_ELEMENT) {
        throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
    } else {
        ref.element
    }
}
