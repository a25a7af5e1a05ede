/*
 * Starts the desktop Compose application with MaterialTheme as the root of the UI. The JVM process
 * exits once the application closes.
 */
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.application

@Composable
fun ApplicationUI() {
  MaterialTheme(content = ComposableSingletonsMainKt.backgroundContent)
}

fun main(args: Array<String>) {
  application(exitProcessOnExit = true, content = ComposableSingletonsMainKt.applicationContent)
}
