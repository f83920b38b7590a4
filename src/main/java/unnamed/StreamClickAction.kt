package unnamed

import com.jalneno.lite.app.model.NetworkStream

/** What a click on a stream row of My Streams does. */
fun interface StreamClickAction {
    /**
     * Called with the clicked row's stream; as a fun interface, it can be written as a lambda.
     */
    fun invoke(stream: NetworkStream)
}
