package edu.evsanix.uatlas

import android.app.Activity
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** The parts of the about screen, each a composable that AboutActivity lays out. */
internal object AboutScreenParts {
  internal val topBar: @Composable () -> Unit = {
    TopAppBar()
  }
  internal val title: @Composable () -> Unit = {
    Text(text = "About")
  }
  internal val backIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ArrowBack,
        contentDescription = "Back"
    )
  }
  internal val backButton: @Composable () -> Unit = {
    // The back button closes the hosting activity, if there is one.
    val activity = LocalContext.current as? Activity
    IconButton(
        onClick = { activity?.finish() },
        content = backIcon
    )
  }
  internal val about: @Composable () -> Unit = {
    AboutContent("1.0.0")
  }
  internal val copyright: @Composable () -> Unit = {
    CopyrightContent(2021)
  }
  internal val background: @Composable () -> Unit = {
    BackgroundImage()
  }
}
