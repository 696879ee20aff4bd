package common;

import android.content.Context;

import app.callbacks2.CallbackDispatcher;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;

/**
 * A small text file under the app's files dir. With no context, AppConfig.appContext is used;
 * file stays null when both are null.
 */
public final class FileUploader {
    public final File file;

    public FileUploader(Context context, String name) {
        if (context == null) {
            context = AppConfig.appContext;
        }
        // When the context and AppConfig.appContext are both null, file is null.
        this.file = context == null ? null : new File(context.getFilesDir(), name);
    }

    // Hands the file text (null when the file is missing or unreadable) to cb.showUpiDetails.
    public final void load(CallbackDispatcher cb) throws JSONException {
        String text = null;
        try (DataInputStream in = new DataInputStream(new FileInputStream(this.file))) {
            // The length is cast to int, which assumes a small file. If the file shrinks while
            // reading, readFully throws EOFException and text stays null.
            byte[] bytes = new byte[(int) this.file.length()];
            in.readFully(bytes);
            text = new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            // No file yet: text stays null.
        }
        // Always called, even on failure, with null text in that case.
        cb.showUpiDetails(text);
    }

    public final void write(String text) {
        try (FileOutputStream out = new FileOutputStream(this.file)) {
            // Opening truncates the file, so a failed write can leave it empty or partial.
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Write failures are recorded, not thrown.
            AppConfig.crashlytics.recordException(e);
        }
    }
}
