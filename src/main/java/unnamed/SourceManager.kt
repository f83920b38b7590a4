/*
 * Bundles several unrelated helpers into one class. Each constructor sets mode and fills the three
 * untyped slots with the objects its role needs, and each method casts those slots to the types of
 * one role. Calling a method on an instance built by another constructor therefore fails at the
 * cast. The roles are channel and playlist storage in files and SharedPreferences, Room access to
 * SystemIdInfo rows, styled-attribute lookups, view-model lookup, lifecycle event posting, task
 * execution and object construction through get().
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat.FontCallback
import androidx.lifecycle.Lifecycle
import androidx.core.content.res.ResourcesCompat
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LifecycleRegistry
import unnamed.LifecycleService
import unnamed.WorkDatabase_Impl
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.jalneno.lite.app.model.Playlist
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ExecutorService

class SourceManager : DependencyFactory, DependencyProvider {

    // Selects which role this instance plays; each constructor sets it and fills the slots below.
    @JvmField var mode: Int = 0
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null

    companion object {
        @JvmField var instance: SourceManager? = null

        /**
         * Sums file lengths recursively. listFiles gives null for a plain file or an unreadable
         * directory, so those count as 0. For example, files of 10 and 20 bytes plus a
         * subdirectory holding 5 bytes give 35.
         */
        @JvmStatic
        fun directorySize(file: File): Long {
            val files = file.listFiles()
            var size = 0L
            if (files == null) return 0L
            for (child in files) {
                size += if (child.isFile) child.length() else directorySize(child)
            }
            return size
        }

        /**
         * Wraps Context.obtainStyledAttributes, with a default style attribute and resource, in a
         * mode 4 instance; the TypedArray is released by calling recycle() on the result.
         */
        @JvmStatic
        fun obtainStyledAttributesWithDefaults(
            defStyleAttr: Int,
            defStyleRes: Int,
            context: Context,
            set: AttributeSet?,
            attrs: IntArray,
        ): SourceManager {
            return SourceManager(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes))
        }

        @JvmStatic
        fun obtainStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray): SourceManager {
            return SourceManager(context, context.obtainStyledAttributes(set, attrs))
        }
    }

    /**
     * get() reads this mode: 0 builds a ContextFactory from the three providers, and any other
     * value builds a TransportRuntime.
     */
    constructor(first: InstanceProvider, second: InstanceProvider, third: DependencyFactory, mode: Int) {
        this.mode = mode
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Mode 2 storage role: the preferences file is opened with mode 0 (private), and the Gson in
     * tertiary serialises channels, playlists and streams.
     */
    constructor(context: Context) {
        mode = 2
        primary = context
        secondary = context.getSharedPreferences("smart_play_lite_sources", 0)
        tertiary = Gson()
    }

    /**
     * Mode 3 Room role: the insertion adapter serves insertSystemIdInfo and the statement holder
     * serves removeSystemIdInfo.
     */
    constructor(database: WorkDatabase_Impl) {
        mode = 3
        primary = database
        secondary = DaoInsertionAdapter(database, 2)
        tertiary = DaoStatement(database, 0)
    }

    /**
     * Handler() binds to the constructing thread's looper, so postDispatchRunnable posts to that
     * thread; tertiary starts null and later holds the last posted runnable.
     */
    constructor(service: LifecycleService) {
        mode = 1
        primary = LifecycleRegistry(service)
        secondary = Handler()
    }

    constructor(service: ExecutorService) {
        mode = 8
        secondary = Handler(Looper.getMainLooper())
        tertiary = MainThreadExecutor(this, 1)
        primary = SerialExecutorImpl(service)
    }

    constructor(store: ViewModelStore, factory: ViewModelFactory, defaultCreationExtras: CreationExtras) {
        mode = 7
        primary = store
        secondary = factory
        tertiary = defaultCreationExtras
    }

    /**
     * Without explicit extras, created view models receive only the key added in getViewModel.
     */
    constructor(store: ViewModelStore, factory: ViewModelFactory) :
        this(store, factory, EmptyCreationExtras.INSTANCE)

    /**
     * tertiary stays null until getFont stores a reusable TypedValue there.
     */
    constructor(context: Context, typedArray: TypedArray) {
        mode = 4
        primary = context
        secondary = typedArray
    }

    constructor(context: Context, locationManager: LocationManager) {
        mode = 6
        tertiary = TwilightState()
        primary = context
        secondary = locationManager
    }

    constructor() {
        mode = 9
        primary = Collections.EMPTY_LIST
        secondary = primary
    }

    fun executeOnTaskThread(runnable: Runnable) {
        (primary as SerialExecutorImpl).execute(runnable)
    }

    /**
     * Returns the view model stored under key if it is an instance of modelClass, first attaching
     * a saved-state handle when the factory is a SavedStateViewModelFactory with a lifecycle.
     * Otherwise it creates one with extras carrying the key and stores it. create(modelClass) is
     * used when the factory class has no createWithExtras implementation, and a model of another
     * class previously under that key is cleared.
     */
    fun getViewModel(modelClass: Class<*>, key: String): ViewModel {
        val factory = secondary as ViewModelFactory
        val store = primary as ViewModelStore
        val existing = store.map[key]
        if (modelClass.isInstance(existing)) {
            val savedStateFactory = factory as? SavedStateViewModelFactory
            if (savedStateFactory != null) {
                val lifecycle = savedStateFactory.lifecycle
                if (lifecycle != null) {
                    SavedStateHandles.attachHandleIfNeeded(existing!!, savedStateFactory.savedStateRegistry!!, lifecycle)
                }
            }
            return existing as ViewModel
        }
        val extras = MutableCreationExtras(tertiary as CreationExtras)
        extras.map[ExtrasKeys.viewModelKey] = key
        val viewModel = try {
            factory.createWithExtras(modelClass, extras)
        } catch (e: AbstractMethodError) {
            factory.create(modelClass)
        }
        val previous = store.map.put(key, viewModel)
        previous?.clear()
        return viewModel
    }

    /**
     * Creates the channel_cache directory on demand; playlist id p1 maps to
     * channel_cache/cache_p1.json under filesDir.
     */
    fun getCacheFile(playlistId: String): File {
        val dir = File((primary as Context).filesDir, "channel_cache")
        if (!dir.exists()) dir.mkdirs()
        return File(dir, "cache_$playlistId.json")
    }

    /**
     * A missing or zero-length file, a null parse result, any Exception and OutOfMemoryError all
     * yield an empty list, so callers cannot tell no cache from an unreadable one.
     */
    fun loadChannels(playlistId: String): List<Any?> {
        val file = getCacheFile(playlistId)
        if (!file.exists() || file.length() == 0L) return emptyList()
        return try {
            BufferedReader(FileReader(file), 65536).use { reader ->
                val jsonReader = JsonReader(reader)
                val type = ChannelListType().type
                (tertiary as Gson).fromJson<List<Any?>>(jsonReader, type) ?: emptyList()
            }
        } catch (e: OutOfMemoryError) {
            // After an OOM the partial list is unreachable, so a collection is requested before
            // returning empty.
            System.gc()
            Log.e("SourceManager", "OOM while loading cache")
            emptyList()
        } catch (e: Exception) {
            Log.e("SourceManager", "Failed to load cache: ${e.message}")
            emptyList()
        }
    }

    fun getColorStateList(index: Int): ColorStateList? {
        val array = secondary as TypedArray
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            // An id of 0 means the attribute is not a resource reference, so the TypedArray's own
            // value is read instead.
            if (resourceId != 0) {
                // The resource id is resolved through AppCompatResources first; the TypedArray's own
                // value is used only if that yields nothing.
                val colorStateList = AppCompatResources.getColorStateList(primary as Context, resourceId)
                if (colorStateList != null) return colorStateList
            }
        }
        return array.getColorStateList(index)
    }

    fun getDrawable(index: Int): Drawable? {
        val array = secondary as TypedArray
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            // Unlike getColorStateList, a null from AppCompatResources is returned as is, without
            // falling back to the TypedArray.
            if (resourceId != 0) {
                return AppCompatResources.getDrawable(primary as Context, resourceId)
            }
        }
        return array.getDrawable(index)
    }

    /**
     * Returns null when the attribute is absent or not a resource reference; otherwise resolves it
     * through the shared DrawableManager while holding that manager's lock.
     */
    fun getDrawableIfKnown(index: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(index)) {
            val resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = DrawableManager.get()
                val context = primary as Context
                return synchronized(manager) {
                    manager.resourceManager.getDrawable(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * Every call builds a new object graph from the three slots; nothing is cached here.
     */
    override fun get(): Any {
        when (mode) {
            0 -> {
                val context = (primary as InstanceProvider).get() as Context
                val eventClock = (secondary as InstanceProvider).get() as EventClock
                val uptimeClock = (tertiary as IndexedProvider).get() as UptimeClock
                return ContextFactory(context, eventClock, uptimeClock, 21, false)
            }
            else -> {
                val eventClock = IndexedProvider(16)
                val uptimeClock = KeyedProvider(12)
                val eventStore = (primary as StoreProvider).get() as EventStore
                val uploader = (secondary as UploaderProvider).get() as Uploader
                val initializer = (tertiary as WorkInitializer).get() as WorkInitializer
                return TransportRuntime(eventClock, uptimeClock, eventStore, uploader, initializer)
            }
        }
    }

    /**
     * Reads no fallback value: an attribute without a resource id, or a restricted context, gives
     * null. The TypedValue is created on first use and reused by later calls.
     */
    fun getFont(index: Int, style: Int, fontCallback: FontCallback?): Typeface? {
        val resourceId = (secondary as TypedArray).getResourceId(index, 0)
        if (resourceId != 0) {
            if (tertiary == null) {
                tertiary = TypedValue()
            }
            val context = primary as Context
            val typedValue = tertiary as TypedValue
            if (!context.isRestricted) {
                return ResourcesCompat.getFont(context, resourceId, typedValue, style, fontCallback)
            }
        }
        return null
    }

    /**
     * A missing key, malformed JSON and a null parse result all give an empty list; a parse
     * failure returns straight from the catch block.
     */
    fun loadPlaylists(): List<Playlist> {
        val json = (secondary as SharedPreferences).getString("playlists", null) ?: return emptyList()
        val type = PlaylistListType().type
        val list: List<Playlist>? = try {
            (tertiary as Gson).fromJson(json, type)
        } catch (e: Exception) {
            return emptyList()
        }
        return list ?: emptyList()
    }

    fun loadStreams(): List<Any?> {
        val json = (secondary as SharedPreferences).getString("streams", null) ?: return emptyList()
        val type = StreamListType().type
        val list: List<Any?>? = try {
            (tertiary as Gson).fromJson(json, type)
        } catch (e: Exception) {
            return emptyList()
        }
        return list ?: emptyList()
    }

    /**
     * Only the first cursor row is used, and no row gives null. The cursor is closed and the query
     * released even when a column lookup throws.
     */
    fun getSystemIdInfo(workSpecId: String?): SystemIdInfo? {
        val database: RoomDatabase = primary as WorkDatabase_Impl
        val query = RoomSQLiteQuery.acquire(
            1,
            "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?"
        )
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = database.query(query)
        val info: SystemIdInfo?
        try {
            val workSpecIdColumn = CursorUtils.getColumnIndexOrThrow("work_spec_id", cursor)
            val systemIdColumn = CursorUtils.getColumnIndexOrThrow("system_id", cursor)
            info = if (cursor.moveToFirst()) {
                SystemIdInfo(cursor.getString(workSpecIdColumn), cursor.getInt(systemIdColumn))
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
        return info
    }

    /**
     * Adds the channel cache and the app's system cache directory. Example: 1572864 bytes give
     * 1.5, shown as 1.50 MB. The format follows the default locale, so the separator may be a
     * comma.
     */
    fun cacheSizeText(): String {
        val context = primary as Context
        val cacheDirectory = File(context.filesDir, "channel_cache")
        var size = if (cacheDirectory.exists()) directorySize(cacheDirectory) else 0L
        val systemCacheDir = context.cacheDir
        if (systemCacheDir.exists()) {
            size += directorySize(systemCacheDir)
        }
        // Zero uses its own one-decimal text rather than the format below.
        if (size <= 0L) return "0.0 MB"
        return String.format("%.2f MB", size.toDouble() / 1048576)
    }

    /**
     * If the insert throws, the transaction ends without being marked successful, so it rolls
     * back.
     */
    fun insertSystemIdInfo(info: SystemIdInfo) {
        val database: RoomDatabase = primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (secondary as DaoInsertionAdapter).insert(info)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Runs any earlier runnable directly before posting the new one, so the earlier event is
     * delivered before the new event; the new runnable goes to the front of the handler's queue.
     */
    fun postDispatchRunnable(event: Lifecycle.Event) {
        val previous = tertiary as DispatchRunnable?
        previous?.run()
        val runnable = DispatchRunnable(primary as LifecycleRegistry, event)
        tertiary = runnable
        (secondary as Handler).postAtFrontOfQueue(runnable)
    }

    fun recycle() {
        (secondary as TypedArray).recycle()
    }

    /**
     * The statement is acquired from the shared holder and released only after the transaction
     * ends, including when the update throws.
     */
    fun removeSystemIdInfo(workSpecId: String?) {
        val database: RoomDatabase = primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val statementHolder: SharedSQLiteStatement = tertiary as DaoStatement
        val statement = statementHolder.acquire()
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            statementHolder.release(statement)
        }
    }

    /**
     * FileWriter replaces any earlier cache file for the playlist; failures are only logged.
     */
    fun saveChannels(playlistId: String, channels: List<*>) {
        try {
            val file = getCacheFile(playlistId)
            FileWriter(file).use { (tertiary as Gson).toJson(channels, it) }
        } catch (e: Exception) {
            Log.e("SourceManager", "Failed to save cache: ${e.message}")
        }
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * following loadPlaylists already sees the new list.
     */
    fun savePlaylists(list: ArrayList<Playlist>) {
        (secondary as SharedPreferences).edit().putString("playlists", (tertiary as Gson).toJson(list)).apply()
    }

    /**
     * Read-modify-write over the stored list: only the first playlist with a matching id is
     * changed. Nothing is saved if the id is absent or the count is unchanged. Example: with a
     * stored count of 10, channelCount 12 stores 12 with the current time, while channelCount 10
     * saves nothing.
     */
    fun updateChannelCount(channelCount: Int, id: String) {
        val list = ArrayList(loadPlaylists())
        val index = list.indexOfFirst { it.id == id }
        if (index != -1 && list[index].channelCount != channelCount) {
            list[index] = list[index].copy(channelCount = channelCount, lastUpdated = System.currentTimeMillis())
            savePlaylists(list)
        }
    }
}
