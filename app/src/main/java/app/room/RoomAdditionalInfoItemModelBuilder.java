package app.room;

/**
 * Builder type returned by the chained setters of {@link RoomAdditionalInfoItemModel}.
 */
public interface RoomAdditionalInfoItemModelBuilder {
}
