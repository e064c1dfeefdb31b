/*
 * Opens a File for the loading pipeline as either an InputStream or a ParcelFileDescriptor,
 * depending on the FileOpener a factory supplies. FileFactory passes its opener to each FileLoader
 * it builds, and the loader hands it to one FileFetcher per File. The fetcher opens the file in
 * loadData, keeps the result in its data field, and closes it through the same opener when b is
 * called. b therefore only has something to close after a successful loadData. Before that, or
 * after a failed open, data is null and b does nothing.
 */
package app.media.loader;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import keys.ObjectKey;

import load.DataSource;
import load.Options;

public final class FileLoader<Data> implements ModelLoader {
    public final FileOpener<Data> opener;

    /**
     * Not final, so the two subclasses below can fix the opener through super. Any other
     * FileOpener can be plugged in the same way.
     */
    public static class FileFactory<Data> implements ModelLoaderFactory<File, Data> {
        public final FileOpener<Data> opener;

        public FileFactory(FileOpener<Data> fileOpener) {
            this.opener = fileOpener;
        }

        @Override
        public final ModelLoader<File, Data> build(MultiModelLoaderFactory factory) {
            return new FileLoader<>(this.opener);
        }
    }

    public static final class FileFetcher<Data> implements DataFetcher<Data> {
        /**
         * Set only by a successful open in loadData and read by b. It is not cleared after
         * closing.
         */
        public Data data;
        public final File file;
        public final FileOpener<Data> opener;

        public FileFetcher(File file, FileOpener<Data> fileOpener) {
            this.file = file;
            this.opener = fileOpener;
        }

        @Override
        public final Class<Data> a() {
            return this.opener.getDataClass();
        }

        @Override
        public final void b() {
            Data data = this.data;
            if (data != null) {
                try {
                    // A failing close is swallowed, so b does not throw an IOException.
                    this.opener.close(data);
                } catch (IOException unused) {
                }
            }
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final DataSource d() {
            return DataSource.LOCAL;
        }

        @Override
        public final void loadData(Priority priority, DataFetcher.DataCallback<? super Data> callback) {
            try {
                Data open = this.opener.open(this.file);
                this.data = open;
                callback.f(open);
            } catch (FileNotFoundException e) {
                if (Log.isLoggable("FileLoader", 3)) {
                    Log.d("FileLoader", "Failed to open file", e);
                }
                callback.c(e);
            }
        }
    }

    /**
     * close receives exactly the object open returned, held in between in FileFetcher.data.
     * getDataClass has to match the type open produces.
     */
    public interface FileOpener<Data> {
        void close(Data data) throws IOException;

        Class<Data> getDataClass();

        Data open(File file) throws FileNotFoundException;
    }

    public static final class InputStreamFactory extends FileFactory<InputStream> {

        public InputStreamFactory() {
            super(new FileOpener<>() {
                @Override
                public final Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public final InputStream open(File file) throws FileNotFoundException {
                    return new FileInputStream(file);
                }

                @Override
                public final void close(InputStream data) throws IOException {
                    data.close();
                }
            });
        }
    }

    public static final class ParcelFileDescriptorFactory extends FileFactory<ParcelFileDescriptor> {

        public ParcelFileDescriptorFactory() {
            super(new FileOpener<>() {
                @Override
                public final Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }

                @Override
                public final ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    // Opened with a fixed mode flag from ParcelFileDescriptor. A file that cannot
                    // be opened gives a FileNotFoundException, which loadData handles.
                    return ParcelFileDescriptor.open(file, 268435456);
                }

                @Override
                public final void close(ParcelFileDescriptor data) throws IOException {
                    data.close();
                }
            });
        }
    }

    public FileLoader(FileOpener<Data> fileOpener) {
        this.opener = fileOpener;
    }

    @Override
    public final boolean handles(Object model) {
        File file = (File) model;
        // Every File is accepted. Whether it can be opened is only known once loadData runs.
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        File file = (File) model;
        return new ModelLoader.LoadData<>(new ObjectKey(file), new FileFetcher<>(file, this.opener));
    }
}
