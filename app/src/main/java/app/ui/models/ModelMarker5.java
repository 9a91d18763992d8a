package app.ui.models;

import java.util.List;

/**
 * Return type of the model's setters, so calls can be chained.
 */
public interface ModelMarker5 {
    ModelMarker5 id(CharSequence id);

    ModelMarker5 models(List models);
}
