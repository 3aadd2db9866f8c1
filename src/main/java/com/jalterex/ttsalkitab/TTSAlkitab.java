/*
 * Initializes Hawk key-value storage once per process, before any activity or adapter reads it.
 */
package com.jalterex.ttsalkitab;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

public class TTSAlkitab extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
    }
}
