/*
 * Attaches this input to owner before running block in owner's scope.
 */
package unnamed

internal suspend fun ScopeInput.CollectWrapper(owner: ScopeOwner, block: suspend OwnerScope.() -> Unit) {
    owner.attach(this)
    block(owner.ownerScope)
}
