/*
 * Empty interface returned by the shop products carousel model's setters.
 */
package app.activitycard;

public interface ProductCarouselModelBuilder {
}
