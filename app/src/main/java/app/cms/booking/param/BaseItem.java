/*
 * Empty abstract base type that subclasses extend through its no-argument constructor.
 */
package app.cms.booking.param;

public abstract class BaseItem {

    public BaseItem() {
        super();
    }
}
