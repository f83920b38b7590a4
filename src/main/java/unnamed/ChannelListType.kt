package unnamed

import com.google.gson.reflect.TypeToken
import com.jalneno.lite.app.model.LiveChannel

/** The Gson type of a stored channel list. */
class ChannelListType : TypeToken<List<LiveChannel>>()
