package com.ixvonia.iot

/**
 * How long the tests wait at most for what the app does before it counts as a failure. Each wait ends as soon as what it
 * waits for holds, so a passing test never waits this out; it is minutes, as a shared machine under load can take many
 * times what an idle one takes, and only a real failure may fail.
 */
const val PATIENCE_MS = 300_000L

/**
 * The person waits until [done] holds (the app's answers arrive on other threads), the run settling meanwhile; fails,
 * saying what the windows show, once [PATIENCE_MS] have passed without it.
 */
fun AppHost.Run.settleUntil(what: String, done: AppHost.Run.() -> Boolean): AppHost.Run {
    val end = System.currentTimeMillis() + PATIENCE_MS
    while (!done()) {
        check(System.currentTimeMillis() < end) { "$what not reached in ${PATIENCE_MS / 1000} s; the windows show ${texts()}" }
        settle(200)
    }
    return this
}
