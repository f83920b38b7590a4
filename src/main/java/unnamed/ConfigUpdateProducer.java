package unnamed;

import com.google.firebase.remoteconfig.ConfigUpdate;

import kotlinx.coroutines.channels.ProducerScope;

/** The ProducerScope that Remote Config's configUpdates flow sends updates into. */
public interface ConfigUpdateProducer extends ProducerScope<ConfigUpdate> {
}
