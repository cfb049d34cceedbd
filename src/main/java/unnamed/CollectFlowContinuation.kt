package unnamed

/**
 * Passes [scope] and the value read from [source] to [handler].
 */
internal suspend fun invokeHandler(
    handler: suspend (HandlerScope, EventValue) -> Unit,
    scope: HandlerScope,
    source: EventSource,
) {
    // The source is read once per call, then wrapped and handed on.
    handler(scope, EventValue.of(source.value()))
}
