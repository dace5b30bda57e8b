/*
 * Runs a request through a coroutine-style launch: execute passes the request to
 * Checks.requireParam, launches a RequestTask holding this executor and the request on a scope
 * built from Main.DISPATCHER, and returns what Await.await yields.
 */
package app.request;

import result.Result;

import util.Checks;

import data.BaseSource;
import data.Request;

import repository.Repository;

import coroutine.Await;

import dispatch.Main;

import launch.Launcher;

public final class RequestExecutor {

    public final Repository source;

    public RequestExecutor(BaseSource source) {
        this.source = source;
    }

    public Result execute(Request request) {
        Checks.requireParam(request, "request");
        return Await.await(
            Launcher.launch(
                Checks.scope(Main.DISPATCHER),
                new RequestTask(this, request, null)
            )
        );
    }
}
