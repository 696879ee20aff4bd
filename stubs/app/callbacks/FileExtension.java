// Stand-in for Lottie's NetworkCache file extension (com.airbnb.lottie.network.FileExtension).
package app.callbacks;

public enum FileExtension {
    JSON(".json"), ZIP(".zip"), GZIP(".gz");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }
}
