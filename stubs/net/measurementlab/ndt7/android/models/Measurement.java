// Stand-in for the NDT7 client's server-side Measurement model; the plain-HTTP test gets none from the server.
package net.measurementlab.ndt7.android.models;

public final class Measurement {
}
