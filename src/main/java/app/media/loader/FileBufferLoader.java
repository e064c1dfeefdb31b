/*
 * Reads a whole File into a ByteBuffer for the loading pipeline. FileBufferFactory builds the
 * loader, and the loader accepts every File, pairing an ObjectKey on it with a FileBufferFetcher.
 * The fetcher calls ByteBufferUtil.fromFile only when loadData runs.
 */
package app.media.loader;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import keys.ObjectKey;

import load.DataSource;
import load.Options;

import util.ByteBufferUtil;

public final class FileBufferLoader implements ModelLoader {

    public static final class FileBufferFactory implements ModelLoaderFactory<File, ByteBuffer> {
        @Override
        public final ModelLoader<File, ByteBuffer> build(MultiModelLoaderFactory factory) {
            return new FileBufferLoader();
        }
    }

    public static final class FileBufferFetcher implements DataFetcher<ByteBuffer> {
        public final File file;

        public FileBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public final Class<ByteBuffer> a() {
            return ByteBuffer.class;
        }

        /**
         * The fetcher keeps only the File, so b and cancel have nothing here to act on.
         */
        @Override
        public final void b() {
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final DataSource d() {
            return DataSource.LOCAL;
        }

        @Override
        public final void loadData(Priority priority, DataFetcher.DataCallback<? super ByteBuffer> callback) {
            try {
                // An IOException from reading is not thrown. It is logged under the
                // ByteBufferFileLoader tag when isLoggable allows it and then passed to
                // callback.c, so loadData returns normally either way.
                callback.f(ByteBufferUtil.fromFile(this.file));
            } catch (IOException e) {
                if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                    Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                }
                callback.c(e);
            }
        }
    }

    @Override
    public final boolean handles(Object model) {
        File file = (File) model;
        // The file's existence is not checked here. Any failure surfaces only when loadData runs
        // fromFile.
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        File file = (File) model;
        return new ModelLoader.LoadData<>(new ObjectKey(file), new FileBufferFetcher(file));
    }
}
