// Stand-in for Firebase App Check's TokenRefreshManager: only the auto-refresh flag, nothing is refreshed.
package com.google.firebase.appcheck.internal;

public class TokenRefreshManager {
    public boolean isAutoRefreshEnabled;
}
