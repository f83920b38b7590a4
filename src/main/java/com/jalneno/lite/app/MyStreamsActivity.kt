/*
 * Lists the streams the user saved and shows the remote web card. Each row shows the stream's name
 * and its URL. A click goes through ClickHandler to play, which queues the stream alone in
 * PlayerManager and opens PlayerActivity. A long press asks before deleting, and
 * DialogActionListener carries the deletion. In onCreate, one coroutine loads the streams on IO
 * and submits them, then runs AsyncAction. Meanwhile Remote Config is fetched and its completion
 * goes to ConfigUpdateListener.
 */
package com.jalneno.lite.app

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalneno.lite.app.model.LiveChannel
import com.jalneno.lite.app.model.NetworkStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AsyncAction
import unnamed.ChannelAdapterBase
import unnamed.ClickHandler
import unnamed.ConfigUpdateListener
import unnamed.DialogActionListener
import unnamed.PlayerManager
import unnamed.SourceListAdapter
import unnamed.SourceManager
import unnamed.StreamHolder
import unnamed.WebCard
import unnamed.WebCardBinding

/**
 * The user's streams and the remote web card: a click plays a stream in the player, a long click
 * offers to delete it.
 */
class MyStreamsActivity : AppCompatActivity() {
    lateinit var binding: WebCardBinding
    lateinit var sourceManager: SourceManager
    lateinit var adapter: ChannelAdapterBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.text = "My streams"
        sourceManager = SourceManager(this)
        adapter = SourceListAdapter { holder, item ->
            val stream = item as NetworkStream
            holder.binding.name.text = stream.name
            holder.binding.category.text = stream.url
            holder.itemView.setOnClickListener(ClickHandler(10, StreamHolder { play(it) }, stream))
            // Returning true marks the long press as handled, so releasing the finger does not
            // also play the stream.
            holder.itemView.setOnLongClickListener { confirmDelete(stream); true }
        }
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
        lifecycleScope.launch {
            // The load runs on IO and null entries are dropped; submitList then runs back on the
            // main thread.
            adapter.submitList(withContext(Dispatchers.IO) { sourceManager.loadStreams().filterNotNull() })
            // AsyncAction runs only after the list has been submitted.
            AsyncAction(5, this@MyStreamsActivity).run()
        }
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        @Suppress("UNCHECKED_CAST")
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, ConfigUpdateListener(4, this, remoteConfig) as OnCompleteListener<Boolean>)
    }

    /** Plays [stream] in the full-screen player, alone in its queue. */
    private fun play(stream: NetworkStream) {
        // The stream becomes a channel with no third value, and "My Streams" is passed as the last
        // argument, the same name set as the playlist name below.
        val channel = LiveChannel(stream.id, stream.name, null, stream.url, "My Streams")
        // The queue holds just this channel, starting at index 0.
        PlayerManager.play(this, channel, listOf(channel), 0)
        PlayerManager.playlistName = "My Streams"
        startActivity(Intent(this, PlayerActivity::class.java))
    }

    private fun confirmDelete(stream: NetworkStream) {
        AlertDialog.Builder(this)
            .setTitle("Delete stream")
            .setMessage("Delete \"${stream.name}\"?")
            .setPositiveButton("Delete", DialogActionListener(1, this, stream))
            .setNegativeButton("Cancel", null)
            .show()
    }

    companion object {
        /** Applies the fetched Remote Config to the screen's web card. */
        @JvmStatic
        fun applyRemoteConfig(activity: MyStreamsActivity, config: FirebaseRemoteConfig) {
            // The 5 is the only argument that differs from the preview screen's call, which passes
            // 6.
            WebCard.show(activity, config, 5)
        }
    }
}
