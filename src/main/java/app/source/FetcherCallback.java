/*
 * Receives a fetcher's result and hands it to the SourceGenerator together with the LoadData it
 * was started for, so the generator can ignore results from a LoadData it has since replaced.
 */
package app.source;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;

import app.fetcher.DataFetcher;

public class FetcherCallback implements DataFetcher.DataCallback<Object> {
  public final ModelLoader.LoadData modelCallback;
  public final SourceGenerator generator;

  public FetcherCallback(@NonNull SourceGenerator generator, ModelLoader.LoadData modelCallback) {
    this.generator = generator;
    this.modelCallback = modelCallback;
  }

  @Override
  public void onLoadFailed(@NonNull Exception e) {
    generator.onLoadFailed(modelCallback, e);
  }

  @Override
  public void onDataReady(Object data) {
    generator.onDataReady(modelCallback, data);
  }
}
