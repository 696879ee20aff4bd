// Stand-in for Crashlytics' SettingsProvider, a type only here.
package com.google.firebase.crashlytics.internal.settings;

public interface SettingsProvider {
}
