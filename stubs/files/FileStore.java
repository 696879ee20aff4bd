// Stand-in for Crashlytics' FileStore: its files directory.
package files;

import java.io.File;

public class FileStore {
    public File filesDir;
}
