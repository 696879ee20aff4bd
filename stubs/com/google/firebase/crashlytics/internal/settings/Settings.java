// Stand-in for Crashlytics' Settings, a type only here.
package com.google.firebase.crashlytics.internal.settings;

public class Settings {
}
