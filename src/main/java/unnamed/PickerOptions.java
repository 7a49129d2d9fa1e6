/*
 * A plain options object filled by a fluent Builder whose setters each write one field and return
 * the builder. build returns that same instance, so builder calls made after build still change
 * it. By default videos are shown and nothing is preselected.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What a picker page offers: single or multiple selection, images only or with videos, and the
 * items already selected.
 */
public class PickerOptions {
    public boolean multiSelect;
    public boolean showVideo = true;
    public boolean imageOnly;
    public List<MediaItem> selectedItems = new ArrayList<>();

    public static class Builder {
        public final PickerOptions options = new PickerOptions();

        public Builder setMultiSelect(boolean multiSelect) {
            options.multiSelect = multiSelect;
            return this;
        }

        public Builder setShowVideo(boolean showVideo) {
            options.showVideo = showVideo;
            return this;
        }

        /**
         * Once set, imageOnly can't be cleared through the builder, and setting it doesn't touch
         * showVideo.
         */
        public Builder setImageOnly() {
            options.imageOnly = true;
            return this;
        }

        public Builder setSelectedItems(List<MediaItem> selectedItems) {
            // Stores the caller's list reference, not a copy.
            options.selectedItems = selectedItems;
            return this;
        }

        public PickerOptions build() {
            return options;
        }
    }
}
