/*
 * Application subclass that adds no fields or methods of its own.
 */
package com.renvitec.mahadevwallpapers;

import android.app.Application;

public class ApplicationClass extends Application {
}
