// Stand-in for com.google.firebase.remoteconfig.ktx.RemoteConfigKt$configUpdates$1$registration$1
// (the Remote Config KTX configUpdates flow listener), which can't be had here: only a, the job
// that sends an update into the flow's producer, blocking while its buffer is full.
package com.google.firebase.remoteconfig.ktx;

import com.google.firebase.remoteconfig.ConfigUpdate;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class RemoteConfigKt$configUpdates$1$registration$1 {
    private RemoteConfigKt$configUpdates$1$registration$1() {
    }

    public static void a(ProducerScope<ConfigUpdate> producer, ConfigUpdate update) {
        ChannelsKt.trySendBlocking(producer, update);
    }
}
