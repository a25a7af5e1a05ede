package kotlinx.coroutines

import androidx.compose.animation.core.CancellationException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn

/**
 * Runs a new coroutine and **blocks** the current thread _interruptibly_ until its completion.
 *
 * When [ContinuationInterceptor] is not specified in the [context], this functions uses a private event loop internally.
 * The invocations of [runBlocking] can be nested, so when it is called in the context of an outer [runBlocking],
 * it also uses an outer's event loop.
 *
 * @param context the context of the new coroutine.
 * @param block the coroutine code.
 */
@Throws(InterruptedException::class)
public actual fun <T> runBlocking(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> T
): T {
    val currentThread = Thread.currentThread()
    val contextInterceptor = context[ContinuationInterceptor]
    val eventLoop: EventLoop?
    val newContext: CoroutineContext
    // With no dispatcher, the thread's event loop is added to the context so the coroutine runs on
    // this blocked thread.
    if (contextInterceptor == null) {
        // create or use private event loop if no dispatcher is specified
        eventLoop = ThreadLocalEventLoop.eventLoop
        newContext = GlobalScope.newCoroutineContext(context + eventLoop)
    } else {
        // take an existing thread-local event loop if present to avoid blocking it (but don't create one)
        eventLoop = ThreadLocalEventLoop.currentOrNull()
        newContext = GlobalScope.newCoroutineContext(context)
    }
    // The event loop may be null here. Completion is then awaited by parking the calling thread.
    val coroutine = BlockingCoroutine<T>(newContext, currentThread, eventLoop)
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    // This blocks until the coroutine completes. It returns the result or rethrows the coroutine's
    // failure, and interrupting the thread throws InterruptedException.
    return coroutine.joinBlocking()
}

/**
 * Launches new coroutine without blocking current thread and returns a reference to the coroutine as a [Job].
 * The coroutine context is inherited from a [CoroutineScope],
 * additional context elements can be specified with [context] argument.
 * By default, the coroutine is immediately scheduled for execution.
 * Other options can be specified via `start` parameter. See [CoroutineStart] for details.
 *
 * @param context additional to [CoroutineScope.coroutineContext] context of the coroutine.
 * @param start coroutine start option. The default value is [CoroutineStart.DEFAULT].
 * @param block the coroutine code which will be invoked in the context of the provided scope.
 **/
public fun CoroutineScope.launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
): Job {
    val newContext = newCoroutineContext(context)
    // A lazy coroutine keeps the block and runs it only when it is started or joined. Otherwise it
    // is created already active.
    val coroutine = if (start.isLazy)
        LazyStandaloneCoroutine(newContext, block) else
        StandaloneCoroutine(newContext, active = true)
    // With LAZY this call does nothing, so the job stays new until it is started.
    coroutine.start(start, coroutine, block)
    return coroutine
}

/**
 * Calls the specified suspending block with a given coroutine context, suspends until it completes, and returns
 * the result.
 *
 * The resulting context for the [block] is derived by merging the current [coroutineContext] with the
 * specified [context].
 *
 * Calling [withContext] with a context that has the same [ContinuationInterceptor] as the one
 * in the current [coroutineContext] does not perform dispatch.
 * In this case the code of the [block] is executed _in-place_ in the same thread.
 *
 * If the resulting context is already cancelled, then the [block] does not start its execution
 * at all and [withContext] throws the corresponding cancellation exception.
 */
public suspend fun <T> withContext(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> T
): T = suspendCoroutineUninterceptedOrReturn sc@ { uCont ->
    // compute new context
    val oldContext = uCont.context
    // Elements of the context argument replace the same keys in the caller's context.
    val newContext = oldContext.newCoroutineContext(context)
    // always check for cancellation of new context
    newContext.ensureActive()
    // FAST PATH #1 -- new context is the same as the old one
    if (newContext === oldContext) {
        val coroutine = ScopeCoroutine(newContext, uCont)
        // This returns the block's result directly, or COROUTINE_SUSPENDED if the block suspends.
        return@sc coroutine.startUndispatchedOrReturn(coroutine, block)
    }
    // FAST PATH #2 -- the new dispatcher is the same as the old one (something else changed)
    if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
        val coroutine = UndispatchedCoroutine(newContext, uCont)
        // There are changes in the context, so this thread needs to be updated
        val undispatchedContext = coroutine.context
        // Thread-context elements are switched for the in-place run and restored in the finally
        // block, even when the block throws or suspends.
        val oldValue = updateThreadContext(undispatchedContext, null)
        try {
            return@sc coroutine.startUndispatchedOrReturn(coroutine, block)
        } finally {
            restoreThreadContext(undispatchedContext, oldValue)
        }
    }
    // SLOW PATH -- use new dispatcher
    val coroutine = DispatchedCoroutine(newContext, uCont)
    // The block is dispatched to the new interceptor. getResult either returns a result that is
    // already available or suspends the caller until it resumes.
    block.startCoroutineCancellable(coroutine, coroutine)
    coroutine.getResult()
}

/**
 * Registers a [handler] for this job.
 *
 * The resulting [DisposableHandle] can be used to [dispose][DisposableHandle.dispose]
 * the registration of this handler.
 */
public fun Job.invokeOnCompletion(invokeImmediately: Boolean = true, handler: JobNode): DisposableHandle =
        when (this) {
            is JobSupport -> invokeOnCompletionInternal(invokeImmediately, handler)
            else -> invokeOnCompletion(handler.onCancelling, invokeImmediately, handler::invoke)
        }

/**
 * Creates a [Job] instance with the optional [parent] job.
 *
 * @param parent an optional parent job.
 */
public fun Job(parent: Job? = null): CompletableJob = JobImpl(parent)

/**
 * Ensures that this job is [active][Job.isActive] and throws its cancellation exception otherwise.
 */
public fun Job.ensureActive(): Unit {
    // This throws the job's own cancellation exception, which carries the original cause.
    if (!isActive) throw getCancellationException()
}

/**
 * Ensures that current [job][coroutineContext] is [active][Job.isActive], that is it has not completed
 * and was not cancelled and throws [CancellationException] if the job was cancelled.
 *
 * This method is a drop-in replacement for the following code, but with more precise exception:
 * ```
 * if (!isActive) {
 *     throw CancellationException()
 * }
 * ```
 *
 * @see [Job.isActive]
 */
public fun CoroutineContext.ensureActive(): Unit {
    get(Job)?.ensureActive()
}

/**
 * A shortcut for `cancel(CancellationException(message, cause))`.
 */
public fun Job.cancel(message: String, cause: Throwable? = null) {
    // The message and cause are wrapped into one CancellationException.
    cancel(CancellationException(message, cause))
}
