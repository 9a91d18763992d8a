package app.story.models;

/** Builder interface implemented by {@link StoryGridCarouselModel}. */
public interface StoryGridCarouselModelBuilder {}
