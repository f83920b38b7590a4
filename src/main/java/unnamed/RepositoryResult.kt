package unnamed

import com.jalneno.lite.app.model.TheatreShow

/** The theatre's state: the active shows; the theatre issue adds the archived shows, loading and error. */
data class RepositoryResult(val shows: List<TheatreShow> = emptyList())
