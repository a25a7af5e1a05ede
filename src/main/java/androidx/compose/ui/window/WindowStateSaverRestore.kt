/*
 * Rebuilds a WindowStateImpl from a positional list of saved values, the restoring half of a
 * saver, so the index layout read here must match the one it was written with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.window

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

private class WindowStateSaverRestore(
    private val unspecifiedPosition: WindowPosition
) : (List<Any?>) -> WindowState {
    override fun invoke(state: List<Any?>): WindowStateImpl {
        // Index 0 holds the placement's ordinal, and an out-of-range value throws.
        val placement = WindowPlacement.entries[state[0] as Int]
        val isMinimized = state[1] as Boolean
        // Index 2 flags whether x and y were stored at indices 3 and 4. When it is false, the
        // position given to the constructor is used instead.
        val position = if (state[2] as Boolean) {
            WindowPosition(
                x = (state[3] as Float).dp,
                y = (state[4] as Float).dp
            )
        } else {
            unspecifiedPosition
        }
        // A missing size flag counts as a specified size
        val size = if (state.getOrNull(7) != false) {
            // Width and height come from indices 5 and 6 as dp floats, so a 7-element list still
            // restores its size.
            DpSize(
                width = (state[5] as Float).dp,
                height = (state[6] as Float).dp
            )
        } else {
            DpSize.Unspecified
        }

        return WindowStateImpl(
            placement = placement,
            isMinimized = isMinimized,
            position = position,
            size = size
        )
    }
}
