package com.jalneno.lite.app

import androidx.appcompat.app.AppCompatActivity
import com.jalneno.lite.app.util.SecurityManager
import unnamed.BlockedBinding

/** The screen shown to a blocked device; its issue completes it. */
class BlockedActivity : AppCompatActivity() {
    lateinit var securityManager: SecurityManager
    lateinit var binding: BlockedBinding

    /** state is "cooldown" (hoursLeft until a new request is allowed) or "pending". */
    fun showRequestState(state: String, hoursLeft: Long) {
        // The blocked-screen issue completes this.
    }
}
