package app.start

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The README's start command: runs [StartScreen] under Robolectric, which starts the app from its
 * manifest and prints what the launcher screen shows.
 *
 *     mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=app.start.StartApp
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        val result = JUnitCore().run(StartScreen::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
