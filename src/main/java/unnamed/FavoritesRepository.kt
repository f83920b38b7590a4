/*
 * Stores favorite and recently played channels in shared preferences as Gson-serialized JSON
 * lists, with in-memory caches so that reads after the first skip parsing. One process-wide
 * instance is built from the first caller's application context, and building it starts a
 * background job that warms the caches. Changes update the caches at once and queue the save on a
 * single-threaded IO scope, so saves run in launch order and callers never wait on disk.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalneno.lite.app.model.LiveChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FavoritesRepository(activity: AppCompatActivity) {

    companion object {
        @Volatile
        private var instance: FavoritesRepository? = null

        fun getInstance(activity: AppCompatActivity): FavoritesRepository {
            // Double-checked locking: the volatile field is read without the lock, and only a miss
            // takes the lock and checks again, so two threads cannot build two instances.
            // Activities passed in later calls are ignored.
            return instance ?: synchronized(this) {
                instance ?: FavoritesRepository(activity).also {
                    instance = it
                }
            }
        }
    }

    /**
     * Preferences come from the application context, so the singleton keeps no reference to the
     * activity it was built with.
     */
    @JvmField val prefs = activity.applicationContext.getSharedPreferences("smart_play_lite_prefs", Context.MODE_PRIVATE)
    @JvmField val gson = Gson()
    // One write at a time, in the order launched, so an older list never lands after a newer one
    @OptIn(ExperimentalCoroutinesApi::class)
    private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1) + Job())

    /**
     * Null means not loaded yet, and each cache is filled from preferences on first use.
     */
    @Volatile
    private var favorites: List<LiveChannel>? = null

    @Volatile
    private var streamUrls: Set<String>? = null

    @Volatile
    private var recent: List<LiveChannel>? = null

    init {
        scope.launch {
            // Pre-cache favorites and stream urls
            getFavorites()
            // Pre-cache recent
            synchronized(this@FavoritesRepository) {
                // The check runs under the lock because loadRecent may already have filled the
                // cache, and unreadable JSON becomes an empty list.
                if (recent == null) {
                    val json = prefs.getString("recent_list", null)
                    recent = if (json == null) emptyList() else try {
                        val type = object : TypeToken<List<LiveChannel>>() {}.type
                        gson.fromJson<List<LiveChannel>>(json, type) ?: emptyList()
                    } catch (e: Exception) {
                        emptyList()
                    }
                }
            }
        }
    }

    @Synchronized
    fun getFavorites(): List<LiveChannel> {
        favorites?.let { return it }
        val json = prefs.getString("favorites_list", null)
        if (json == null) {
            val empty = emptyList<LiveChannel>()
            favorites = empty
            return empty
        }
        val type = object : TypeToken<List<LiveChannel>>() {}.type
        // Corrupt stored JSON counts as no favorites rather than an error.
        val fresh = try {
            gson.fromJson<List<LiveChannel>>(json, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
        favorites = fresh
        // The URL set is only seeded here when absent. When nothing is stored it stays null, and
        // isFavorite builds it.
        if (streamUrls == null) {
            streamUrls = fresh.map { it.streamUrl }.toSet()
        }
        return fresh
    }

    fun isFavorite(item: LiveChannel): Boolean {
        // Lookup is by stream URL, not by id, and the set is built under the lock only when
        // absent, then read without locking.
        val urls = streamUrls ?: synchronized(this) {
            streamUrls ?: getFavorites().map { it.streamUrl }.toSet().also { streamUrls = it }
        }
        return urls.contains(item.streamUrl)
    }

    @Synchronized
    fun toggleFavorite(item: LiveChannel) {
        val currentFavorites = getFavorites().toMutableList()
        // Matching by stream URL means a toggle removes the stored entry even when other fields
        // differ, and a new entry is stored with isFavorite set to true.
        val index = currentFavorites.indexOfFirst { it.streamUrl == item.streamUrl }

        if (index != -1) {
            currentFavorites.removeAt(index)
        } else {
            currentFavorites.add(item.copy(isFavorite = true))
        }

        favorites = currentFavorites
        streamUrls = currentFavorites.map { it.streamUrl }.toSet()

        // This save captures currentFavorites, which is not changed afterwards, so serializing it
        // later on the IO thread still sees the list as toggled.
        scope.launch {
            val json = gson.toJson(currentFavorites)
            prefs.edit { putString("favorites_list", json) }
        }
    }

    /** The recently played channels, newest first. */
    @Synchronized
    fun loadRecent(): List<LiveChannel> = recent ?: prefs.getString("recent_list", null)?.let {
        try {
            gson.fromJson<List<LiveChannel>>(it, object : TypeToken<List<LiveChannel>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }.orEmpty().also { recent = it }

    /** Puts [item] first in the recent list (kept to 20, one entry per channel) and saves it. */
    fun addRecent(item: LiveChannel) {
        // The item goes first and any older entry with the same id is dropped before trimming, so
        // with 20 stored entries and a new id the oldest one falls off.
        val updated = (listOf(item) + loadRecent().filter { it.id != item.id }).take(20)
        recent = updated
        scope.launch { prefs.edit { putString("recent_list", gson.toJson(updated)) } }
    }
}
