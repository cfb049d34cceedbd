/*
 * Defines a suspending extension on EmptyResultScope with an empty body.
 */
package unnamed

private suspend fun EmptyResultScope.EmptyResultCoroutine() {
}
