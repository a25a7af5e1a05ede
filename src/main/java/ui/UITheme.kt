/*
 * Shared UI colors, built from red, green, blue and alpha values from 0 to 255.
 */
package ui

import androidx.compose.ui.graphics.Color

val sectionBackgroundColor = Color(95, 158, 160, 180)
val greenColor = Color(35, 75, 45, 255)
val whiteColor = Color(255, 255, 255, 200)
