/*
 * Lets the image loading pipeline read files packaged in the app's assets when the model is a file
 * URI whose first path segment is android_asset. Each of the two nested factories also acts as the
 * AssetOpener it passes into the AssetLoader it builds. The factory chosen therefore fixes whether
 * the data arrives as an AssetFileDescriptor or as an InputStream. buildLoadData keys the load on
 * the URI and asks the opener for a fetcher on the asset path.
 */
package app.media.loader;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;

import java.io.InputStream;

import keys.ObjectKey;

import load.Options;

public final class AssetLoader<Data> implements ModelLoader {
    public final AssetManager assetManager;
    public final AssetOpener<Data> opener;

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, AssetOpener<AssetFileDescriptor> {
        public final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory factory) {
            return new AssetLoader<>(this.assetManager, this);
        }

        @Override
        public final DataFetcher<AssetFileDescriptor> open(AssetManager assetManager, String path) {
            return new FileDescriptorAssetPathFetcher(assetManager, path);
        }
    }

    public static final class AssetStreamFactory implements ModelLoaderFactory<Uri, InputStream>, AssetOpener<InputStream> {
        public final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory factory) {
            return new AssetLoader<>(this.assetManager, this);
        }

        @Override
        public final DataFetcher<InputStream> open(AssetManager assetManager, String path) {
            return new StreamAssetPathFetcher(assetManager, path);
        }
    }

    public interface AssetOpener<Data> {
        DataFetcher<Data> open(AssetManager assetManager, String path);
    }

    public AssetLoader(AssetManager assetManager, AssetOpener<Data> assetOpener) {
        this.assetManager = assetManager;
        this.opener = assetOpener;
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // strips the "file:///android_asset/" prefix
        return new ModelLoader.LoadData<>(new ObjectKey(uri), this.opener.open(this.assetManager, uri.toString().substring(22)));
    }
}
