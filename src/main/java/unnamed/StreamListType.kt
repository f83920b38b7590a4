package unnamed

import com.google.gson.reflect.TypeToken
import com.jalneno.lite.app.model.NetworkStream

/** The Gson type of the stored streams. */
class StreamListType : TypeToken<List<NetworkStream>>()
