package content

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import navigation.NavigationState

/** Tracks the active navigation entry. */
val navigationState: MutableState<NavigationState> = mutableStateOf(NavigationState.NpcEditor)
