/* Stand-in for a request library's repository: gives the result of a request. */
package repository;

import data.Request;

import result.Result;

public interface Repository {
    Result load(Request request);
}
