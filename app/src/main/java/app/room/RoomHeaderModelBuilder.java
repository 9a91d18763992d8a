package app.room;

/**
 * Builder type returned by the chained setters of {@link RoomHeaderModel}.
 */
public interface RoomHeaderModelBuilder {
}
