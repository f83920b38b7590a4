// Stand-in for com.google.firebase.installations.FirebaseInstallations (Firebase Installations),
// which can't be had here: only d, the background step of getId, which gives the installation its
// ID (a new random one the first time) and keeps it in memory. No installation is registered with
// a server, as none is reached from here.
package com.google.firebase.installations;

import java.util.UUID;

public class FirebaseInstallations {
    public String fid;

    public static void d(FirebaseInstallations installations) {
        synchronized (installations) {
            if (installations.fid == null) {
                installations.fid = UUID.randomUUID().toString();
            }
        }
    }
}
