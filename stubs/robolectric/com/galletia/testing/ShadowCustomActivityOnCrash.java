// Host stand-in (not a library stand-in): a Robolectric shadow of one method of CustomActivityOnCrash.
// After a crash has started the error activity, and after the error activity's restart, the library
// ends the app's process: Process.killProcess, then System.exit. Under Robolectric the app's process
// is the test JVM, so here only Process.killProcess is called (Robolectric's ShadowProcess records
// it); everything else of the library runs as it is. Registered for every test in
// src/test/resources/robolectric.properties (shadows=).
package com.galletia.testing;

import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "cat.ereza.customactivityoncrash.CustomActivityOnCrash")
public class ShadowCustomActivityOnCrash {
    @Implementation
    protected static void killCurrentProcess() {
        Process.killProcess(Process.myPid());
    }
}
