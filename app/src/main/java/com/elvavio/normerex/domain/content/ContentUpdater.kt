/*
 * Declares an updater built from a ContentRepository argument; the class body has no members.
 */
package com.elvavio.normerex.domain.content

class ContentUpdater(contentRepository: ContentRepository) {
}
