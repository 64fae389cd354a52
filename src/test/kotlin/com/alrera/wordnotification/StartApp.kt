/*
 * Starts the activity that the package manager reports as the launcher entry, draws its decor view
 * into a bitmap and writes that bitmap as a PNG. Native graphics mode lets the drawing produce
 * real pixels.
 */
package com.alrera.wordnotification

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Not a test: starts the app as a launcher would and saves its first screen to target/screen.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The activity class comes from the launch intent, so the run follows whatever the
        // manifest declares.
        val activity = Robolectric.buildActivity(Class.forName(launcher.component!!.className).asSubclass(Activity::class.java), launcher)
            .setup().get()
        val view = activity.window.decorView
        // Sized to the decor view; ARGB_8888 keeps alpha.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target folder must already exist.
        // PNG is lossless, so the quality argument has no effect.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
