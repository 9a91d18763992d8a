package app.story;

/** Builder interface implemented by {@link StoryHeaderModel}. */
public interface StoryHeaderModelBuilder {
  StoryHeaderModelBuilder withId(CharSequence charSequence);
}
