/* Stand-in for a service library's callback interface: a marker that ResourceTypedArray implements. */
package service;

public interface ServiceCallback {
}
