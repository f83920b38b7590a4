package unnamed

import com.google.gson.reflect.TypeToken
import com.jalneno.lite.app.model.Playlist

/** The Gson type of the stored playlists. */
class PlaylistListType : TypeToken<List<Playlist>>()
