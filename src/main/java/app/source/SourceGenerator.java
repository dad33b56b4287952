/*
 * Walks the helper's LoadData list and starts the first fetcher whose data is either cacheable
 * under the disk strategy or has a load path. Cacheable data is held in dataToCache while the
 * callback is asked to reschedule. The next startNext writes it to the disk cache and hands off to
 * a DataCacheGenerator that reads it back; that generator's callbacks arrive here and are
 * forwarded with the original fetcher's data source. Results for any LoadData other than the
 * current one are dropped.
 */
package app.source;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

import app.fetcher.DataFetcher;
import app.imaging.DataSource;
import app.imaging.Encoder;
import app.imaging.Key;
import app.util.LogTime;

import java.util.Collections;
import java.util.Objects;

public class SourceGenerator
    implements DataFetcherGenerator, DataFetcherGenerator.FetcherReadyCallback {
  private static final String TAG = "SourceGenerator";

  public final DecodeHelper<?> helper;
  public final FetcherReadyCallback callback;

  /**
   * Index of the next LoadData to try; it only grows, so each loader is tried at most once per
   * generator.
   */
  public int loadDataIndex;
  public DataCacheGenerator cacheGenerator;
  public Object dataToCache;
  public volatile LoadData<?> loadData;
  public DataCacheKey currentKey;

  public SourceGenerator(DecodeHelper<?> helper, FetcherReadyCallback cb) {
    this.helper = helper;
    this.callback = cb;
  }

  @Override
  public boolean startNext() {
    // Cleared before writing, so if cacheData throws, the same data is not written again on the
    // next call.
    if (dataToCache != null) {
      Object data = dataToCache;
      dataToCache = null;
      cacheData(data);
    }

    // A cache generator is used until it runs out; a false result drops it, and the remaining
    // loaders are tried instead.
    if (cacheGenerator != null && cacheGenerator.startNext()) {
      return true;
    }
    cacheGenerator = null;

    loadData = null;
    boolean started = false;
    // Skips null entries and entries that are neither cacheable nor loadable; with three entries
    // where only the third qualifies, loadDataIndex ends at 3 and true is returned.
    while (!started && hasNextModelLoader()) {
      loadData = helper.getLoadData().get(loadDataIndex++);
      if (loadData != null
          && (helper.diskCacheStrategy.isDataCacheable(loadData.fetcher.getDataSource())
          || helper.hasLoadPath(loadData.fetcher.getDataClass()))) {
        started = true;
        loadData.fetcher.loadData(helper.priority, new FetcherCallback(this, loadData));
      }
    }
    // False means every remaining loader was skipped or none were left.
    return started;
  }

  @SuppressWarnings("unchecked")
  private void cacheData(Object dataToCache) {
    long startTime = SystemClock.elapsedRealtimeNanos();
    try {
      Encoder<Object> encoder = helper.getSourceEncoder(dataToCache);
      FetchContext<Object> fetchContext =
              new FetchContext(encoder, dataToCache, helper.options);
      // loadData still refers to the fetch that produced this data, because startNext calls this
      // before resetting loadData.
      currentKey = new DataCacheKey(loadData.sourceKey, helper.signature);
      helper.getDiskCache().put(currentKey, fetchContext);

      if (Log.isLoggable(TAG, Log.VERBOSE)) {
        // The values are evaluated but not logged.
        Objects.toString(currentKey);
        dataToCache.toString();
        encoder.toString();
        LogTime.getElapsedMillis(startTime);
      }
    } finally {
      // The fetcher is cleaned up even when encoding or the disk write throws.
      loadData.fetcher.cleanup();
    }

    // Not reached if the write throws; in that case the exception propagates out of startNext.
    cacheGenerator =
            new DataCacheGenerator(Collections.singletonList(loadData.sourceKey), helper, this);
  }

  private boolean hasNextModelLoader() {
    return loadDataIndex < helper.getLoadData().size();
  }

  @Override
  public void cancel() {
    // Copied to a local because the volatile loadData may be replaced or nulled by another thread
    // between the check and the call.
    LoadData<?> local = loadData;
    if (local != null) {
      local.fetcher.cancel();
    }
  }

  // Called from source cache generator.
  @Override
  public void onDataFetcherReady(
          Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey) {
    // Report the data source of the original fetcher.
    callback.onDataFetcherReady(sourceKey, data, fetcher, loadData.fetcher.getDataSource(), sourceKey);
  }

  @Override
  public void onDataFetcherFailed(Key sourceKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource) {
    callback.onDataFetcherFailed(sourceKey, e, fetcher, loadData.fetcher.getDataSource());
  }

  @Override
  public void reschedule() {
    // This object is the cache generator's callback, but a reschedule request from it is not
    // supported and throws.
    throw new UnsupportedOperationException();
  }

  void onLoadFailed(@NonNull LoadData<?> loadData, @NonNull Exception e) {
    LoadData<?> local = this.loadData;
    // The identity check discards failures from a fetch that has been superseded or reset to null.
    if (local != null && local == loadData) {
      callback.onDataFetcherFailed(currentKey, e, loadData.fetcher, loadData.fetcher.getDataSource());
    }
  }

  void onDataReady(LoadData<?> loadData, Object data) {
    LoadData<?> local = this.loadData;
    boolean isSameLoadData = local != null && local == loadData;
    if (isSameLoadData) {
      DiskCacheStrategy diskCacheStrategy = helper.diskCacheStrategy;
      // Cacheable data is kept and written to the disk cache on the next startNext call.
      if (data != null && diskCacheStrategy.isDataCacheable(loadData.fetcher.getDataSource())) {
        dataToCache = data;
        callback.reschedule();
      } else {
        // Null or non-cacheable data is delivered directly, with currentKey as the attempted key;
        // it stays null if nothing has been cached yet.
        callback.onDataFetcherReady(
                loadData.sourceKey, data, loadData.fetcher, loadData.fetcher.getDataSource(), currentKey);
      }
    }
  }
}
