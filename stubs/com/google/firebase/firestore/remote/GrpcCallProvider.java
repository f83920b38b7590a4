// Stand-in for com.google.firebase.firestore.remote.GrpcCallProvider (Cloud Firestore), which can't
// be had here: only the five channel jobs that unnamed.GrpcTask runs, over the gRPC channel
// (unnamed.TaskNode, this build's ManagedChannel) they are given. e, c and d follow the channel's
// state: they read it and ask to run c when it next changes. a and b give the channel up; no new
// channel is opened, as no Firestore backend is reached from here.
package com.google.firebase.firestore.remote;

import unnamed.GrpcTask;
import unnamed.TaskNode;
import unnamed.TaskState;

public class GrpcCallProvider {
    public TaskNode channel;
    public TaskState channelState;

    public static void e(GrpcCallProvider provider, TaskNode channel) {
        TaskState state = channel.getState();
        synchronized (provider) {
            provider.channel = channel;
            provider.channelState = state;
        }
        channel.setState(state, new GrpcTask(provider, channel, 1));
    }

    public static void c(GrpcCallProvider provider, TaskNode channel) {
        e(provider, channel);
    }

    public static void d(GrpcCallProvider provider, TaskNode channel) {
        e(provider, channel);
    }

    public static void a(GrpcCallProvider provider, TaskNode channel) {
        synchronized (provider) {
            if (provider.channel == channel) {
                provider.channel = null;
                provider.channelState = null;
            }
        }
    }

    public static void b(GrpcCallProvider provider, TaskNode channel) {
        a(provider, channel);
    }
}
