/*
 * Holds the app's composable lambdas as values, which nest to build the UI. applicationContent
 * opens one centered window sized SCREEN_WIDTH by SCREEN_HEIGHT, and its windowContent calls
 * ApplicationUI. ApplicationUI applies MaterialTheme around backgroundContent, which paints the
 * background image and hosts panelsContent. panelsContent stacks the navigation bar above the main
 * content area.
 */
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.FrameWindowScope
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.rememberWindowState

import navigation.NavigationView

import props.PANEL_PADDING
import props.SCREEN_HEIGHT
import props.SCREEN_WIDTH

import ui.ContentView
import ui.sectionBackgroundColor

object ComposableSingletonsMainKt {
  /**
   * Window content. ApplicationUI wraps backgroundContent, which hosts panelsContent, so the whole
   * window layout is defined below.
   */
  internal val windowContent: @Composable FrameWindowScope.() -> Unit = {
    ApplicationUI()
  }

  /**
   * The window state is remembered so that its position and size survive recomposition. Closing
   * the window calls exitApplication, which ends the whole application because this is its only
   * window.
   */
  internal val applicationContent: @Composable ApplicationScope.() -> Unit = {
    val painter = painterResource("star_wars_galaxies_logo.png")
    val state = rememberWindowState(
      position = WindowPosition(Alignment.Center),
      size = DpSize(SCREEN_WIDTH, SCREEN_HEIGHT))

    Window(
      state = state,
      title ="SWG Secura Editor",
      icon = painter,
      onCloseRequest = ::exitApplication,
      content = windowContent)
  }

  /**
   * The weights 1f and 9f split the height left after PANEL_PADDING in a ratio of one to nine. For
   * example, 1000 dp gives the navigation row 100 dp and the content row 900 dp. Each row draws a
   * 1 dp black border outside its 8 dp inner padding.
   */
  internal val panelsContent: @Composable (() -> Unit) = {
    Column(modifier = Modifier.padding(PANEL_PADDING).fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally) {

      //-- navigation is the top section bar
      Row(modifier = Modifier.weight(1f).fillMaxSize()
        .background(sectionBackgroundColor)
        .border(1.dp, Color.Black)
        .padding(8.dp), horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically) {

        NavigationView()
      }
      //-- screen is the body located under navigation section-bar
      Row(modifier = Modifier.weight(9f).fillMaxSize()
        .background(sectionBackgroundColor)
        .border(1.dp, Color.Black)
        .padding(8.dp), horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically) {

        ContentView()
      }
    }
  } // panelsContent

  /**
   * ContentScale.FillWidth scales the image to the surface width, so the image height follows its
   * aspect ratio. The transparent Surface color leaves that painted image visible behind the
   * panels.
   */
  internal val backgroundContent: @Composable (() -> Unit) = {
    val painter = painterResource("swg_city_2_background.png")
    Surface(modifier = Modifier.fillMaxWidth()
      .paint(painter, contentScale = ContentScale.FillWidth),
      color = Color.Transparent,
      content = panelsContent)
  }
}
