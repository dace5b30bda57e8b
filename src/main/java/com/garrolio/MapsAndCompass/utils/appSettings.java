/*
 * An empty Application subclass; activities cast getApplicationContext() to it.
 */
package com.garrolio.MapsAndCompass.utils;

import android.app.Application;

public class appSettings extends Application {
}
