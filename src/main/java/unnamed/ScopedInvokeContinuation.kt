package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Calls [block] on a [ScopedContext] built from [context] and the coroutine context of this scope.
 */
internal suspend fun CoroutineScope.createAndInvoke(
    context: ScopeValue,
    block: suspend ScopedContext.() -> Unit
) = block(ScopedContext(context, coroutineContext))
