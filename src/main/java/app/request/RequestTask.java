package app.request;

import data.Request;

import result.Result;

import java.util.concurrent.Callable;

/**
 * The task launched by RequestExecutor: asks the executor's source for the request's result.
 */
public final class RequestTask implements Callable<Result> {
    public final RequestExecutor executor;
    public final Request request;

    // The third argument is the continuation slot; RequestExecutor passes null and it is not used.
    public RequestTask(RequestExecutor executor, Request request, Object continuation) {
        this.executor = executor;
        this.request = request;
    }

    @Override
    public Result call() {
        // The source's result, null included, goes back unchanged to whoever calls the task.
        return executor.source.load(request);
    }
}
