// Stand-in for the App Inventor component runtime's RetValManager, the REPL's channel for results
// and errors. With no REPL here an error goes to Android's log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
