/*
 * Feeds an in-memory byte array into the loading pipeline as either a ByteBuffer or an
 * InputStream. The two factories differ only in the ByteArrayDecoder they pass to ByteArrayLoader.
 * The loader accepts every byte array and builds a ByteArrayFetcher keyed on that array. When
 * loadData runs, the fetcher decodes the whole array in one step and passes the result to the
 * callback. Nothing is opened along the way, so the fetcher's b and cancel are empty and it always
 * reports LOCAL as its source.
 */
package app.media.loader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

import keys.ObjectKey;

import load.DataSource;
import load.Options;

public final class ByteArrayLoader<Data> implements ModelLoader {
    /**
     * Fixes both the output type and how the bytes are turned into it. Every fetcher this loader
     * builds shares this decoder.
     */
    public final ByteArrayDecoder<Data> decoder;

    public static final class ByteArrayBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {

        public ByteArrayBufferFactory() {
        }

        @Override
        public final ModelLoader<byte[], ByteBuffer> build(MultiModelLoaderFactory factory) {
            return new ByteArrayLoader<>(new ByteArrayDecoder<ByteBuffer>() {
                @Override
                public final ByteBuffer decode(byte[] bytes) {
                    // wrap does not copy, so the buffer reads the caller's array directly and
                    // later changes to that array show through.
                    return ByteBuffer.wrap(bytes);
                }

                @Override
                public final Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }
            });
        }
    }

    public static final class ByteArrayFetcher<Data> implements DataFetcher<Data> {
        public final byte[] bytes;
        public final ByteArrayDecoder<Data> decoder;

        public ByteArrayFetcher(byte[] bytes, ByteArrayDecoder<Data> decoder) {
            this.bytes = bytes;
            this.decoder = decoder;
        }

        @Override
        public final Class<Data> a() {
            // Reports the decoder's type, which is ByteBuffer or InputStream depending on the
            // factory that built the loader.
            return this.decoder.getDataClass();
        }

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
        public final void loadData(Priority priority, DataFetcher.DataCallback<? super Data> callback) {
            // Decoding is synchronous on the calling thread, so the callback receives the result
            // before loadData returns. The priority argument is not used.
            callback.f(this.decoder.decode(this.bytes));
        }
    }

    public interface ByteArrayDecoder<Data> {
        Data decode(byte[] bytes);

        Class<Data> getDataClass();
    }

    public static final class ByteArrayStreamFactory implements ModelLoaderFactory<byte[], InputStream> {

        public ByteArrayStreamFactory() {
        }

        @Override
        public final ModelLoader<byte[], InputStream> build(MultiModelLoaderFactory factory) {
            return new ByteArrayLoader<>(new ByteArrayDecoder<InputStream>() {
                @Override
                public final InputStream decode(byte[] bytes) {
                    // ByteArrayInputStream reads the array in place without copying it.
                    return new ByteArrayInputStream(bytes);
                }

                @Override
                public final Class<InputStream> getDataClass() {
                    return InputStream.class;
                }
            });
        }
    }

    public ByteArrayLoader(ByteArrayDecoder<Data> byteArrayDecoder) {
        this.decoder = byteArrayDecoder;
    }

    @Override
    public final boolean handles(Object model) {
        byte[] bytes = (byte[]) model;
        // Any array is accepted, even an empty one, which decodes to an empty buffer or an empty
        // stream.
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        byte[] bytes = (byte[]) model;
        return new ModelLoader.LoadData<>(new ObjectKey(bytes), new ByteArrayFetcher<>(bytes, this.decoder));
    }
}
