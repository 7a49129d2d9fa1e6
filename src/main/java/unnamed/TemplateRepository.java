/*
 * Loads grid templates per photo count on first request and caches them in one process-wide
 * instance built on the application context. The first call for a count lists that asset folder,
 * makes a LayoutItem per file and loads its data. Later calls return the same cached list object,
 * shared by all callers. Both entry points are synchronized, so two first calls at the same time
 * load a count only once.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The grid templates per photo count, read once from assets templates/<count>/, in file-name
 * order.
 */
public class TemplateRepository {
    public static TemplateRepository instance;
    public Context context;
    public Map<Integer, List<LayoutItem>> templates = new HashMap<>();

    public TemplateRepository(Context context) {
        this.context = context;
    }

    public static synchronized TemplateRepository getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, not the caller's, so the single instance can
            // outlive any one activity.
            instance = new TemplateRepository(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized List<LayoutItem> getTemplates(int imageCount) {
        List<LayoutItem> list = templates.get(imageCount);
        if (list == null) {
            list = new ArrayList<>();
            String folder = "templates/" + imageCount;
            try {
                String[] files = context.getAssets().list(folder);
                // File names are compared as strings, so, for example, "10" sorts before "2".
                Arrays.sort(files);
                for (String file : files) {
                    LayoutItem holder = new LayoutItem();
                    holder.setContext(context);
                    holder.setName(file);
                    holder.setDataFile(folder + "/" + file);
                    // If loading any item throws, nothing is cached for this count.
                    holder.loadData();
                    list.add(holder);
                }
            } catch (IOException e) {
                // A failed listing becomes an unchecked exception with nothing cached, so the next
                // call tries again.
                throw new IllegalStateException("no templates for " + imageCount, e);
            }
            templates.put(imageCount, list);
        }
        return list;
    }
}
