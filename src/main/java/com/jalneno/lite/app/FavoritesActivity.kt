package com.jalneno.lite.app

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.jalneno.lite.app.model.LiveChannel
import unnamed.ChannelListAdapter
import unnamed.ExitAction
import unnamed.FavoritesBinding
import unnamed.FavoritesRepository
import unnamed.PlayerManager
import unnamed.SearchTextWatcher2
import unnamed.TaskDispatcher
import unnamed.ViewModeManager

/**
 * The favourite channels with a search by name (the last query is kept). A click plays the channel
 * with the favourites as its queue; a long click removes it from the favourites.
 */
class FavoritesActivity : AppCompatActivity() {
    lateinit var binding: FavoritesBinding
    lateinit var viewModeManager: ViewModeManager
    lateinit var adapter: ChannelListAdapter

    /** The saved favourites, as refresh last read them. */
    @JvmField var favorites: List<LiveChannel> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FavoritesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModeManager = ViewModeManager(this)
        val repository = FavoritesRepository.getInstance(this)
        adapter = ChannelListAdapter(repository, null, viewModeManager.isTvMode(), { play(it) }, {
            repository.toggleFavorite(it)
            TaskDispatcher(this, 18).run()
        })
        binding.list.layoutManager = GridLayoutManager(this, if (viewModeManager.isTvMode()) 5 else 3)
        binding.list.adapter = adapter
        binding.searchInput.setText(viewModeManager.prefs.getString("last_query", ""))
        binding.searchInput.addTextChangedListener(SearchTextWatcher2(this, 0))
    }

    /** The favourites are read again on every return (the player can change them). */
    override fun onResume() {
        super.onResume()
        TaskDispatcher(this, 18).run()
    }

    /** Reads the saved favourites again. */
    fun refresh() {
        favorites = FavoritesRepository.getInstance(this).getFavorites()
    }

    /** Lists those of [favorites] whose names contain [query], then runs [onDone]. */
    @JvmOverloads
    fun search(query: String, favorites: List<LiveChannel> = this.favorites, onDone: () -> Unit = ExitAction(this, 3)) {
        val text = query.trim()
        adapter.submitList(favorites.filter { text.isEmpty() || it.name.contains(text, ignoreCase = true) }) { onDone() }
    }

    private fun play(channel: LiveChannel) {
        PlayerManager.play(this, channel, favorites, favorites.indexOf(channel).coerceAtLeast(0))
        PlayerManager.playlistName = "Favourites"
        FavoritesRepository.getInstance(this).addRecent(channel)
        startActivity(Intent(this, PlayerActivity::class.java))
    }
}
