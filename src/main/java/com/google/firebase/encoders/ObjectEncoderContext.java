/*
 * Field-writing sink for an encoder. The add overloads pair a FieldDescriptor with an object,
 * double, int, long or boolean value, and any write may fail with IOException.
 */
package com.google.firebase.encoders;

import java.io.IOException;

/**
 * Every method returns an ObjectEncoderContext, so field writes can be chained.
 */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor descriptor, Object value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor descriptor, double value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor descriptor, int value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor descriptor, long value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor descriptor, boolean value) throws IOException;
}
