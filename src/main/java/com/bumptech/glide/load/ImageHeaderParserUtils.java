/*
 * Asks a list of image header parsers, in order, for an image's type or orientation, stopping at
 * the first parser that gives a known answer. Between parsers the stream is reset to its mark, or
 * the buffer is reset, so each parser reads from the same start. Streams without mark support are
 * first wrapped in a MarkableInputStream backed by the pool.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import buffers.ByteBufferUtils;

import pool.BufferPool;

import streams.MarkableInputStream;

public final class ImageHeaderParserUtils {
    /**
     * Returns -1 for a null stream, for an empty list, or when no parser finds an orientation.
     */
    public static int getOrientation(BufferPool pool, InputStream inputStream, List<ImageHeaderParser> list) throws IOException {
        int i = -1;
        if (inputStream == null) {
            return -1;
        }
        // The resets below need mark support, so a stream without it is wrapped first.
        if (!inputStream.markSupported()) {
            inputStream = new MarkableInputStream(inputStream, pool);
        }
        // Allow up to 5 MB to be read before each reset
        inputStream.mark(5242880);
        int size = list.size();
        for (int index = 0; index < size; index++) {
            ImageHeaderParser imageHeaderParser = list.get(index);
            try {
                i = imageHeaderParser.getOrientation(inputStream, pool);
            } finally {
                // The reset runs in finally, so the stream is rewound to the mark even when the
                // parser throws.
                inputStream.reset();
            }
            // -1 means the parser found nothing; any other value ends the loop and is returned.
            if (i != -1) {
                break;
            }
        }
        return i;
    }

    public static ImageHeaderParser.ImageType getTypeFromBuffer(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            ImageHeaderParser.ImageType imageType = ImageHeaderParser.ImageType.UNKNOWN;
            try {
                imageType = imageHeaderParser.getType(byteBuffer);
            } finally {
                // The buffer is reset through ByteBufferUtils in finally, so the next parser, or
                // the caller after an exception, sees it reset.
                ByteBufferUtils.reset(byteBuffer);
            }
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Uses the same mark-and-reset scheme as getOrientation but stops at the first type other than
     * UNKNOWN; a null stream or an empty list gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getType(BufferPool pool, InputStream inputStream, List<ImageHeaderParser> list) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new MarkableInputStream(inputStream, pool);
        }
        // Allow up to 5 MB to be read before each reset
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            ImageHeaderParser.ImageType imageType = ImageHeaderParser.ImageType.UNKNOWN;
            try {
                imageType = imageHeaderParser.getType(inputStream);
            } finally {
                inputStream.reset();
            }
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
