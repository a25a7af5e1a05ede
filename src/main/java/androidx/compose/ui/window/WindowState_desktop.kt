@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Creates and remembers the [WindowState] of a window,
 * saved with the window state saver.
 *
 * @param placement the initial [WindowPlacement]
 * @param isMinimized ignored; the window always starts not minimized
 * @param position the initial position of the window
 * @param size the initial size of the window
 */
@Composable
fun rememberWindowState(
    placement: WindowPlacement = WindowPlacement.Floating,
    isMinimized: Boolean = false,
    position: WindowPosition = WindowPosition.PlatformDefault,
    size: DpSize = DpSize(800.dp, 600.dp),
): WindowState =
    rememberSaveable(saver = WindowStateImpl.Saver(position)) {
        // Passes false rather than isMinimized, so a fresh state is never minimized. This block
        // runs only when there is no saved value to restore.
        WindowStateImpl(placement, false, position, size)
    }
