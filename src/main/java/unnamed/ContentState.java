/*
 * Deprecated abstract section whose subclasses supply a selected section, a root node, a list of
 * sections and several text values. The nested listener hands a changed state to onChanged.
 */
package unnamed;

import java.util.List;

@Deprecated
public abstract class ContentState extends BaseSection {

    public interface ContentStateListener {
        void onChanged(ContentState state);
    }

    public abstract BaseSection.Section getSelectedItem();

    public abstract VideoLifecycleCallbacks getRootNode();

    public abstract List<BaseSection.Section> getItems();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getDescription();

    public abstract CharSequence getFooter();
}
