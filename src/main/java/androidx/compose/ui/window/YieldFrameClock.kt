/*
 * A frame clock that only yields the coroutine once, then calls onFrame with System.nanoTime().
 */
package androidx.compose.ui.window

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.yield

internal object YieldFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        yield()
        return onFrame(System.nanoTime())
    }
}
