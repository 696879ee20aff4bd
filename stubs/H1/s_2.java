// Stand-in for Crashlytics' SettingsProvider (R8 name H1.s_2), a type only here.
package H1;

public class s_2 {
}
