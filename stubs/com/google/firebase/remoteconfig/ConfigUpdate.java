// Stand-in for com.google.firebase.remoteconfig.ConfigUpdate (Firebase Remote Config), which can't
// be had here: only the type, which the code passes on without reading it.
package com.google.firebase.remoteconfig;

public interface ConfigUpdate {
}
