package com.jalneno.lite.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jalneno.lite.app.util.SecurityManager
import kotlinx.coroutines.launch
import unnamed.BlockStatusChecker
import unnamed.BlockedActivityClickListener
import unnamed.BlockedBinding

/**
 * The screen shown to a blocked device (opened by the startup gate). It reads the block and the
 * unblock request from the security database (BlockStatusChecker), takes an unblock request, and
 * offers a restart only once the database no longer blocks the device.
 */
class BlockedActivity : AppCompatActivity() {
    lateinit var securityManager: SecurityManager
    lateinit var binding: BlockedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BlockedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        securityManager = SecurityManager.getInstance(this)
        binding.btnSubmitUnblock.setOnClickListener(BlockedActivityClickListener(this, 0))
        lifecycleScope.launch(block = BlockStatusChecker(this))
    }

    /**
     * state is "cooldown" (hoursLeft until a new request is allowed) or "pending" (a request is in
     * review). Either way no new request can be sent.
     */
    fun showRequestState(state: String, hoursLeft: Long) {
        for (input in listOf(binding.emailInput, binding.phoneInput, binding.messageInput)) input.isEnabled = false
        binding.btnSubmitUnblock.isEnabled = false
        if (state == "cooldown") {
            binding.btnSubmitUnblock.text = "Next request in ${hoursLeft}h"
        } else {
            binding.messageView.text = "Your unblock request is in review. This screen shows the answer once it is given."
        }
    }
}
