package app.start

import org.junit.runner.JUnitCore
import standin.server.StandInServer
import kotlin.system.exitProcess

/**
 * The README's start command: starts the server stand-in on the port the app's settings name
 * (127.0.0.1:9310), then runs [StartScreen] under Robolectric, which starts the app from its
 * manifest and prints what the launcher screen shows.
 *
 *     mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=app.start.StartApp
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val server = StandInServer.start(9310)
        val result = JUnitCore().run(StartScreen::class.java)
        server.stop()
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
