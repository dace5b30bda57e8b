/* Stand-in for the lifecycle library's view-model store, kept by ResourceTypedArray with a StateBundle. */
package viewmodel;

public class ViewModelStore {
}
