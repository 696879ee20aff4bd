// Stand-in for Lottie's FileExtension: the kinds of file the network cache stores, with their file extensions.
package com.airbnb.lottie.network;

public enum FileExtension {
    JSON(".json"), ZIP(".zip"), GZIP(".gz");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }
}
