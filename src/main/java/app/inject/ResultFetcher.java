/*
 * Supplies results by submitting a ResultCallable bound to this fetcher to the task executor,
 * reporting source id 45.
 */
package app.inject;

public final class ResultFetcher implements ResultSource {
  public final TaskExecutor source;

  public ResultFetcher(DefaultTaskExecutor source) {
    this.source = source;
  }

  @Override
  public final PendingResult fetch() {
    return source.submit(new ResultCallable(3, this));
  }

  @Override
  public final int getSourceId() {
    return 45;
  }

}
