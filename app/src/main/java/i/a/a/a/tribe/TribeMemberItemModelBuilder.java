/*
 * Declares no members; TribeMemberItemModel implements it and its setId returns it.
 */
package i.a.a.a.tribe;

public interface TribeMemberItemModelBuilder {
}
