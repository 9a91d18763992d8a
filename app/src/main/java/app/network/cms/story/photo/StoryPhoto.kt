package app.network.cms.story.photo

/**
 * Body of the trip story photo endpoints of TripPhotoApi; no caller reads a field of it.
 */
class StoryPhoto
