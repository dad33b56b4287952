/*
 * A Callable that asks the upload component either for conditional properties (type 0) or for
 * events (any other type), using an app id, origin and name. In both branches, prepare is first
 * called on the owner's handler and the uploader is checked as initialized before the query runs,
 * and the query result is returned unchanged.
 */
package app.analytics;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
  public final String appId;
  public final AppContainer owner;
  public final String name;
  public final String origin;
  public final int type;

  @Override
  public final Object call() {
    switch (type) {
      case 0:
        this.owner.handler.prepare();
        UploadComponent uploadController = this.owner.handler.uploader;
        HomeRepository.requireInitialized(uploadController);
        return uploadController.queryConditionalProperties(this.appId, this.origin, this.name);
      default:
        this.owner.handler.prepare();
        UploadComponent uploadController2 = this.owner.handler.uploader;
        HomeRepository.requireInitialized(uploadController2);
        return uploadController2.queryEvents(this.appId, this.origin, this.name);
    }
  }

  public ServiceCallable(AppContainer appContainer, String appId, String origin, String name, int number) {
    type = number;
    owner = appContainer;
    this.appId = appId;
    this.origin = origin;
    this.name = name;
  }
}
