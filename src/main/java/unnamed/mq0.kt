package unnamed

/** androidx.datastore's produceNewData function of a ReplaceFileCorruptionHandler. */
interface mq0
