package app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn -q test -Dtest=StartProgram`): runs the app in Robolectric
 * from the launcher activity of the manifest, with the stub server, up to the login screen (or,
 * with -Dstart.user=ID -Dstart.password=PASSWORD, logged in to the home screen); leaves a PNG
 * screenshot of the screen (target/start-screenshot.png, or -Dstart.screenshot=FILE) and prints
 * the texts it shows. Where the start stops short, it still leaves the screenshot and the texts of
 * the screen it reached, then fails.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartProgram {

    @Test
    fun start() {
        val flow = StartFlow.start()
        val screenshot = File(System.getProperty("start.screenshot", "target/start-screenshot.png"))
        try {
            flow.launch()
            println("Started: " + flow.current.javaClass.name + " (stub server at " + flow.server.url() + ")")
            flow.toLanding()
            val user = System.getProperty("start.user")
            if (!user.isNullOrEmpty()) {
                flow.login(user, System.getProperty("start.password", ""))
            }
        } finally {
            try {
                if (flow.controllers.isNotEmpty()) {
                    flow.screenshot(screenshot)
                    println("Screen: " + flow.current.javaClass.name)
                    println("Screenshot: " + screenshot.absolutePath)
                    println("Texts shown:")
                    flow.texts().forEach { println("  $it") }
                }
            } finally {
                flow.stop()
            }
        }
    }
}
