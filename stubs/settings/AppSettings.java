// Stand-in for Crashlytics' Settings, a type only here.
package settings;

public class AppSettings {
}
