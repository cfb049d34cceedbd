/*
 * Runs block as a coroutine bound to the calling thread and returns what the coroutine's W0
 * yields. runBlocking first settles which a81 event loop to use and which context to run in, then
 * starts az in DEFAULT mode.
 */
package unnamed;

abstract class CoroutineRunner {
    public static final Object runBlocking(ModifierChain context, ComposableFunction block) {
        a81 eventLoop;
        ModifierChain newContext;
        Thread currentThread = Thread.currentThread();
        po0 interceptor = (po0) context.c(po0.d);
        if (interceptor == null) {
            // No interceptor in the context: a new event loop is created and added to it.
            a81 createdLoop = l35.a.b();
            newContext = pp0.h(om1.m, context.p(createdLoop));
            eventLoop = createdLoop;
        } else {
            // An a81 interceptor is reused only when X() is true; otherwise l35.a.a() supplies the
            // loop, and the context keeps its original interceptor.
            a81 existingLoop = interceptor instanceof a81 ? (a81) interceptor : null;
            if (existingLoop != null) {
                eventLoop = existingLoop.X() ? existingLoop : null;
                if (eventLoop == null) {
                    eventLoop = l35.a.a();
                }
            } else {
                eventLoop = l35.a.a();
            }
            newContext = pp0.h(om1.m, context);
        }
        az coroutine = new az(newContext, currentThread, eventLoop);
        coroutine.V0(qq0.DEFAULT, coroutine, block);
        return coroutine.W0();
    }
}
