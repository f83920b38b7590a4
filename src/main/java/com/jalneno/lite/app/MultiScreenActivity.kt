package com.jalneno.lite.app

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalneno.lite.app.model.LiveChannel
import com.jalneno.lite.app.util.SecurityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AsyncAction
import unnamed.ChannelClickAction
import unnamed.ContentListAdapter
import unnamed.MultiScreenBinding
import unnamed.MultiScreenStreamLoader
import unnamed.PreviewUpdateLambda
import unnamed.TaskDispatcher
import unnamed.mergeChannels
import unnamed.monitorSecurity

/**
 * Four players side by side. A slot, or the control bar for the chosen slot, opens the channel
 * picker; the picked channel plays in that slot and fails over from server to server
 * (PlayerListener). A VPN or private DNS closes the screen (monitorSecurity).
 */
class MultiScreenActivity : AppCompatActivity() {
    lateinit var securityManager: SecurityManager
    lateinit var binding: MultiScreenBinding

    /** The channels to choose from (PreviewUpdateLambda case 2 sets them). */
    @JvmField var channelList: List<LiveChannel> = emptyList()
    @JvmField val players = arrayOfNulls<ExoPlayer>(4)
    /** Each slot's load timeout and the handler it waits on; PlayerListener cancels it. */
    @JvmField val timeoutRunnables = arrayOfNulls<Runnable>(4)
    @JvmField val timeoutHandlers = arrayOfNulls<Handler>(4)
    private val loadJobs = arrayOfNulls<Job>(4)
    private var selectedSlot = 0
    private lateinit var pickerAdapter: ContentListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MultiScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        securityManager = SecurityManager.getInstance(this)
        binding.screens.forEachIndexed { i, screen ->
            screen.label.text = "Screen ${i + 1}"
            screen.root.setOnClickListener { selectSlot(i); showPicker() }
        }
        selectSlot(0)
        binding.controlHolder.card.setOnClickListener { showPicker() }
        pickerAdapter = ContentListAdapter(ArrayList<LiveChannel>(), ChannelClickAction { onChannelPicked(it) })
        binding.channelPicker.layoutManager = LinearLayoutManager(this)
        binding.channelPicker.adapter = pickerAdapter
        // Back closes the picker first
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = if (binding.pickerPanel.visibility == View.VISIBLE) hidePicker() else finish()
        })
        lifecycleScope.launch(Dispatchers.IO) { mergeChannels() }
        lifecycleScope.launch(Dispatchers.IO) { monitorSecurity(this@MultiScreenActivity) }
        binding.root.post(TaskDispatcher(this, 27))
    }

    override fun onStart() {
        super.onStart()
        players.forEach { it?.play() }
    }

    override fun onStop() {
        players.forEach { it?.pause() }
        super.onStop()
    }

    override fun onDestroy() {
        for (i in 0 until 4) releasePlayer(i)
        super.onDestroy()
    }

    private fun selectSlot(slot: Int) {
        selectedSlot = slot
        binding.screens.forEachIndexed { i, screen -> screen.root.isSelected = i == slot }
        binding.controlHolder.label.text = "Choose channel for screen ${slot + 1}"
    }

    private fun showPicker() {
        binding.pickerTitle.text = "Channel for screen ${selectedSlot + 1}"
        binding.pickerPanel.visibility = View.VISIBLE
        binding.channelPicker.post(TaskDispatcher(binding.channelPicker, 26))
    }

    private fun hidePicker() {
        binding.pickerPanel.visibility = View.GONE
        binding.root.post(TaskDispatcher(this, 27))
    }

    /** The picker's choice plays in the chosen slot from its first server. */
    fun onChannelPicked(channel: LiveChannel) {
        hidePicker()
        startPlayback(selectedSlot, channel, 0)
    }

    /** Loads [channel]'s links and plays server [serverIndex] in [slot] (MultiScreenStreamLoader). */
    fun startPlayback(slot: Int, channel: LiveChannel, serverIndex: Int) {
        val screen = binding.screens[slot]
        screen.progressBar.visibility = View.VISIBLE
        screen.label.text = channel.name
        loadJobs[slot]?.cancel()
        loadJobs[slot] = lifecycleScope.launch(Dispatchers.IO) {
            MultiScreenStreamLoader(this@MultiScreenActivity, channel, serverIndex, slot, screen).load()
        }
    }

    /** all: the channels to choose from; base: those of them that are not theatre shows. */
    @Suppress("UNCHECKED_CAST")
    fun setChannels(all: List<LiveChannel>, base: List<LiveChannel>) {
        lifecycleScope.launch {
            // PreviewUpdateLambda case 2: the picker's channels, and the shared list when it has none of its own
            lifecycleScope.launch(block = PreviewUpdateLambda(this@MultiScreenActivity, ArrayList(all), base, null, 2) as suspend CoroutineScope.() -> Unit).join()
            pickerAdapter.updateList(channelList)
        }
    }

    /** Stops and frees the player of slot [index] (0 to 3), with its load timeout. */
    fun releasePlayer(index: Int) {
        timeoutRunnables[index]?.let { timeoutHandlers[index]?.removeCallbacks(it) }
        timeoutRunnables[index] = null
        timeoutHandlers[index] = null
        players[index]?.release()
        players[index] = null
        binding.screens[index].playerView.player = null
    }

    /** A VPN or private DNS was found: every player is freed and the screen closes (AsyncAction case 3). */
    fun blockPlayback() {
        AsyncAction(3, this).run()
    }

    companion object {
        /** How long a slot's stream may take to get ready before its server counts as failed. */
        const val LOAD_TIMEOUT_MS = 15_000L

        /** The channel's stream links: its main one, then its backups (blank and repeated ones left out). */
        @JvmStatic
        suspend fun fetchStreamUrls(activity: MultiScreenActivity, context: Context, channel: LiveChannel): List<String> =
            (listOf(channel.streamUrl) + channel.backupUrls).filter { it.isNotBlank() }.distinct()
    }
}
