package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

internal object MainDispatcherChecker {

    /**
     * Once false it stays false, and every later call returns true without touching
     * Dispatchers.Main.
     */
    private var isMainDispatcherAvailable = true

    @Volatile
    private var mainDispatcherThread: Thread? = null

    fun isMainDispatcherThread(): Boolean {
        if (!isMainDispatcherAvailable) {
            return true
        }

        val currentThread = Thread.currentThread()
        // Common case, if we already determined the main dispatcher thread
        if (currentThread == mainDispatcherThread) {
            return true
        }
        // Otherwise perform an immediate lookup.
        try {
            // Blocks the caller until the block runs on the main dispatcher, which records that
            // thread. A missing main dispatcher throws IllegalStateException.
            runBlocking(Dispatchers.Main.immediate) {
                mainDispatcherThread = Thread.currentThread()
            }
        } catch (e: IllegalStateException) {
            // Failed to access the main dispatcher: assume that we are on the main thread.
            // And do not attempt to access it anymore.
            isMainDispatcherAvailable = false
        }

        if (!isMainDispatcherAvailable) {
            return true
        }
        // After a lookup, this is true only if the caller is the recorded main thread.
        return currentThread == mainDispatcherThread
    }
}
