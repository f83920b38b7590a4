// Stand-in for com.google.firebase.perf.v1.ApplicationProcessState (Firebase Performance
// Monitoring's protobuf enum), which can't be had here: only the type, as no state is named.
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
}
