// Stand-in for JetpackMvvm's ActivityMessenger (me.hgj.jetpackmvvm, not served by any registry), written
// from this project's callers: the request-code counter that callers advance before each launch through
// a GhostFragment.
package me.hgj.jetpackmvvm.util

object ActivityMessenger {
    /** Last request code handed out; callers increment it so each launch gets its own. */
    @JvmStatic
    var sRequestCode = 0
}
