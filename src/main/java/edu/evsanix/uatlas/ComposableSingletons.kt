package edu.evsanix.uatlas

import android.app.Activity
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

internal object `ComposableSingletons$AboutActivity` {
  internal val lambda_1: @Composable () -> Unit = {
    TopAppBar()
  }
  internal val lambda_2: @Composable () -> Unit = {
    Text(text = "About")
  }
  internal val lambda_3: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ArrowBack,
        contentDescription = "Back"
    )
  }
  internal val lambda_4: @Composable () -> Unit = {
    // The back button closes the hosting activity, if there is one.
    val activity = LocalContext.current as? Activity
    IconButton(
        onClick = { activity?.finish() },
        content = lambda_3
    )
  }
  internal val lambda_5: @Composable () -> Unit = {
    AboutContent("1.0.0")
  }
  internal val lambda_6: @Composable () -> Unit = {
    CopyrightContent(2021)
  }
  internal val lambda_7: @Composable () -> Unit = {
    BackgroundImage()
  }
}
