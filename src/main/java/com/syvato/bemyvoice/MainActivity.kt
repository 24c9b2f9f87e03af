/*
 * Sets up the app's single activity. It enables edge-to-edge drawing, points the recent-tasks
 * entry at the activity title and the app icon, then sets the Compose content.
 */
package com.syvato.bemyvoice

import android.app.ActivityManager
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.graphics.drawable.toBitmap
import app.ui.BeMyVoiceApp

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Any failure while building the task description is swallowed, so the content is still
        // set.
        try {
            val appIcon = try {
                packageManager.getApplicationIcon(packageName)
            } catch (_: PackageManager.NameNotFoundException) {
                null
            }
            appIcon?.let {
                val bitmap = it.toBitmap()
                setTaskDescription(
                    if (Build.VERSION.SDK_INT >= 28) {
                        ActivityManager.TaskDescription(title.toString(), bitmap, getColor(android.R.color.black))
                    } else {
                        ActivityManager.TaskDescription(title.toString(), bitmap)
                    }
                )
            }
        } catch (_: Exception) { }

        setContent { BeMyVoiceApp() }
    }
}
