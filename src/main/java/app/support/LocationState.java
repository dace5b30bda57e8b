package app.support;

/**
 * State kept alongside a location lookup; made fresh by the location constructor of
 * ResourceTypedArray.
 */
public final class LocationState {
}
