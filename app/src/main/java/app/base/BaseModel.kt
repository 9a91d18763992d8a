/*
 * Empty abstract base class with no members, so subclasses inherit only the type.
 */
package app.base

abstract class BaseModel
