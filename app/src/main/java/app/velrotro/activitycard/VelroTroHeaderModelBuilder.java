/*
 * Empty interface that declares no methods for implementers to provide.
 */
package app.velrotro.activitycard;

public interface VelroTroHeaderModelBuilder {
}
