package com.jalneno.lite.app

import androidx.appcompat.app.AppCompatActivity
import com.jalneno.lite.app.model.LiveChannel
import unnamed.FavoritesBinding
import unnamed.FavoritesRepository
import unnamed.ViewModeManager

/** The favourite channels with a search; its issue completes it. */
class FavoritesActivity : AppCompatActivity() {
    lateinit var binding: FavoritesBinding
    lateinit var viewModeManager: ViewModeManager

    /** The saved favourites, as refresh last read them. */
    @JvmField var favorites: List<LiveChannel> = emptyList()

    /** Reads the saved favourites again. */
    fun refresh() {
        favorites = FavoritesRepository.getInstance(this).getFavorites()
    }

    /** Lists those of [favorites] that match [query], then runs [onDone]. */
    @JvmOverloads
    fun search(query: String, favorites: List<LiveChannel> = this.favorites, onDone: () -> Unit = {}) {
        // The favourites issue completes this.
    }

    companion object {
        @JvmField var initFlag: Int = 0
    }
}
