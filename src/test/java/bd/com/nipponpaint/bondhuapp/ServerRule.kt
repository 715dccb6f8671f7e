/*
 * A JUnit ExternalResource. before builds a StubServer, applies setup to it, starts it and
 * publishes its base URL as a system property; after stops it.
 */
package bd.com.nipponpaint.bondhuapp

import org.junit.rules.ExternalResource
import stubs.server.StubServer

/**
 * Starts the backend stand-in, lets [setup] change its data, and points the app at it; it must
 * run before the app starts (rule order 0).
 */
class ServerRule(private val setup: StubServer.() -> Unit = {}) : ExternalResource() {
    // lateinit, so it can be read only after before has run; AppTest subclasses reach it as
    // server.server.
    lateinit var server: StubServer

    override fun before() {
        server = StubServer().apply(setup).start()
        System.setProperty("app.baseUrl", server.baseUrl)
    }

    override fun after() {
        server.stop()
    }
}
